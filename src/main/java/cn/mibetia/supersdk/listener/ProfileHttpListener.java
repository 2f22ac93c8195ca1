/*
 * Keeps a Context and a Callback and passes each reply or failure to JniLib1516364746.cV. The
 * array holds this instance, the arguments and a fixed number: 20 for replies, 21 for failures.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1516364746;

public class ProfileHttpListener implements IHttpListener {
	Context context;
	private Callback callback;

	public ProfileHttpListener(Context ctx, Callback callback) {
		this.context = ctx;
		this.callback = callback;
	}

	@Override
	public void onComplete(String url, Object response) {
		JniLib1516364746.cV(new Object[]{this,url,response,20});
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,21});
	}

}
