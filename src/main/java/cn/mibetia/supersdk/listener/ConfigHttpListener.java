/*
 * Keeps a Context and a Callback and hands each reply or failure to JniLib1516364746.cV. They go
 * packed in an Object array, with this instance first and a fixed number last: 26 for replies, 27
 * for failures.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1516364746;

public class ConfigHttpListener implements IHttpListener {
	private Context context;
	private Callback callback;

	public ConfigHttpListener(Context context, Callback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onComplete(String url, Object response) {
		JniLib1516364746.cV(new Object[]{this,url,response,26});
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,27});
	}

}
