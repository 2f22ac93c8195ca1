package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.DialogInterface;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

/**
 * Retry button of the SDK's no-network dialog at init (see SuperPfiSdk.doInit). It keeps the init
 * arguments, so the same init starts again: the network is checked anew before the request.
 */
class InitDialogClickListener implements DialogInterface.OnClickListener {
    final SuperPfiSdk sdk;
    final Activity activity;
    final InitInfo info;
    final SuperInitListener listener;
    InitDialogClickListener(SuperPfiSdk s, Activity a, InitInfo i, SuperInitListener l) {
        this.sdk = s;
        this.activity = a;
        this.info = i;
        this.listener = l;
    }
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        sdk.doInit(activity, info, listener);
    }
}
