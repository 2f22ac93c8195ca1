/*
 * Keeps a Context and a Callback and gives each reply or failure to JniLib1516364746.cV. The array
 * carries this instance, the two arguments and a fixed number: 6 for a reply, 7 for a failure.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1516364746;

public class ExceptionHttpListener implements IHttpListener {
	private Context context;
	private Callback callback;

	public ExceptionHttpListener(Context ctx, Callback callback) {
		this.context = ctx;
		this.callback = callback;
	}

	@Override
	public void onComplete(String url, Object response) {
		JniLib1516364746.cV(new Object[]{this,url,response,6});

	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,7});
	}
}
