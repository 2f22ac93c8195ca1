package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Request callback that is bound to an activity, so any follow-up work can run against that
 * screen.
 */
class ActivityCallback implements Callback {
    final SuperPfiSdk sdk;
    final Activity activity;
    ActivityCallback(SuperPfiSdk s, Activity a) {
        this.sdk = s;
        this.activity = a;
    }
    @Override
    public void onFail(int arg0, String arg1) {
        JniLib1516364746.cV(new Object[]{this, arg0, arg1, 222});
    }
    @Override
    public void onSuccess(Response arg0) {
        JniLib1516364746.cV(new Object[]{this, arg0, 223});
    }
}
