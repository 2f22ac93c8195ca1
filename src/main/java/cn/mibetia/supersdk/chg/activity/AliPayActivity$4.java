package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button listener bound straight to the activity.
 * The page cannot open: the pay fails.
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
        dialog.dismiss();
        this.activity.setResult(Activity.RESULT_FIRST_USER);
        this.activity.finish();
    }
}
