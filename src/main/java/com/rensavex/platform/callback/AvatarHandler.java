/*
 * Turns a URL-encoded JSON reply into an AvatarResponse and hands it to the ResultCallback given
 * at construction. onResponse decodes the body and reads status. On 200 it copies url, path and
 * filename into the response before calling onSuccess; any other status goes to onError with the
 * reply's error and msg. Transport failures arrive through onError and are forwarded with the
 * exception message.
 */
package com.rensavex.platform.callback;

import com.rensavex.platform.model.AvatarResponse;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.StringUtils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AvatarHandler implements HttpCallback {
	private ResultCallback callback;

	public AvatarHandler(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(String json, Object obj) {
		if (StringUtils.isEmpty(json) == false) {
			try {
				// Decodes the whole body before parsing; if decoding throws, the raw string is
				// parsed unchanged.
				json = URLDecoder.decode(json, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			JSONObject jsonObject = new JSONObject(json);
			int status = jsonObject.getInt("status");
			AvatarResponse queryAvatarInfo = new AvatarResponse();
			queryAvatarInfo.setStatus(status);
			if (200 == status) {
				queryAvatarInfo.setUrl(JsonUtils.getString(jsonObject,
						"url"));
				queryAvatarInfo.setPath(JsonUtils.getString(jsonObject,
						"path"));
				queryAvatarInfo.setFileName(JsonUtils.getString(jsonObject,
						"filename"));
				callback.onSuccess(queryAvatarInfo);
			} else {
				queryAvatarInfo.setErrorCode(jsonObject.getInt("error"));
				callback.onError(queryAvatarInfo.getErrorCode(),
						jsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
		}

	}

	@Override
	public void onError(int type, Exception e) {
		callback.onError(type, e.getMessage());
	}
}
