package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Result of a register request. It keeps the account and password that were submitted so native
 * code can use them on success (index 135) or on failure (index 134).
 */
class RegisterCallback implements Callback {

    final RegisterClickListener clickListener;

    final String account;

    final String password;

    RegisterCallback(final RegisterClickListener clickListener, final String account,
            final String password) {
        this.clickListener = clickListener;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onFail(final int resultCode, final String resultMsg) {
        JniLib1516364746.cV(new Object[]{this, resultCode, resultMsg, 134});
    }

    @Override
    public void onSuccess(final Response response) {
        JniLib1516364746.cV(new Object[]{this, response, 135});
    }
}
