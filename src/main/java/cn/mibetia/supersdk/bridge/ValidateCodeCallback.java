/*
 * Carries the result of checkAccount's SuperService.sendModel request to the caller's
 * AccountRequestCallback. Unlike ConfigCallback, a failure passes the error code along with the
 * message.
 */
package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.listener.AccountRequestCallback;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

/**
 * Bridges the code check of checkAccount to an AccountRequestCallback.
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
        accountCallback.onFail(errorCode, errorMsg);
    }
    @Override
    public void onSuccess(Response result) {
        // The reply's data is not read; success itself is the whole answer.
        accountCallback.onSuccess();
    }
}
