/*
 * Applies a successful login reply to the session cached by AppState and reports it. The body is
 * URL-decoded and parsed. On status 200 the cached LoginSession is updated in place with user,
 * server, session, binding and signature fields, the user id is written to preferences, and the
 * session goes to onSuccess. Other statuses pass the reply's error and msg straight to onError
 * without building a result object.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.StringUtils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHandler implements HttpCallback {
	private ResultCallback callback;
	private Context context;

	public LoginHandler(Context context, ResultCallback callback) {
		this.callback = callback;
		this.context = context;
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
			if (200 == status) {
				// 修改本地缓存。
				LoginSession loginInfo = AppState.getLogin(context);
				loginInfo.setStatus(status);
				loginInfo.setUserId(JsonUtils.getLong(jsonObject,
						"userid"));
				loginInfo.setAppServer(JsonUtils.getString(jsonObject,
						"appserver"));
				loginInfo.setAppPort(JsonUtils.getInt(jsonObject,
						"appport"));
				loginInfo.setSessionId(JsonUtils.getString(jsonObject,
						"sessionid"));
				// The two flags use different rules: phone binding is true only for exactly 1,
				// while mail binding is true for any non-zero value. A value of 2 therefore gives
				// false for phone and true for mail.
				loginInfo.setBandPhoneFlag(JsonUtils.getInt(jsonObject,
						"bandphoneflag") == 1);
				loginInfo.setBandMailFlag(JsonUtils.getInt(jsonObject,
						"bandemailflag") == 0 ? false : true);
				loginInfo.setOpenid(JsonUtils.getString(jsonObject,
						"openid"));
				loginInfo.setTimestamp(JsonUtils.getLong(jsonObject,
						"timestamp"));
				loginInfo.setSign(JsonUtils.getString(jsonObject,
						"sign"));
				// 保存userid信息到cache中
				if (context != null) {
					PrefsUtil.getInstance(context).put("user_id",
							Long.valueOf(loginInfo.getUserId()));
				}

				callback.onSuccess(loginInfo);
			} else {
				callback.onError(jsonObject.getInt("error"),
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
