package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.listener.ValidateRequestCallback;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Result handler for role validation. Both outcomes are passed to native code: success under index
 * 54 and failure under index 55.
 */
class RoleValidateCallback implements ValidateRequestCallback {

    final CheckRoleBindActivity activity;

    RoleValidateCallback(final CheckRoleBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String responseResult) {
        JniLib1516364746.cV(new Object[]{this, responseResult, 54});
    }

    @Override
    public void onFail(final String error) {
        JniLib1516364746.cV(new Object[]{this, error, 55});
    }
}
