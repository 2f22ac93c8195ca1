package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Init-stage callback that keeps the activity, info and listener so either result can continue the
 * same init sequence.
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
        JniLib1516364746.cV(new Object[]{this, arg0, arg1, 218});
    }
    @Override
    public void onSuccess(Response responise) {
        JniLib1516364746.cV(new Object[]{this, responise, 219});
    }
}
