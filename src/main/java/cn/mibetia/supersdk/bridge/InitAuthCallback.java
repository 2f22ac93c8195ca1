package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.listener.ValidateCallback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Receives the validation result during init. It keeps the init response, activity and listener so
 * the init flow can continue or report failure.
 */
class InitAuthCallback implements ValidateCallback {
    final SuperPfiSdk sdk;
    final InitInfo info;
    final ResponseInit responseInit;
    final Activity activity;
    final SuperInitListener listener;
    InitAuthCallback(SuperPfiSdk s, InitInfo i, ResponseInit r, Activity a, SuperInitListener l) {
        this.sdk = s;
        this.info = i;
        this.responseInit = r;
        this.activity = a;
        this.listener = l;
    }
    @Override
    public void onResult(int arg0, String arg1) {
        JniLib1516364746.cV(new Object[]{this, arg0, arg1, 211});
    }
}
