package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperShareListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Share listener that wraps the caller's listener and receives cancel, fail and success events
 * before the caller does.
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
        JniLib1516364746.cV(new Object[]{this, 200});
    }
    @Override
    public void onFail(String i) {
        JniLib1516364746.cV(new Object[]{this, i, 201});
    }
    @Override
    public void onSuccess() {
        JniLib1516364746.cV(new Object[]{this, 202});
    }
}
