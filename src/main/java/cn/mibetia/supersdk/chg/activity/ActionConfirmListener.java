/*
 * Handles the cancel dialog's 确定 button: it closes the dialog, then has the web pay screen give up
 * the pay with RESULT_CANCELED.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

class ActionConfirmListener implements DialogInterface.OnClickListener {
	final ActionClickListener listener;

	ActionConfirmListener(ActionClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		this.listener.activity.finishPayment();
	}
}
