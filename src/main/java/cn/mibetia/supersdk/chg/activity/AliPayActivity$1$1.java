package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button listener nested in AliPayActivity$1. It reaches the activity through parent.
 * Its confirm gives the pay up.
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
        dialog.dismiss();
        this.parent.activity.setResult(Activity.RESULT_CANCELED);
        this.parent.activity.finish();
    }
}
