package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.bridge.JsonFields;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the login check (SuperService.login): "status" (ErrorCode.CODE_OK for success), "msg"
 * and, in "data", the game's login: openid, token, sign, username. The confirmed login is kept in
 * CacheData before the callback hears success; a refusal gives the server's status and message.
 */
public class SessionHttpListener implements IHttpListener {

	Context context;
	private Callback callback;

	public SessionHttpListener(Context ctx, Callback callback) {
		this.context = ctx;
		this.callback = callback;
	}

	@Override
	public void onComplete(String result, Object obj) {
		JSONObject data;
		try {
			JSONObject json = new JSONObject(result);
			int status = JsonFields.getInt(json, "status", ErrorCode.ERROR_DATA_INVALID);
			if (status != ErrorCode.CODE_OK) {
				callback.onFail(status, JsonFields.getString(json, "msg", ""));
				return;
			}
			data = json.getJSONObject("data");
		} catch (JSONException e) {
			callback.onFail(ErrorCode.ERROR_NETWORK_REQUEST, ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST));
			return;
		}
		SuperLogin login = new SuperLogin();
		login.setOpenId(JsonFields.getString(data, "openid", ""));
		login.setToken(JsonFields.getString(data, "token", ""));
		login.setSign(JsonFields.getString(data, "sign", ""));
		login.setUsername(JsonFields.getString(data, "username", ""));
		CacheData.getInstance().setLogin(context, login);
		callback.onSuccess(new Response());
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		String msg = ErrorCode.getErrorMessage(errorCode);
		callback.onFail(errorCode, msg != null ? msg : String.valueOf(exception.getMessage()));
	}

}
