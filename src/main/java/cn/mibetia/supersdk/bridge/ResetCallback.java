package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Callback for the reset request started by doReset; it needs no caller state besides the SDK.
 */
class ResetCallback implements Callback {
    final SuperPfiSdk sdk;
    ResetCallback(SuperPfiSdk s) {
        this.sdk = s;
    }
    @Override
    public void onFail(int arg0, String arg1) {
        JniLib1516364746.cV(new Object[]{this, arg0, arg1, 216});
    }
    @Override
    public void onSuccess(Response arg0) {
        JniLib1516364746.cV(new Object[]{this, arg0, 217});
    }
}
