/*
 * Posted to the UI thread once the pay page reaches its callback address. Unless the screen is
 * already closing, it shows an order-submitted notice with the service phone, and its 确定 button
 * returns RESULT_OK.
 */
package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.DialogInterface;

import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.util.SdkLog;

class NoOrderNoticeTask implements Runnable {

	final UnionWebPayActivity activity;

	NoOrderNoticeTask(UnionWebPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// A finishing screen gets no dialog, only a log line.
		if (this.activity.isFinishing()) {
			SdkLog.i(UnionWebPayActivity.TAG, "当前activity已经关闭！");
		} else {
			this.activity.showCancelDialog(false, 0, "订单已提交", "若1-5分钟内没到账，请致电客服:"
					+ CacheData.getInstance().getInit(this.activity).getServicePhone(), "确定",
					new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The page has finished: the pay centre asks the server for the order.
					dialog.dismiss();
					// RESULT_OK makes the pay centre query the order.
					NoOrderNoticeTask.this.activity.setResult(Activity.RESULT_OK);
					NoOrderNoticeTask.this.activity.finish();
				}
			}, "", null);
		}
	}
}
