package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.os.Handler;

import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.SdkLog;

/**
 * Pay request callback that keeps the handler, activity and listener for reporting the result.
 * It is called on the request's thread: the order goes to the handler (PayHandler), a refusal to
 * the error dialog (PayErrorDialogTask) on the UI thread.
 */
class PayCallback implements Callback {
    final SuperPfiSdk sdk;
    final Handler handler;
    final Activity activity;
    final SuperPayListener listener;
    PayCallback(SuperPfiSdk s, Handler h, Activity a, SuperPayListener l) {
        this.sdk = s;
        this.handler = h;
        this.activity = a;
        this.listener = l;
    }
    @Override
    public void onFail(int errorCode, String errorMsg) {
        SdkLog.e(SuperPfiSdk.TAG, "pay order failed: " + errorCode + " " + errorMsg);
        sdk.endPayOrder();
        activity.runOnUiThread(new PayErrorDialogTask(this, errorMsg, errorCode));
    }
    @Override
    public void onSuccess(Response response) {
        sdk.endPayOrder();
        handler.sendMessage(handler.obtainMessage(0, response));
    }
}
