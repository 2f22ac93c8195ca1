package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.bridge.SuperService;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

/**
 * Click handler for code verification, and the handler of the server's answer to it.
 * WrongCodeRunnable reaches the activity through this object.
 */
class VerifyClickListener implements View.OnClickListener, Callback {

    final CheckRoleBindActivity activity;

    VerifyClickListener(final CheckRoleBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String phone = activity.phoneInput.getText().toString().trim();
        String code = activity.codeInput.getText().toString().trim();
        if (code.length() == 0) {
            activity.validateInput(activity.codeInput);
            return;
        }
        // A code of the wrong form, or one the server already refused, is not sent again.
        if (!activity.isValidCode(code) || activity.isSamePair(code, activity.verifyCode)) {
            activity.runOnUiThread(new WrongCodeRunnable(this));
            return;
        }
        activity.verifyCode = code;
        SuperService.sendModel(activity, activity.createBindRequest(true, "正在验证...", phone, code), this);
    }

    @Override
    public void onFail(final int errorCode, final String errorMsg) {
        activity.runOnUiThread(new WrongCodeRunnable(this));
    }

    @Override
    public void onSuccess(final Response response) {
        activity.runOnUiThread(activity::submitBind);
    }
}
