/*
 * Keeps a Context and a Callback, which no Java method here reads, and passes each reply or
 * failure to JniLib1516364746.cV. The array holds this instance, the two arguments and a fixed
 * number: 0 for replies, 1 for failures.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1516364746;

public class ContextHttpListener implements IHttpListener {
	private Context context;
	private Callback callback;

	public ContextHttpListener(Context ctx, Callback callback) {
		this.context = ctx;
		this.callback = callback;
	}

	@Override
	public void onComplete(String url, Object response) {
		JniLib1516364746.cV(new Object[]{this,url,response,0});
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,1});
	}

}
