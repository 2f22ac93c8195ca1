package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button handler bound to the pay screen, forwarding the dialog and button index under its
 * own index.
 */
class PayRetryListener implements DialogInterface.OnClickListener {

	final PayCenterActivity activity;

	PayRetryListener(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		JniLib1516364746.cV(new Object[]{this, paramDialogInterface, paramInt, 424});
	}
}
