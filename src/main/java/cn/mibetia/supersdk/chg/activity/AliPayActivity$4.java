package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button listener bound straight to the activity.
 */
class AliPayActivity$4 implements DialogInterface.OnClickListener {
    final AliPayActivity activity;

    AliPayActivity$4(AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are passed along, so the handler can dismiss the dialog or tell buttons
        // apart.
        JniLib1516364746.cV(new Object[] { this, dialog, which, 414});
    }
}
