package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.cache.LocalCache;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.QuickRegisterInfo;
import com.rensavex.platform.util.JsonUtil;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.ResultCode;
import com.rensavex.platform.util.StringUtil;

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
			QuickRegisterInfo quickregisterInfo = new QuickRegisterInfo();
			quickregisterInfo.setStatus(status);
			if (200 == status) {
				quickregisterInfo.setUserId(JsonUtil.getLong(jsonObject,
						"userid"));
				quickregisterInfo.setUsername(JsonUtil.getString(jsonObject,
						"username"));
				quickregisterInfo.setPassword(JsonUtil.getString(jsonObject,
						"password"));
				quickregisterInfo.setAppServer(JsonUtil.getString(jsonObject,
						"appserver"));
				quickregisterInfo.setAppPort(JsonUtil.getInt(jsonObject,
						"appport"));
				quickregisterInfo.setSessionId(JsonUtil.getString(jsonObject,
						"sessionid"));
				quickregisterInfo.setBandPhoneFlag(JsonUtil.getInt(jsonObject,
						"bandphoneflag") == 0 ? false : true);
				quickregisterInfo.setBandMailFlag(JsonUtil.getInt(jsonObject,
						"bandemailflag") == 0 ? false : true);
				quickregisterInfo.setIconUrl(JsonUtil.getString(jsonObject,
						"iconurl"));
				quickregisterInfo.setOpenid(JsonUtil.getString(jsonObject,
						"openid"));
				quickregisterInfo.setTimestamp(JsonUtil.getLong(jsonObject,
						"timestamp"));
				quickregisterInfo.setSign(JsonUtil.getString(jsonObject,
						"sign"));
				quickregisterInfo.setToken(JsonUtil.getString(jsonObject,
						"token"));
				quickregisterInfo.setIda(JsonUtil.getInt(jsonObject, "ida"));
				quickregisterInfo.setIdaFlag(JsonUtil.getInt(jsonObject,
						"idaflag"));
				quickregisterInfo.setPidaFlag(JsonUtil.getInt(jsonObject,
						"pidaflag"));
				quickregisterInfo.setIdName(JsonUtil.getString(jsonObject,
						"name"));
				quickregisterInfo.setIdCard(JsonUtil.getString(jsonObject,
						"idcard"));
				// 保存login信息到cache中
				if (context != null) {
					PrefsUtil.getPrefs(context).put("user_id",
							Long.valueOf(quickregisterInfo.getUserId()));
					PrefsUtil.getPrefs(context).putString("username",
							quickregisterInfo.getUsername());
					if (PrefsUtil.getPrefs(context).getBoolean("isSave",
							new Boolean[] { true })) {
						PrefsUtil.getPrefs(context).putString("password",
								quickregisterInfo.getPassword());
					}
					// 重置绑定手机提示标记
					PrefsUtil.getPrefs(context).put("tip_bind_phone", Boolean.valueOf(false));
				}

				quickregisterInfo.setLoginType(LoginSession.LoginType.chuangwan);
				LocalCache.saveLogin(context, quickregisterInfo);
				callback.onSuccess(quickregisterInfo);
			} else {
				quickregisterInfo.setErrorCode(jsonObject.getInt("error"));
				quickregisterInfo.setMsg(jsonObject.getString("msg"));
				callback.onError(quickregisterInfo.getErrorCode(),
						quickregisterInfo.getMsg());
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
