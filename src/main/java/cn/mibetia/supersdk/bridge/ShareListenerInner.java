package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperShareListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * A second wrapping share listener with its own routine indexes (203 to 205), distinct from
 * ShareListenerOuter's (200 to 202).
 */
class ShareListenerInner implements SuperShareListener {
    final SuperPfiSdk sdk;
    final SuperShareListener listener;
    final Context context;
    ShareListenerInner(SuperPfiSdk s, SuperShareListener l, Context ctx) {
        this.sdk = s;
        this.listener = l;
        this.context = ctx;
    }
    @Override
    public void onCancel() {
        JniLib1516364746.cV(new Object[]{this, 203});
    }
    @Override
    public void onFail(String s) {
        JniLib1516364746.cV(new Object[]{this, s, 204});
    }
    @Override
    public void onSuccess() {
        JniLib1516364746.cV(new Object[]{this, 205});
    }
}
