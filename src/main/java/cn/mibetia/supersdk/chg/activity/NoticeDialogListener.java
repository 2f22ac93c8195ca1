package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler bound to the web pay screen: the notice closes.
 */
class NoticeDialogListener implements DialogInterface.OnClickListener {

	final UnionWebPayActivity activity;

	NoticeDialogListener(UnionWebPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
