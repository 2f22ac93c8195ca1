/*
 * Posted by the order query callback when the order is not confirmed as paid or the query fails.
 * It shows an order-submitted notice with the service phone.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.util.ErrorCode;

class PayNoticeTask implements Runnable {

	final PayCenterActivity activity;

	PayNoticeTask(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.showCancelDialog(false, 0, "订单已提交", "若1-5分钟内没到账，请致电客服:"
				+ this.activity.servicePhone, "确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The order is not paid yet: the pay ends unfinished.
				dialog.dismiss();
				// The pay is unconfirmed, so it ends with ERROR_UNKNOWN rather than CODE_OK.
				PayNoticeTask.this.activity.onPayEvent(PayNoticeTask.this.activity, ErrorCode.ERROR_UNKNOWN);
			}
		}, "", null);
	}
}
