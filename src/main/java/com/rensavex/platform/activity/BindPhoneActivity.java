/*
 * Lets the logged-in user bind a phone number to their account, or unbind the one already bound,
 * using a verification code. onCreate draws the labels from the stored login, and each click goes
 * to one of three actions. requestCode asks the server to send a code and then starts a countdown
 * thread whose MSG_TICK messages the handler turns into a disabled, counting button. doBind checks
 * the code with the server, flips and saves the bound flag, then posts MSG_REFRESH_BIND and shows
 * a closing alert. The countdown thread, its task and the finish listener are static, so they are
 * shared by every instance of this screen.
 */
package com.rensavex.platform.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.CountdownTimer;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.FinishListener;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.ValidateCodeResult;
import com.rensavex.platform.model.ValidateCodeResult.CodeType;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.BindPhoneView;

/**
 * 绑定手机Activity
 */
public class BindPhoneActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * TAG
     **/
    protected static final String TAG = BindPhoneActivity.class.getSimpleName();

    /**
     * 计时器线程
     **/
    private static Thread countdownThread;

    /**
     * 计时器
     **/
    private static CountdownTimer countdownTask;

    /**
     * finishListener
     **/
    static FinishListener finishListener;

    /**
     * 布局文件
     **/
    private BindPhoneView view;

    /**
     * 剩余的时间
     **/
    private int remainingSeconds = 0;

    /**
     * 页面参数的Intent键
     **/
    public static final String INTENT_PAGE = "intent_page";

    /**
     * 页面
     **/
    protected int page = 0;

    /**
     * 表单填写的手机号码
     **/
    private String phone;

    /**
     * 表单填写的验证码
     **/
    private String code;

    /**
     * 是否绑定.
     **/
    private boolean bound;

    /**
     * 业务逻辑
     **/
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is built during field initialisation on the thread that creates the
            // activity, so these view updates run on that thread's looper, not on the countdown
            // thread.
            switch (msg.what) {
                case MSG_TICK:
                    // arg1 is taken as the seconds left; remainingSeconds is written only here.
                    remainingSeconds = msg.arg1;
                    // While the count is above zero, the button stays unclickable and grey, and
                    // both the tip and the button show leftTimeTip filled with the count: arg1 =
                    // 45 shows 45 in both. Zero or below restores the normal button and hides the
                    // tip.
                    if (remainingSeconds > 0) {
                        view.getGetCodeBtn().setClickable(false);
                        view.getGetCodeBtn().setBackgroundResource(ResourceIds.Drawable2.greyBg);
                        view.getTickTimeTv().setVisibility(View.VISIBLE);
                        view.getTickTimeTv().setText(getResources().getString(ResourceIds.StringRes.leftTimeTip, String.valueOf(remainingSeconds)));
                        view.getGetCodeBtn().setText(getResources().getString(ResourceIds.StringRes.leftTimeTip, String.valueOf(remainingSeconds)));
                    } else {
                        // 重置
                        view.getGetCodeBtn().setClickable(true);
                        view.getGetCodeBtn().setBackgroundResource(ResourceIds.Drawable2.customBtBg);
                        view.getGetCodeBtn().setText(getResources().getString(ResourceIds.StringRes.getCode));
                        view.getTickTimeTv().setVisibility(View.INVISIBLE);
                    }
                    break;

                // Posted by doBind after a successful bind or unbind, so the labels are redrawn
                // from the saved login.
                case MSG_REFRESH_BIND:
                    updateBindState();
                    break;
            }
        }
    };

    /**
     * 刷新手机绑定状态.
     **/
    private static final int MSG_REFRESH_BIND = 129;

    /**
     * 倒计时
     **/
    private static final int MSG_TICK = 128;

    public static final int RCD_PAGE = 130;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, which is why the window is set up first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent() != null) {
            // Falls back to 0 when the extra is absent; startBindPhone adds no extra, so page
            // stays 0 on that path.
            page = getIntent().getIntExtra(INTENT_PAGE, 0);
        }

        view = new BindPhoneView(this);
        setContentView(view);

        // Needs the view created above, because it writes straight into its text views.
        updateBindState();

        bindListeners();

        // The countdown thread is static and can outlive the screen that started it. A new
        // instance that finds it still running disables the button and points the task at its own
        // handler, so later ticks update these views instead of the old ones.
        if (countdownThread != null && countdownThread.isAlive()) {
            view.getGetCodeBtn().setClickable(false);
            view.getGetCodeBtn().setBackgroundResource(ResourceIds.Drawable2.greyBg);
            countdownTask.setHandler(handler);
        }

    }

    /**
     * 更新绑定状态
     **/
    private void updateBindState() {
        // The bound state is reread from the stored login on each call, not kept across calls.
        bound = AppState.getLogin(this).isBandPhoneFlag();
        if (bound) {
            String phone = AppState.getLogin(this).getPhone();
            // Keeps the first two characters and characters 9 and 10: "13812345678" shows as
            // "13*****78". The stored phone must have at least 11 characters, or substring throws.
            String showPhone = phone.substring(0, 2) + "*****" + phone.substring(9, 11);
            view.getBindPhoneTipTv().setText(getResources().getString(ResourceIds.StringRes.bindPhoneAccount, AppState.getLogin(this).getUsername(), showPhone));
            view.getWarmTipTv().setVisibility(View.INVISIBLE);
            view.getDetailTipTv().setVisibility(View.INVISIBLE);
            view.getBindBtn().setText("解除绑定");
        } else {
            view.getBindPhoneTipTv().setText(getResources().getString(ResourceIds.StringRes.unbindPhoneAccount, AppState.getLogin(this).getUsername()));
            view.getWarmTipTv().setVisibility(View.VISIBLE);
            view.getDetailTipTv().setVisibility(View.VISIBLE);
            view.getBindBtn().setText("立即绑定手机");
        }
    }

    /**
     * 绑定按钮点击监听.
     *
     * @return void 返回类型
     */
    private void bindListeners() {
        view.getLeftBtn().setOnClickListener(this);
        view.getGetCodeBtn().setOnClickListener(this);

        view.getBindBtn().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks for which ClickThrottle.isRapidClick returns true are dropped, keyboard hiding
        // included.
        if (!ClickThrottle.isRapidClick()) {
            hideKeyboard();

            if (v.equals(view.getLeftBtn())) {
                finish();

            } else if (v.equals(view.getGetCodeBtn())) {
                requestCode();

            } else if (v.equals(view.getBindBtn())) {
                doBind();

            }
        }
    }

    /**
     * 请求验证码
     */
    private void requestCode() {
        // Progress is shown before validation, so every failing branch must hide it again.
        showProgress(null);
        if (!validateInput(false)) {
            hideProgress();
        } else {
            // The code type follows the current state: an account already bound asks for an unbind
            // code, otherwise a bind code.
            CodeType codeType = bound ? CodeType.unbind : CodeType.bind;

            // Clears the stored "phone_bind_code" value before each new request.
            PrefsUtil.getInstance(this).put("phone_bind_code", "");
            ProtocolApi.sendVerifyCode(this, AppState.getLogin(this).getUserId(), AppState.getLogin(this).getSessionId(), AppState.getLogin(this).getUsername(), phone,
                    codeType, new ResultCallback() {

                        @Override
                        public void onSuccess(BaseResponse response) {
                            hideProgress();
                            // Only a ValidateCodeResult response starts the countdown; any other
                            // success just hides the progress.
                            if (response instanceof ValidateCodeResult) {
                                showMessageDialog("验证码已发送.");
                                // Each successful send replaces the static task and thread, so a
                                // later onCreate can find and reattach to this countdown.
                                countdownTask = new CountdownTimer(handler, 60, MSG_TICK);
                                countdownThread = new Thread(countdownTask);
                                countdownThread.start();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            hideProgress();
                            showMessageDialog(msg);
                        }
                    });
        }
    }

    /**
     * 绑定或解绑账号
     */
    private void doBind() {
        showProgress(null);
        if (!validateInput(true)) {
            hideProgress();
        } else {
            // Uses the same rule as requestCode, so the code is checked against the action it was
            // sent for.
            CodeType codeType = bound ? CodeType.unbind : CodeType.bind;
            ProtocolApi.checkVerifyCode(this, AppState.getLogin(this).getUserId(), AppState.getLogin(this).getSessionId(), AppState.getLogin(this).getUsername(), phone,
                    codeType, code, new ResultCallback() {

                        @Override
                        public void onSuccess(BaseResponse response) {
                            hideProgress();
                            LoginSession wePlayLogin = AppState.getLogin(BindPhoneActivity.this);
                            PrefsUtil.getInstance(BindPhoneActivity.this).getString("phone_bind_code", "");
                            // Flipping records the action just done: false to true means a phone
                            // was bound, so it is stored and named in the tip. True to false
                            // clears it.
                            bound = !bound;
                            wePlayLogin.setBandPhoneFlag(bound);
                            String tip;
                            if (bound) {
                                wePlayLogin.setPhone(phone);
                                tip = "账号" + wePlayLogin.getUsername() + "已经成功绑定\n手机" + phone;
                            } else {
                                tip = "账号" + wePlayLogin.getUsername() + "已经成功解除\n绑定手机";
                                wePlayLogin.setPhone("");
                            }
                            // Saved before the refresh is posted, because updateBindState reads
                            // the login back from AppState.
                            AppState.saveLogin(BindPhoneActivity.this, wePlayLogin);

                            handler.sendEmptyMessage(MSG_REFRESH_BIND);
                            final String msg = tip;
                            // Confirming the alert sets RESULT_OK and finishes, which also fires
                            // finishListener.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    showAlert(msg, "确定", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            hideProgress();
                            showMessageDialog(msg);
                        }
                    });
        }
    }

    /**
     * 校验用户输入.校验手机输入格式、输入验证码.
     *
     * @param isCheck 是否为校验输入.
     * @return boolean 返回类型
     */
    private boolean validateInput(boolean isCheck) {
        // Reads both fields into phone and code, which requestCode and doBind then send to the
        // server. Each failing check shows exactly one dialog.
        boolean result = true;

        phone = view.getPhoneNumEt().getText().toString();
        code = view.getCodeNumEt().getText().toString();

        if (StringUtils.isEmpty(phone)) {
            result = false;
            showMessageDialog("请输入手机号码.");
        } else {
            // The phone must be exactly 11 digits. "1381234567" (10 characters) or "1381234567a"
            // fails here.
            if (11 != phone.length() || !TextUtils.isDigitsOnly(phone)) {
                showMessageDialog("手机号码格式不正确.");
                // Returns early, so the code field is never checked when the phone is malformed.
                return false;
            }
        }

        // The code is required only for the server check, not for requesting one, and only once
        // the phone has passed.
        if (result && isCheck) {
            if (StringUtils.isEmpty(code)) {
                result = false;
                showMessageDialog("请输入验证码.");
            }
        }
        return result;
    }

    /**
     * 返回时关闭页面.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes and consumes the event; repeated back events and other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity, i.e. those not consumed by a child view, hide the
        // keyboard.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // The listener runs after every call to finish, whichever path triggered it.
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    /**
     * 启动绑定或解绑手机页面
     */
    public static void startBindPhone(Context ctx, FinishListener onfinish) {
        // No INTENT_PAGE extra is added, so the new screen keeps page 0.
        Intent intent = new Intent(ctx, BindPhoneActivity.class);
        ctx.startActivity(intent);
        // Stored in a static field after the start is requested; each call replaces the listener
        // for every instance.
        finishListener = onfinish;
    }
}
