/*
 * Dialog button listener that holds only the SDK; onClick passes this listener, the dialog, the
 * pressed button's which value and a fixed int to JniLib1516364746.cV.
 */
package cn.mibetia.supersdk.bridge;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

class ExitDialogClickListener implements
            DialogInterface.OnClickListener {
    final SuperPfiSdk sdk;
    ExitDialogClickListener(SuperPfiSdk s) {
        this.sdk = s;
    }
    @Override
    public void onClick(DialogInterface dialog,
            int which) {
        JniLib1516364746.cV(new Object[]{this, dialog, which, 230});
    }
}
