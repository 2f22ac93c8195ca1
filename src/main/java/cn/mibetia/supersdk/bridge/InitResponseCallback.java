/*
 * Request callback that keeps one init's activity, info and listener, the same set that
 * InitInfoCallback keeps for the server's init reply. Each result goes to JniLib1516364746.cV,
 * together with this object and a fixed int.
 */
package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

class InitResponseCallback implements Callback {
    final SuperPfiSdk sdk;
    final Activity activity;
    final InitInfo info;
    final SuperInitListener listener;
    InitResponseCallback(SuperPfiSdk s, Activity a, InitInfo i, SuperInitListener l) {
        this.sdk = s;
        this.activity = a;
        this.info = i;
        this.listener = l;
    }
    @Override
    public void onFail(int arg0, String arg1) {
        // The failure's code and message go into the array unchanged.
        JniLib1516364746.cV(new Object[]{this, arg0, arg1, 220});
    }
    @Override
    public void onSuccess(Response responise) {
        JniLib1516364746.cV(new Object[]{this, responise, 221});
    }
}
