package com.rensavex.platform.callback;

import com.rensavex.platform.model.QueryAvatarInfo;
import com.rensavex.platform.util.JsonUtil;
import com.rensavex.platform.util.ResultCode;
import com.rensavex.platform.util.StringUtil;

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
		if (StringUtil.isEmpty(json) == false) {
			try {
				json = URLDecoder.decode(json, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			JSONObject jsonObject = new JSONObject(json);
			int status = jsonObject.getInt("status");
			QueryAvatarInfo queryAvatarInfo = new QueryAvatarInfo();
			queryAvatarInfo.setStatus(status);
			if (200 == status) {
				queryAvatarInfo.setUrl(JsonUtil.getString(jsonObject,
						"url"));
				queryAvatarInfo.setPath(JsonUtil.getString(jsonObject,
						"path"));
				queryAvatarInfo.setFilename(JsonUtil.getString(jsonObject,
						"filename"));
				callback.onSuccess(queryAvatarInfo);
			} else {
				queryAvatarInfo.setErrorCode(jsonObject.getInt("error"));
				callback.onError(queryAvatarInfo.getErrorCode(),
						jsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onError(ResultCode.ERROR_DATA, e.getMessage());
		}

	}

	@Override
	public void onError(int type, Exception e) {
		callback.onError(type, e.getMessage());
	}
}
