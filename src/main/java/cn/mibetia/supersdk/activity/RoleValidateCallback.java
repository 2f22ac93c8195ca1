package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.listener.ValidateRequestCallback;

/**
 * Answer to the send-code request of CheckRoleBindActivity.
 */
class RoleValidateCallback implements ValidateRequestCallback {

    final CheckRoleBindActivity activity;

    RoleValidateCallback(final CheckRoleBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String responseResult) {
        activity.runOnUiThread(() -> {
            // A new code was sent: a code refused before may now be right.
            activity.verifyCode = null;
            activity.showMessage("验证码已发送", true);
        });
    }

    @Override
    public void onFail(final String error) {
        activity.runOnUiThread(() -> activity.showMessage(error, false));
    }
}
