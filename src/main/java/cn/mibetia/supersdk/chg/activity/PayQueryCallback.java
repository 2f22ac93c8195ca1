package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ErrorCode;

import org.json.JSONObject;

/**
 * Result callback for the order query: a paid order ends the pay, an unpaid one (or no answer)
 * shows the order-submitted notice.
 */
class PayQueryCallback implements Callback {

	final PayCenterActivity activity;

	PayQueryCallback(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(int resultCode, String message) {
		// The order could not be asked for: the notice tells whom to call if it is not credited.
		this.activity.runOnUiThread(new PayNoticeTask(this.activity));
	}

	@Override
	public void onSuccess(Response response) {
		int payStatus = 0;
		try {
			payStatus = new JSONObject(response.getData()).optInt("paystatus");
		} catch (Exception e) {
			payStatus = 0;
		}
		if (payStatus == 1) {
			this.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					activity.onPayEvent(activity, ErrorCode.CODE_OK);
				}
			});
		} else {
			this.activity.runOnUiThread(new PayNoticeTask(this.activity));
		}
	}
}
