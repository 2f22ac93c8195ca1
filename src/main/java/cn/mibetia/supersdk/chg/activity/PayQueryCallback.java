package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Result callback for the order query; success and failure forward under separate indices.
 */
class PayQueryCallback implements Callback {

	final PayCenterActivity activity;

	PayQueryCallback(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(int resultCode, String message) {
		JniLib1516364746.cV(new Object[]{this, resultCode, message, 429});
	}

	@Override
	public void onSuccess(Response response) {
		JniLib1516364746.cV(new Object[]{this, response, 430});
	}
}
