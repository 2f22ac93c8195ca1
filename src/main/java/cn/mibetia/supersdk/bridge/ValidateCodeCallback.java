package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.listener.AccountRequestCallback;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Bridges an internal request result to an AccountRequestCallback. The context is kept for
 * processing once the result arrives.
 */
class ValidateCodeCallback implements Callback {
    final SuperPfiSdk sdk;
    final AccountRequestCallback accountCallback;
    final Context context;
    ValidateCodeCallback(SuperPfiSdk s, AccountRequestCallback c, Context ctx) {
        this.sdk = s;
        this.accountCallback = c;
        this.context = ctx;
    }
    @Override
    public void onFail(int errorCode, String errorMsg) {
        JniLib1516364746.cV(new Object[]{this, errorCode, errorMsg, 196});
    }
    @Override
    public void onSuccess(Response result) {
        JniLib1516364746.cV(new Object[]{this, result, 197});
    }
}
