package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog handler that holds only the SDK and the activity, used where the dialog's answer needs no
 * init arguments.
 */
class DialogCancelClickListener implements DialogInterface.OnClickListener {
    final SuperPfiSdk sdk;
    final Activity activity;
    DialogCancelClickListener(SuperPfiSdk s, Activity a) {
        this.sdk = s;
        this.activity = a;
    }
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        JniLib1516364746.cV(new Object[]{this, arg0, arg1, 213});
    }
}
