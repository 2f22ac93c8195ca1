/*
 * Registers a user by phone number: the user enters an 11-digit number, requests an SMS code, then
 * submits number and code, and on success is passed to the password-setting screen with the
 * returned user name and id. Resending the code is blocked by a 60-second countdown that runs on a
 * background thread and posts MSG_COUNTDOWN messages to the handler, which redraws the code
 * button. The countdown thread and task are static, so a recreated instance can attach its own
 * handler in onCreate. validateInputs fills the phone and code fields that both network calls
 * read, so it runs before each request.
 */
package com.rensavex.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.CountdownTimer;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.ValidateCodeResult;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.LoginFormLayout;

public class RegisterPhoneActivity extends BaseActivity2 implements View.OnClickListener {
    // 倒计时消息;
    private static final int MSG_COUNTDOWN = 0x90;
    // ui components;
    private LoginFormLayout registerPhoneView;
    // Phone information;
    private String phone;
    private String username;
    private String code;
    // Thread object;
    private static Thread countdownThread;
    // runnable task;
    private static CountdownTimer countdownTask;
    // remaining seconds;
    private int countdownSeconds = 0;
    /**
     * arg1 carries the remaining seconds. A positive value, such as 42, leaves the button grey and
     * unclickable and shows 42 through the leftTimeTip string. Zero or less restores the blue,
     * clickable button with its default label.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    countdownSeconds = msg.arg1;
                    if (countdownSeconds > 0) {
                        registerPhoneView.getCodeBtn().setClickable(false);
                        registerPhoneView.getCodeBtn().setBackgroundResource(ResourceIds.Drawable2.greyBg);
                        registerPhoneView.getCodeBtn().setText(getResources().getString(ResourceIds.StringRes.leftTimeTip, String.valueOf(countdownSeconds)));
                    } else {
                        registerPhoneView.getCodeBtn().setClickable(true);
                        registerPhoneView.getCodeBtn().setBackgroundResource(ResourceIds.Drawable2.blueBigBtn);
                        registerPhoneView.getCodeBtn().setText("获取验证码");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPhoneView = new LoginFormLayout(this);
        setContentView(registerPhoneView);
        setClickListeners();

        // Only the clickable state and grey background are set here; the button text catches up on
        // the next tick the reattached handler receives.
        if (countdownThread != null && countdownThread.isAlive()) {
            registerPhoneView.getCodeBtn().setClickable(false);
            registerPhoneView.getCodeBtn().setBackgroundResource(ResourceIds.Drawable2.greyBg);
            countdownTask.setHandler(handler);
        }
    }

    private void setClickListeners() {
        registerPhoneView.getLeftBtn().setOnClickListener(this);
        registerPhoneView.getSureBtn().setOnClickListener(this);
        registerPhoneView.getCodeBtn().setOnClickListener(this);
        registerPhoneView.getAccountRegister().setOnClickListener(this);
        registerPhoneView.getAgreement().setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The default handling finishes this screen first, then the account registration screen is
        // opened.
        Intent startIntent = new Intent();
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent.setClass(this, RegisterActivity.class);
        startActivity(startIntent);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before anything else runs, including hiding the
        // keyboard.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        hideKeyboard();
        if (v.equals(registerPhoneView.getLeftBtn())) {
            Intent startIntent = new Intent();
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent.setClass(this, LoginActivity.class);
            startActivity(startIntent);
            finish();
        } else if (v.equals(registerPhoneView.getCodeBtn())) {
            sendVerifyCode();
        } else if (v.equals(registerPhoneView.getSureBtn())) {
            doRegister();
        } else if (v.equals(registerPhoneView.getAccountRegister())) {
            finish();
            Intent startIntent = new Intent();
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent.setClass(this, RegisterActivity.class);
            startActivity(startIntent);
        } else if (v.equals(registerPhoneView.getAgreement())) {
            NoticeWebviewActivity.showWebView(this, AppState.getInitInfo(this).getRegProUrl());
        }
    }

    private void sendVerifyCode() {
        // Progress is shown before validation, so the failure branch must hide it again. Passing
        // false means an empty code field is accepted when only requesting a code.
        showProgress(null);
        if (!validateInputs(false)) {
            this.hideProgress();
            return;
        }

        ProtocolApi.sendRegisterSms(this, phone,
                new ResultCallback() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideProgress();
                        // The countdown starts only when the response is a ValidateCodeResult; any
                        // other success type just hides the progress. Each send creates a fresh
                        // task and thread, and the first tick disables the button.
                        if (response instanceof ValidateCodeResult) {
                            showMessageDialog("验证码已发送.");
                            countdownTask = new CountdownTimer(handler, 60, MSG_COUNTDOWN);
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

    /**
     * Set from the registration response and passed on as a string to the password screen.
     */
    long userId;

    private void doRegister() {
        // Validation requires the code here and runs before progress is shown, so an early return
        // needs no hideProgress.
        if (!validateInputs(true)) {
            return;
        }

        RegisterPhoneActivity.this.showProgress("正在注册...");
        DebugLog.debug("register", "doRegister" + System.currentTimeMillis());
        ProtocolApi.registerByPhone(this, phone, code,
                new ResultCallback() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response instanceof LoginSession) {
                            LoginSession Login = (LoginSession) response;
                            userId = Login.getUserId();
                            username = Login.getUsername();
                            // Navigation is posted to the UI thread, since this code cannot assume
                            // which thread runs the callback. The entered code is forwarded as
                            // well, and this screen finishes once the next one starts.
                            RegisterPhoneActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SetPwdActivity.intoSetPwdActivity(RegisterPhoneActivity.this, username, code, userId + "");
                                    finish();
                                }
                            });
                        }
                        // Runs whether or not the response was a LoginSession, so the dialog never
                        // stays up after a success.
                        hideProgress();
                    }

                    @Override
                    public void onError(int errorCode, final String msg) {
                        showMessageDialog(msg);
                        hideProgress();
                    }
                });
    }

    /**
     * Shows only the first failing message and returns false. Trim strips only the ends, so "138
     * 0013 8000" fails isDigitsOnly, and "1380013800" (10 digits) fails the length check. The code
     * field is read even when hasCode is false.
     */
    private boolean validateInputs(boolean hasCode) {
        boolean flag = false;

        phone = registerPhoneView.getPhoneEt().getText().toString().trim();
        code = registerPhoneView.getCodeEt().getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            showMessageDialog("请输入手机号码.");
            return flag;
        } else {
            if (!(11 == phone.length() && TextUtils.isDigitsOnly(phone))) {
                showMessageDialog("手机号码格式不正确.");
                return flag;
            }
        }
        if (hasCode) {
            if (StringUtils.isEmpty(code)) {
                showMessageDialog("请输入验证码.");
                return flag;
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // hide keyboard when touch screen;
        hideKeyboard();
        return super.onTouchEvent(event);
    }
}
