package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

/**
 * Second dialog button listener of AliPayActivity$1. It is kept separate from $1$1 so each button
 * has its own handler.
 */
class AliPayActivity$1$2 implements DialogInterface.OnClickListener {
    final AliPayActivity$1 parent;

    AliPayActivity$1$2(AliPayActivity$1 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pay goes on.
        dialog.dismiss();
    }
}
