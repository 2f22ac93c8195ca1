package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.DialogInterface;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button handler for the init flow. It keeps the init arguments so that a choice in the
 * dialog can restart or end the flow.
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
        JniLib1516364746.cV(new Object[]{this, arg0, arg1, 212});
    }
}
