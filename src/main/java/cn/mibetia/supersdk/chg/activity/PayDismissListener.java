package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler bound to the pay screen; the dialog closes and the screen stays.
 */
class PayDismissListener implements DialogInterface.OnClickListener {

	final PayCenterActivity activity;

	PayDismissListener(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
