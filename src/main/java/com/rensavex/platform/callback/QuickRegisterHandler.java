/*
 * Completes a quick registration. The URL-decoded reply is parsed into a new PasswordLogin that
 * carries the generated username and password along with the session, binding, identity and
 * signature fields. On status 200 selected values are written to preferences, the login type is
 * set, and the object is saved through AppState and then passed to onSuccess. Other statuses store
 * error and msg and report them to onError; JSON errors become ERROR_DATA.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.PasswordLogin;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.StringUtils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickRegisterHandler implements HttpCallback {
	private ResultCallback callback;
	private Context context;

	public QuickRegisterHandler(Context context, ResultCallback callback) {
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
			PasswordLogin quickregisterInfo = new PasswordLogin();
			quickregisterInfo.setStatus(status);
			if (200 == status) {
				quickregisterInfo.setUserId(JsonUtils.getLong(jsonObject,
						"userid"));
				quickregisterInfo.setUsername(JsonUtils.getString(jsonObject,
						"username"));
				quickregisterInfo.setPassword(JsonUtils.getString(jsonObject,
						"password"));
				quickregisterInfo.setAppServer(JsonUtils.getString(jsonObject,
						"appserver"));
				quickregisterInfo.setAppPort(JsonUtils.getInt(jsonObject,
						"appport"));
				quickregisterInfo.setSessionId(JsonUtils.getString(jsonObject,
						"sessionid"));
				// Both binding flags treat any non-zero value as true; for example, 2 yields true.
				quickregisterInfo.setBandPhoneFlag(JsonUtils.getInt(jsonObject,
						"bandphoneflag") == 0 ? false : true);
				quickregisterInfo.setBandMailFlag(JsonUtils.getInt(jsonObject,
						"bandemailflag") == 0 ? false : true);
				quickregisterInfo.setIconUrl(JsonUtils.getString(jsonObject,
						"iconurl"));
				quickregisterInfo.setOpenid(JsonUtils.getString(jsonObject,
						"openid"));
				quickregisterInfo.setTimestamp(JsonUtils.getLong(jsonObject,
						"timestamp"));
				quickregisterInfo.setSign(JsonUtils.getString(jsonObject,
						"sign"));
				quickregisterInfo.setToken(JsonUtils.getString(jsonObject,
						"token"));
				quickregisterInfo.setIda(JsonUtils.getInt(jsonObject, "ida"));
				quickregisterInfo.setIdaFlag(JsonUtils.getInt(jsonObject,
						"idaflag"));
				quickregisterInfo.setPidaFlag(JsonUtils.getInt(jsonObject,
						"pidaflag"));
				quickregisterInfo.setIdName(JsonUtils.getString(jsonObject,
						"name"));
				quickregisterInfo.setIdCard(JsonUtils.getString(jsonObject,
						"idcard"));
				// 保存login信息到cache中
				if (context != null) {
					// Preferences are written only when a context was supplied; in that case the
					// user id and username are always stored.
					PrefsUtil.getInstance(context).put("user_id",
							Long.valueOf(quickregisterInfo.getUserId()));
					PrefsUtil.getInstance(context).putString("username",
							quickregisterInfo.getUsername());
					// The password is persisted only when the isSave check returns true; the array
					// argument passes true into that check.
					if (PrefsUtil.getInstance(context).getBoolean("isSave",
							new Boolean[] { true })) {
						PrefsUtil.getInstance(context).putString("password",
								quickregisterInfo.getPassword());
					}
					// 重置绑定手机提示标记
					PrefsUtil.getInstance(context).put("tip_bind_phone", Boolean.valueOf(false));
				}

				// The type is set before saveLogin, so the saved object and the one given to
				// onSuccess both carry it. saveLogin runs even when context is null.
				quickregisterInfo.setLoginType(LoginSession.LoginType.chuangwan);
				AppState.saveLogin(context, quickregisterInfo);
				callback.onSuccess(quickregisterInfo);
			} else {
				// On failure the result object is not saved; only its error code and message are
				// filled before onError.
				quickregisterInfo.setErrorCode(jsonObject.getInt("error"));
				quickregisterInfo.setMsg(jsonObject.getString("msg"));
				callback.onError(quickregisterInfo.getErrorCode(),
						quickregisterInfo.getMsg());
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
