package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.util.ErrorCode;

/**
 * Dialog button handler bound to the pay screen: the pay ends as cancelled.
 */
class PayCancelListener implements DialogInterface.OnClickListener {

	final PayCenterActivity activity;

	PayCancelListener(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		this.activity.onPayEvent(this.activity, ErrorCode.CODE_CANCELLED);
	}
}
