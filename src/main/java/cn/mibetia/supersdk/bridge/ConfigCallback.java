package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.listener.ValidateRequestCallback;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

/**
 * Callback that bridges the validate-code request of getValidateCode to a ValidateRequestCallback:
 * success gets the reply's data text ("" without data), failure the server's message.
 */
class ConfigCallback implements Callback {
    final SuperPfiSdk sdk;
    final ValidateRequestCallback requestCallback;
    final Context context;
    ConfigCallback(SuperPfiSdk s, ValidateRequestCallback c, Context ctx) {
        this.sdk = s;
        this.requestCallback = c;
        this.context = ctx;
    }
    @Override
    public void onFail(int errorCode, String errorMsg) {
        requestCallback.onFail(errorMsg);
    }
    @Override
    public void onSuccess(Response result) {
        requestCallback.onSuccess(result.getData() == null ? "" : result.getData());
    }
}
