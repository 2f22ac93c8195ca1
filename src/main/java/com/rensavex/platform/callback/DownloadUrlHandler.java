/*
 * Resolves a download-URL reply for one app. After URL decoding and JSON parsing, status 200
 * yields a ResponseApp carrying the "resourceurl" value and the app id given at construction.
 * Other statuses forward the server's error and msg, and JSON errors report ERROR_DATA.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.model.ResponseApp;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadUrlHandler implements HttpCallback {

	private ResultCallback callback;
	/**
	 * Not read from the reply; it is copied onto the response so the caller can tell which app the
	 * URL belongs to.
	 */
	private int appId;
	protected Context context;

	public DownloadUrlHandler(Context context, int appId,
			ResultCallback callback) {
		this.context = context;
		this.callback = callback;
		this.appId = appId;
	}

	@Override
	public void onResponse(String ret, Object obj) {
		if (!StringUtils.isEmpty(ret)) {
			try {
				ret = java.net.URLDecoder.decode(ret, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			JSONObject jsonObj = new JSONObject(ret);
			int status = jsonObj.getInt("status");
			ResponseApp response = new ResponseApp();
			response.setStatus(status);
			if (200 == status) {
				String downloadUrl = JsonUtils.getString(jsonObj, "resourceurl");
				response.setUrl(downloadUrl);
				response.setAppId(appId);
				callback.onSuccess(response);
			} else {
				response.setErrorCode(jsonObj.getInt("error"));
				callback.onError(response.getErrorCode(),
						jsonObj.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
		}
	}

	@Override
	public void onError(int errorCode, Exception e) {
		callback.onError(errorCode, e.getMessage());
	}

}
