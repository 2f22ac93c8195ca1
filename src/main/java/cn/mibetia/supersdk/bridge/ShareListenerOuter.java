package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.util.SdkLog;

/**
 * Share listener that wraps the caller's listener of enterShareBoardView; the channel's cancel, fail and success events are logged here, then passed to the caller.
 */
class ShareListenerOuter implements SuperShareListener {
    final SuperPfiSdk sdk;
    final SuperShareListener listener;
    final Context context;
    ShareListenerOuter(SuperPfiSdk s, SuperShareListener l, Context ctx) {
        this.sdk = s;
        this.listener = l;
        this.context = ctx;
    }
    @Override
    public void onCancel() {
        SdkLog.i(SuperPfiSdk.TAG, "share cancelled");
        listener.onCancel();
    }
    @Override
    public void onFail(String i) {
        SdkLog.e(SuperPfiSdk.TAG, "share failed: " + i);
        listener.onFail(i);
    }
    @Override
    public void onSuccess() {
        SdkLog.i(SuperPfiSdk.TAG, "share succeeded");
        listener.onSuccess();
    }
}
