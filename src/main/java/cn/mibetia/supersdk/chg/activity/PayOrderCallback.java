package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.openinternal.ResponseOrder;

/**
 * Result callback of the order request bound to a PayCenterActivity: the order opens its pay page,
 * a refusal shows the server's message.
 */
class PayOrderCallback implements Callback {

	final PayCenterActivity activity;

	PayOrderCallback(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(int resultCode, String message) {
		this.activity.showErrorMessage(message == null || message.length() == 0 ? "下单失败" : message);
	}

	@Override
	public void onSuccess(Response response) {
		this.activity.handleOrderSuccess((ResponseOrder) response);
	}
}
