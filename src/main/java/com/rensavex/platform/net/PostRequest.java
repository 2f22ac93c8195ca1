/*
 * Runs one HTTP request per call, sending data as the body, on a new background thread through
 * HttpUtil.request and hands the result to the listener on that same thread, so callbacks arrive
 * off the main thread.
 */
package com.rensavex.platform.net;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.rensavex.platform.callback.HttpCallback;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.StringUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

public class PostRequest {

	/**
	 * Shorthand for a POST with the given body and a null state passed back to onResponse.
	 */
	public void post(final Context context, final String url, final Map<String, String> params, final String parameters, final byte[] data, HttpCallback listener,
			final String enc, final boolean encryption) {
		post(context, url, params, parameters, data, "POST", listener, null, enc, encryption);
	}

	public void post(final Context context, final String url, final Map<String, String> params, final String parameters, final byte[] data, final String httpMethod,
			final HttpCallback listener, final Object state, final String enc, final boolean encryption) {
		new Thread() {
			@Override
			public void run() {
				try {
					String info = HttpUtil.request(context, url, httpMethod, params, parameters, data, enc, encryption);
					// A body that StringUtils.isEmpty rejects is reported as ERROR_SERVER_BUSY and
					// never reaches onResponse.
					if (StringUtils.isEmpty(info)) {
						listener.onError(ErrorCodes.ERROR_SERVER_BUSY, new NullPointerException("服务器没有返回数据."));
					} else {
						listener.onResponse(info, state);
					}
				} catch (FileNotFoundException e) {
					// FileNotFoundException is also an IOException, so both branches give
					// ERROR_SERVER; only NetworkErrorException maps to ERROR_NETWORK_UNAVAILABLE.
					listener.onError(ErrorCodes.ERROR_SERVER, e);
				} catch (IOException e) {
					listener.onError(ErrorCodes.ERROR_SERVER, e);
				} catch (NetworkErrorException e) {
					listener.onError(ErrorCodes.ERROR_NETWORK_UNAVAILABLE, e);
				}
			}
		}.start();
	}
}
