package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogoutListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Wraps the caller's logout listener so that exit events are handled here before they are
 * forwarded.
 */
class LogoutListenerAdapter implements SuperLogoutListener {
    final SuperPfiSdk sdk;
    final SuperLogoutListener listener;
    final Activity activity;
    LogoutListenerAdapter(SuperPfiSdk s, SuperLogoutListener l, Activity a) {
        this.sdk = s;
        this.listener = l;
        this.activity = a;
    }
    @Override
    public void onGameExit() {
        JniLib1516364746.cV(new Object[]{this, 238});
    }
    @Override
    public void onGamePopExitDialog() {
        JniLib1516364746.cV(new Object[]{this, 239});
    }
}
