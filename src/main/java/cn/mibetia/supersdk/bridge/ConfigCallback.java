package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.listener.ValidateRequestCallback;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Callback that bridges an internal request to a ValidateRequestCallback, keeping the context for
 * work that needs it after the response.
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
        JniLib1516364746.cV(new Object[]{this, errorCode, errorMsg, 194});
    }
    @Override
    public void onSuccess(Response result) {
        JniLib1516364746.cV(new Object[]{this, result, 195});
    }
}
