/*
 * Handles the reply to an icon request. After URL decoding and JSON parsing, a status of 200
 * writes "iconurl" into the login object held by AppState and signals onSuccess. Other statuses
 * forward error and msg, and JSON errors report ERROR_DATA.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IconHandler implements HttpCallback {

	private ResultCallback callback;
	private Context context;

	public IconHandler(Context context, ResultCallback callback) {
		this.callback = callback;
		this.context = context;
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
			BaseResponse response = new BaseResponse();
			response.setStatus(status);
			if (200 == status) {
				String iconurl = JsonUtils.getString(jsonObj, "iconurl");
				// The URL is stored only on the shared login state. The BaseResponse passed to
				// onSuccess holds just the status, so callers read the icon from AppState.
				AppState.getLogin(context).setIconUrl(iconurl);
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
