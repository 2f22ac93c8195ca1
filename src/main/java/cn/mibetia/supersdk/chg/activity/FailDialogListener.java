package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button handler for the pay failed dialog, forwarding the dialog and button index.
 */
class FailDialogListener implements DialogInterface.OnClickListener {

	final UnionWebPayActivity activity;

	FailDialogListener(UnionWebPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		JniLib1516364746.cV(new Object[]{this, paramDialogInterface, paramInt, 463});
	}
}
