package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

/**
 * A second activity-level dialog listener, kept separate from $4.
 * The page is loaded again.
 */
class AliPayActivity$5 implements DialogInterface.OnClickListener {
    final AliPayActivity activity;

    AliPayActivity$5(AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.webView.reload();
    }
}
