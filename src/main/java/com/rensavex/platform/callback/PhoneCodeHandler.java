/*
 * Extracts a verification code from a URL-decoded reply into a ValidateCodeResult. On status 200
 * the code is passed to onSuccess. Otherwise the reply's error and msg are stored and sent to
 * onError, and malformed JSON is reported as ERROR_DATA.
 */
package com.rensavex.platform.callback;

import com.rensavex.platform.model.ValidateCodeResult;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.StringUtils;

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
			ValidateCodeResult phoneCodeInfo = new ValidateCodeResult();
			phoneCodeInfo.setStatus(status);
			if (200 == status) {
				String vlaidCode = JsonUtils.getString(jsonObject,
						"code");
				// The code is read from code first and falls back to validatecode when that is
				// empty, so a reply with only validatecode still succeeds. If both are absent, the
				// stored value is whatever the second lookup returns.
				if(StringUtils.isEmpty(vlaidCode)){
					vlaidCode = JsonUtils.getString(jsonObject,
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
			callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
		}

	}

	@Override
	public void onError(int type, Exception e) {
		callback.onError(type, e.getMessage());
	}
}
