/*
 * Posted by init through activity.runOnUiThread, so doInit and any no-network dialog it shows run
 * on the UI thread; initRunning is already set when it runs.
 */
package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

class InitRunnable implements Runnable {
    final SuperPfiSdk sdk;
    final Activity activity;
    final InitInfo info;
    final SuperInitListener listener;
    InitRunnable(SuperPfiSdk s, Activity a, InitInfo i, SuperInitListener l) {
        this.sdk = s;
        this.activity = a;
        this.info = i;
        this.listener = l;
    }
    @Override
    public void run() {
        sdk.doInit(activity, info, listener);
    }
}
