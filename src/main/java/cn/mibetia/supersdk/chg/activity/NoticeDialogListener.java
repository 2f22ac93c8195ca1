package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button handler bound to the web pay screen, forwarding the dialog and button index.
 */
class NoticeDialogListener implements DialogInterface.OnClickListener {

	final UnionWebPayActivity activity;

	NoticeDialogListener(UnionWebPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		JniLib1516364746.cV(new Object[]{this, paramDialogInterface, paramInt, 462});
	}
}
