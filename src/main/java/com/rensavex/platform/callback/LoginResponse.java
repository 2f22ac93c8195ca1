/*
 * Turns the login HTTP reply into a LoginSession. The body is URL-decoded as UTF-8 and parsed as
 * JSON. On status 200 its fields are copied into the session, which is persisted through AppState
 * before the caller's ResultCallback gets onSuccess. Any other status, or a JSON parse failure,
 * goes to the callback's onError instead.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.StringUtils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse implements HttpCallback {
	private Context context;
	private ResultCallback callback;

	public LoginResponse(Context c, ResultCallback cb) {
		context = c;
		callback = cb;
	}

	@Override
	public void onResponse(String ret, Object obj) {
		if (!StringUtils.isEmpty(ret)) {
			try {
				// A decoding failure keeps the raw body, which is then parsed unchanged.
				ret = URLDecoder.decode(ret, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		try {
			JSONObject jsonObj = new JSONObject(ret);
			int status = jsonObj.getInt("status");
			DebugLog.debug("register","onComplete status" + status + ";time="+System.currentTimeMillis());
			LoginSession login = new LoginSession();
			login.setStatus(status);

			if (200 == status) {
				login.setUserId(JsonUtils.getLong(jsonObj, "userid"));
				login.setAppServer(JsonUtils.getString(jsonObj, "appserver"));
				login.setAppPort(JsonUtils.getInt(jsonObj, "appport"));
				login.setSessionId(JsonUtils.getString(jsonObj, "sessionid"));
				// The phone flag needs exactly 1, while the email flag accepts any non-zero value,
				// so a bandphoneflag of 2 gives false here.
				login.setBandPhoneFlag(JsonUtils.getInt(jsonObj, "bandphoneflag") == 1);
				login.setBandMailFlag(JsonUtils.getInt(jsonObj, "bandemailflag") != 0);
				login.setIconUrl(JsonUtils.getString(jsonObj, "iconurl"));
				login.setPhone(JsonUtils.getString(jsonObj, "phone"));
				login.setEmail(JsonUtils.getString(jsonObj, "email"));
				login.setOpenid(JsonUtils.getString(jsonObj, "openid"));
				login.setTimestamp(JsonUtils.getLong(jsonObj, "timestamp"));
				login.setSign(JsonUtils.getString(jsonObj, "sign"));
				login.setUsername(JsonUtils.getString(jsonObj, "username"));
				login.setBindPhoneFlag(JsonUtils.getInt(jsonObj, "bv") != 0);
				login.setMsgNum(JsonUtils.getInt(jsonObj, "mn"));
				login.setToken(JsonUtils.getString(jsonObj, "token"));
				login.setVBalance(JsonUtils.getString(jsonObj, "vb"));
				// 实名认证信息
				login.setIda(JsonUtils.getInt(jsonObj, "ida"));
				login.setIdaFlag(JsonUtils.getInt(jsonObj, "idaflag"));
				login.setPidaFlag(JsonUtils.getInt(jsonObj, "pidaflag"));
				login.setIdName(JsonUtils.getString(jsonObj, "name"));
				login.setIdCard(JsonUtils.getString(jsonObj, "idcard"));
				login.setBindPhoneTipLimit(JsonUtils.getInt(jsonObj, "pbindt"));
				login.setAccessToken(JsonUtils.getString(jsonObj, "accesstoken"));
				if (null != context) {
					PrefsUtil.getInstance(context).put("user_id", login.getUserId());
				}
				login.setLoginType(LoginSession.LoginType.chuangwan);
				// This runs before the phone override below: a reply with bandphoneflag 0 and a
				// non-empty phone ends with the flag true but keeps its pbindt tip limit.
				if (login.isBandPhoneFlag()) {
					login.setBindPhoneTipLimit(0);
				}
				if (!StringUtils.isEmpty(login.getPhone())) {
					login.setBandPhoneFlag(true);
				}
				// Stored before the callback runs, so a caller reading AppState.getLogin inside
				// onSuccess gets this session.
				AppState.saveLogin(context, login);
				AppState.getNotice(context).refreshBindPhoneDate(context, login.getBindPhoneTipLimit());
				callback.onSuccess(login);
			} else {
				// A missing error or msg key throws JSONException, which lands in the ERROR_DATA
				// branch below.
				login.setError(jsonObj.getInt("error"));
				login.setMsg(jsonObj.getString("msg"));

				callback.onError(login.getError(), login.getMsg());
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
