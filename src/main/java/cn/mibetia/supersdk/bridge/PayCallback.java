package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.os.Handler;

import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Pay request callback that keeps the handler, activity and listener for reporting the result.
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
        JniLib1516364746.cV(new Object[]{this, errorCode, errorMsg, 236});
    }
    @Override
    public void onSuccess(Response response) {
        JniLib1516364746.cV(new Object[]{this, response, 237});
    }
}
