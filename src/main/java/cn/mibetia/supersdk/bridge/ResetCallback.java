package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.SdkLog;

/**
 * Callback for the request that ends the game login, started by doReset (logout) or doExit
 * (exit); it needs no caller state besides the SDK. The SDK has already forgotten the account, so
 * the answer is only logged.
 */
class ResetCallback implements Callback {
    final SuperPfiSdk sdk;
    ResetCallback(SuperPfiSdk s) {
        this.sdk = s;
    }
    @Override
    public void onFail(int arg0, String arg1) {
        SdkLog.e(SuperPfiSdk.TAG, "end of the login not confirmed by the server: " + arg0 + " " + arg1);
    }
    @Override
    public void onSuccess(Response arg0) {
        SdkLog.i(SuperPfiSdk.TAG, "login ended at the server");
    }
}
