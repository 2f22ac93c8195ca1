/*
 * Handles replies that carry only a status. The body is URL-decoded and parsed, and a BaseResponse
 * holding the status goes to onSuccess when it is 200. Otherwise error and msg are stored on the
 * response and passed to onError.
 */
package com.rensavex.platform.callback;

import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.StringUtils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseHandler implements HttpCallback {
	private ResultCallback callback;
	public BaseHandler(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(String json, Object obj) {
		if (StringUtils.isEmpty(json) == false) {
			try {
				json = URLDecoder.decode(json, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			JSONObject jsonObject = new JSONObject(json);
			int status = jsonObject.getInt("status");
			BaseResponse baseInfo = new BaseResponse();
			baseInfo.setStatus(status);
			if (200 == status) {
				callback.onSuccess(baseInfo);
			} else {
				baseInfo.setErrorCode(jsonObject.getInt("error"));
				baseInfo.setMsg(jsonObject.getString("msg"));
				callback.onError(baseInfo.getErrorCode(), baseInfo.getMsg());
			}
		} catch (JSONException e) {
			// Reached when the body is not JSON or status, error or msg is missing, for example a
			// non-200 reply without an error field; this is reported as ERROR_DATA.
			e.printStackTrace();
			callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
		}
	}

	@Override
	public void onError(int type, Exception e) {
		callback.onError(type, e.getMessage());
	}
}
