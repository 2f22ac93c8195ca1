package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperPayListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Handler created with the no-argument constructor, so it binds to the Looper of the constructing
 * thread; that thread must have a Looper.
 */
class PayHandler extends Handler {
    final SuperPfiSdk sdk;
    final PayInfo info;
    final Activity activity;
    final SuperPayListener listener;
    PayHandler(SuperPfiSdk s, PayInfo i, Activity a, SuperPayListener l) {
        super();
        this.sdk = s;
        this.info = i;
        this.activity = a;
        this.listener = l;
    }
    @Override
    public void handleMessage(Message msg) {
        JniLib1516364746.cV(new Object[]{this, msg, 234});
    }
}
