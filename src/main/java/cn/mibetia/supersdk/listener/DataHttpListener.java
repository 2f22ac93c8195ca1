/*
 * Keeps a Context and a Callback and forwards each reply or failure to JniLib1516364746.cV. The
 * Object array holds this instance, both arguments and a fixed number: 4 after a reply, 5 after a
 * failure.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1516364746;

public class DataHttpListener implements IHttpListener {

	private Context context;
	private Callback callback;

	public DataHttpListener(Context ctx, Callback callback) {
		this.context = ctx;
		this.callback = callback;
	}

	@Override
	public void onComplete(String url, Object response) {
		JniLib1516364746.cV(new Object[]{this,url,response,4});

	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,5});
	}
}
