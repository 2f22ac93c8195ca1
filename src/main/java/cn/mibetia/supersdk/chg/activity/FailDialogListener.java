package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button handler for the pay failed dialog: the screen closes with a failed pay.
 */
class FailDialogListener implements DialogInterface.OnClickListener {

	final UnionWebPayActivity activity;

	FailDialogListener(UnionWebPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// The pay has failed: the pay centre hears it.
		paramDialogInterface.dismiss();
		this.activity.setResult(Activity.RESULT_FIRST_USER);
		this.activity.finish();
	}
}
