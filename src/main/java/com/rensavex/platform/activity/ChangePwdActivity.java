/*
 * A full-screen screen where a logged-in user changes their password. A tap on the finish button
 * runs submit, which shows progress and calls validateInput to read and check the three text
 * fields. Only when every check passes does it send the session's user id, session id and
 * username, with the old and new password, to ProtocolApi.changePassword. On success a dialog
 * confirms the change; on its tap the stored password is replaced if the "isSave" preference is
 * set, and the screen closes. The three password fields are filled by validateInput and then read
 * by submit and its callbacks.
 */
package com.rensavex.platform.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.ChangePwdView;

/**
 * 修改密码activity.
 */
public class ChangePwdActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * 布局view
     **/
    private ChangePwdView view;

    /**
     * 记录旧密码.
     **/
    private String oldPassword;

    /**
     * 保存新密码
     **/
    private String newPassword;

    /**
     * 保存重复输入的新密码.
     **/
    private String confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView below, or Android throws when the
        // title feature is requested after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        view = new ChangePwdView(this);
        setContentView(view);

        // 绑定监听事件.
        bindListeners();

    }

    /**
     * 监听事件绑定
     *
     * @return void 返回类型
     */
    private void bindListeners() {
        view.getLeftBtn().setOnClickListener(this);
        view.getFinishBtn().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, even one the throttle then drops.
        hideKeyboard();
        // When ClickThrottle.isRapidClick returns true, the click does nothing, so neither finish
        // nor submit runs for it.
        if (!ClickThrottle.isRapidClick()) {
            if (v.equals(view.getLeftBtn())) {
                finish();

            } else if (v.equals(view.getFinishBtn())) {
                submit();

            }
        }
    }

    /**
     * 验证、保存、发送.
     *
     * @return void 返回类型
     */
    private void submit() {
        // Progress is shown before validation, so the failing branch must hide it again; otherwise
        // the spinner stays over the error dialog.
        showProgress(null);
        if (!validateInput()) {
            hideProgress();
        } else {
            // The request takes its identity from the saved login, and the user id is sent as a
            // string.
            LoginSession wePlayLogin = AppState.getLogin(this);
            // 发送密码修改请求.
            ProtocolApi.changePassword(this, String.valueOf(wePlayLogin.getUserId()), wePlayLogin.getSessionId(), wePlayLogin.getUsername(), oldPassword, newPassword,
                    new ResultCallback() {

                        @Override
                        public void onSuccess(BaseResponse response) {
                            hideProgress();
                            // The dialog is posted through runOnUiThread, so it is shown on the UI
                            // thread whichever thread delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showAlertFull(false, 0, "提示", "修改密码成功.", "确定", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The saved password is overwritten only when the
                                            // "isSave" flag reads true, with false passed as its
                                            // default. If the user never chose to save it, no
                                            // password is written.
                                            if (PrefsUtil.getInstance(ChangePwdActivity.this).getBoolean("isSave", new Boolean[]{Boolean.valueOf(false)})) {
                                                PrefsUtil.getInstance(ChangePwdActivity.this).put("password", newPassword);
                                            }
                                            finish();
                                        }
                                    }, "", null);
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
     * 输入验证
     *
     * @return boolean 输入是否有效
     */
    private boolean validateInput() {
        // The checks form one else-if chain, so only the first failure is reported. For example,
        // an old password "abc12" (5 characters) shows only the "too short" message, and the new
        // fields are not looked at.
        boolean result = true;
        oldPassword = view.getOldPwdEt().getText().toString();
        newPassword = view.getNewPwdEt().getText().toString();
        confirmPassword = view.getRenewPwdEt().getText().toString();

        if (StringUtils.isEmpty(oldPassword)) {
            // 请输入旧密码.
            showMessageDialog("请输入旧密码.");
            result = false;
        } else if (oldPassword.length() < 6) {
            // 旧密码不能小于6位.
            showMessageDialog("旧密码不能小于6位.");
            result = false;
        } else if (StringUtils.isEmpty(newPassword)) {
            // 请输入新密码
            showMessageDialog("请输入新密码.");
            result = false;
        } else if (newPassword.length() < 6) {
            // 新密码不能小于6位.
            showMessageDialog("新密码不能小于6位.");
            result = false;
        } else if (StringUtils.isEmpty(confirmPassword)) {
            // 请重复输入新密码
            showMessageDialog("请重复输入新密码.");
            result = false;
        } else if (!newPassword.equals(confirmPassword)) {
            // 重复密码不一致.
            showMessageDialog("重复密码不一致.");
            result = false;
        }

        // Any character above 255, beyond the Latin-1 range such as a Chinese character, makes the
        // password invalid; these loops run only when the basic checks passed.
        if (result) {
            char[] pwds = oldPassword.toCharArray();
            for (char c : pwds) {
                if (c > 255) {
                    // 旧密码格式错误.
                    showMessageDialog("旧密码格式错误.");
                    result = false;
                    break;
                }
            }
        }

        if (result) {
            // The repeat field is scanned instead of the new one, which is the same because the
            // chain above already required them to be equal.
            char[] repwds = confirmPassword.toCharArray();
            for (char c : repwds) {
                if (c > 255) {
                    // 新密码格式错误.
                    showMessageDialog("新密码格式错误.");
                    result = false;
                    break;
                }
            }
        }

        // Sameness is checked last: old "abcdef" with new and repeat "abcdef" passes every earlier
        // check and fails only here.
        if (result) {
            // 新密码不能和旧密码相同.
            if (oldPassword.equals(newPassword)) {
                showMessageDialog("新密码不能与旧密码相同.");
                result = false;
            }
        }

        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of Back closes the screen; repeat events from a held key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity itself, outside the views that consume it, closes the
        // soft keyboard.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

}
