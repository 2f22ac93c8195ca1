/*
 * Request callback that keeps the SDK, a boolean flag and one init's activity, info and listener,
 * which are the same kinds of values as doInitWithFlag's parameters. Either result goes to
 * JniLib1516364746.cV together with this object and a fixed int.
 */
package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

class InitFlagCallback implements Callback {
    final SuperPfiSdk sdk;
    final boolean flag;
    final Activity activity;
    final InitInfo info;
    final SuperInitListener listener;
    InitFlagCallback(SuperPfiSdk s, boolean f, Activity a, InitInfo i, SuperInitListener l) {
        this.sdk = s;
        this.flag = f;
        this.activity = a;
        this.info = i;
        this.listener = l;
    }
    @Override
    public void onFail(int errorCode, String errorMsg) {
        // The failure's code and message travel with this object in the array, so the saved init
        // values can be reached from it.
        JniLib1516364746.cV(new Object[]{this, errorCode, errorMsg, 214});
    }
    @Override
    public void onSuccess(Response responise) {
        JniLib1516364746.cV(new Object[]{this, responise, 215});
    }
}
