package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Result hook for a data-collection request; it keeps the activity and CollectInfo so either
 * outcome can be handled with the original input.
 */
class CollectCallback implements Callback {
    final SuperPfiSdk sdk;
    final CollectInfo info;
    final Activity activity;
    CollectCallback(SuperPfiSdk s, CollectInfo i, Activity a) {
        this.sdk = s;
        this.info = i;
        this.activity = a;
    }
    @Override
    public void onFail(int errorCode, String msg) {
        JniLib1516364746.cV(new Object[]{this, errorCode, msg, 189});
    }
    @Override
    public void onSuccess(Response responise) {
        JniLib1516364746.cV(new Object[]{this, responise, 190});
    }
}
