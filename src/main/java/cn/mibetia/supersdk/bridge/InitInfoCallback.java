package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

/**
 * Result of the init request to the Super SDK's server (SuperService.request). It keeps the
 * activity, info and listener so either result can continue the same init sequence.
 */
class InitInfoCallback implements Callback {
    final SuperPfiSdk sdk;
    final Activity activity;
    final InitInfo info;
    final SuperInitListener listener;
    InitInfoCallback(SuperPfiSdk s, Activity a, InitInfo i, SuperInitListener l) {
        this.sdk = s;
        this.activity = a;
        this.info = i;
        this.listener = l;
    }
    @Override
    public void onFail(int arg0, String arg1) {
        sdk.handleInitFail(activity, info, listener, arg0, arg1);
    }
    @Override
    public void onSuccess(Response responise) {
        sdk.doInitWithResponse(activity, info, listener, responise);
    }
}
