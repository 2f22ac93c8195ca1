package com.rensavex.platform.callback;

import com.rensavex.platform.model.PhoneCodeInfo;
import com.rensavex.platform.util.JsonUtil;
import com.rensavex.platform.util.ResultCode;
import com.rensavex.platform.util.StringUtil;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCodeHandler implements HttpCallback {
	private ResultCallback callback;

	public PhoneCodeHandler(ResultCallback callback) {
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
			PhoneCodeInfo phoneCodeInfo = new PhoneCodeInfo();
			phoneCodeInfo.setStatus(status);
			if (200 == status) {
				String vlaidCode = JsonUtil.getString(jsonObject,
						"code");
				if(StringUtil.isEmpty(vlaidCode)){
					vlaidCode = JsonUtil.getString(jsonObject,
							"validatecode");
				}
				phoneCodeInfo.setValidateCode(vlaidCode);
				callback.onSuccess(phoneCodeInfo);
			} else {
				phoneCodeInfo.setErrorCode(jsonObject.getInt("error"));
				phoneCodeInfo.setMsg(jsonObject.getString("msg"));
				callback.onError(phoneCodeInfo.getErrorCode(),
						phoneCodeInfo.getMsg());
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
