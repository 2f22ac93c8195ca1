package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperNearbyUserListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Wraps the caller's nearby-user listener so that closing the view is handled here before anything
 * is forwarded.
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
        JniLib1516364746.cV(new Object[]{this, 206});
    }
}
