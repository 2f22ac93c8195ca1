package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogoutListener;

/**
 * Wraps the caller's logout listener so that exit events are handled here before they are
 * forwarded: an exit the channel's own dialog confirmed ends the account's login first.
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
        sdk.doLogout(activity);
        listener.onGameExit();
    }
    @Override
    public void onGamePopExitDialog() {
        listener.onGamePopExitDialog();
    }
}
