/*
 * Parses a recharge request reply into a PayResponse for the callback. The body is parsed as
 * received, and only the url and parameter values are URL-decoded individually. On status 200 it
 * copies the url, method, order number, sign key and parameter, typeid as the pay partner, and the
 * optional callback url, then calls onSuccess. Otherwise error and msg go to onError.
 */
package com.rensavex.platform.callback;

import com.rensavex.platform.model.PayResponse;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值请求接口的回调
 */
public class PayHandler2 implements HttpCallback {
	private ResultCallback callback;

	public PayHandler2(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(String json, Object obj) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			int status = jsonObject.getInt("status");
			PayResponse paySuccessInfo = new PayResponse();
			paySuccessInfo.setStatus(status);
			if (200 == status) {
				String url = JsonUtils.getString(jsonObject, "url");
				if (StringUtils.isEmpty(url) == false) {
					try {
						// If decoding fails, the undecoded url is kept.
						url = URLDecoder.decode(url, "UTF-8");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				paySuccessInfo.setUrl(url);
				paySuccessInfo.setMethod(JsonUtils.getString(jsonObject,
						"method"));
				paySuccessInfo.setOrdernum(JsonUtils.getString(jsonObject, "ordernum"));
				paySuccessInfo.setSignkey(JsonUtils.getString(jsonObject, "signkey"));
				try {
					String parameter = JsonUtils.getString(jsonObject, "parameter");
					// An empty or null parameter is skipped. A malformed escape such as a lone %
					// throws IllegalArgumentException, which leaves the parameter unset without
					// failing the reply.
					if(null!=parameter&&0<parameter.length()){
						paySuccessInfo.setParameter(URLDecoder.decode(parameter,"UTF-8"));
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				paySuccessInfo.setPayPartner(JsonUtils.getString(jsonObject,"typeid"));
				// Set only when the key exists, so a missing callbackurl leaves the field
				// untouched.
				if (jsonObject.has("callbackurl"))
					paySuccessInfo.setCallback(JsonUtils.getString(jsonObject,"callbackurl"));
				callback.onSuccess(paySuccessInfo);
			} else {
				paySuccessInfo.setErrorCode(jsonObject.getInt("error"));
				callback.onError(paySuccessInfo.getErrorCode(),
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
