package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.util.ErrorCode;

/**
 * Dialog button handler bound to the pay screen: giving up the pay is confirmed, so it ends as
 * cancelled.
 */
class PayConfirmListener implements DialogInterface.OnClickListener {

	final PayCenterActivity activity;

	PayConfirmListener(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		this.activity.onPayEvent(this.activity, ErrorCode.CODE_CANCELLED);
	}
}
