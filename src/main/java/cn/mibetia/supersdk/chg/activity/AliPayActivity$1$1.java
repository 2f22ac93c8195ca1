package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button listener nested in AliPayActivity$1. It reaches the activity through parent.
 */
class AliPayActivity$1$1 implements DialogInterface.OnClickListener {
    final AliPayActivity$1 parent;

    AliPayActivity$1$1(AliPayActivity$1 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which identifies the button that was pressed.
        JniLib1516364746.cV(new Object[] { this, dialog, which, 405});
    }
}
