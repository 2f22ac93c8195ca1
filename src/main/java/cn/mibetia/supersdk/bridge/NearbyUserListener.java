package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.util.SdkLog;

/**
 * Wraps the caller's nearby-user listener: the channel closing its view is logged here, then
 * passed on.
 */
class NearbyUserListener implements SuperNearbyUserListener {
    final SuperPfiSdk sdk;
    final SuperNearbyUserListener listener;
    final Context context;
    NearbyUserListener(SuperPfiSdk s, SuperNearbyUserListener l, Context ctx) {
        this.sdk = s;
        this.listener = l;
        this.context = ctx;
    }
    @Override
    public void onCloseView() {
        SdkLog.i(SuperPfiSdk.TAG, "nearby user view closed");
        listener.onCloseView();
    }
}
