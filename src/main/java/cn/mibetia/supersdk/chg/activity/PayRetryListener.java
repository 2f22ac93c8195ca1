package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler bound to the pay screen: the pay is tried again.
 */
class PayRetryListener implements DialogInterface.OnClickListener {

	final PayCenterActivity activity;

	PayRetryListener(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		this.activity.startPayment();
	}
}
