package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Result callback bound to a PayCenterActivity; both outcomes forward to JniLib1516364746 with
 * their own index.
 */
class PayOrderCallback implements Callback {

	final PayCenterActivity activity;

	PayOrderCallback(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(int resultCode, String message) {
		JniLib1516364746.cV(new Object[]{this, resultCode, message, 422});
	}

	@Override
	public void onSuccess(Response response) {
		JniLib1516364746.cV(new Object[]{this, response, 423});
	}
}
