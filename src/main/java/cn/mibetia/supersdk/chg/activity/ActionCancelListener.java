/*
 * Handles the cancel dialog's 取消 button: it only closes the dialog, so the web pay screen stays
 * open and paying continues.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

class ActionCancelListener implements DialogInterface.OnClickListener {

	final ActionClickListener listener;

	ActionCancelListener(ActionClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// The pay goes on.
		paramDialogInterface.dismiss();
	}
}
