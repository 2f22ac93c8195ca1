package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * A second activity-level dialog listener, kept separate from $4.
 */
class AliPayActivity$5 implements DialogInterface.OnClickListener {
    final AliPayActivity activity;

    AliPayActivity$5(AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Same arguments as $4, but it ends in a different native call.
        JniLib1516364746.cV(new Object[] { this, dialog, which, 415});
    }
}
