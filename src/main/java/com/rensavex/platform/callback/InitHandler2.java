/*
 * Refreshes the cached configuration from an init reply. The URL-decoded body's status is written
 * onto the ConfigInfo fetched from AppState. On 200 the paytypelist array is turned into
 * PayTypeRecord objects, stored on that config, and saved back through AppState before onSuccess
 * is called. Every callback call is guarded, so the handler still parses and saves when no
 * callback was supplied.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.ConfigInfo;
import com.rensavex.platform.model.PayTypeRecord;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.StringUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化信息接口异步之后的回调
 */
public class InitHandler2 implements HttpCallback {
	private ResultCallback callback;
	private Context context;

	public InitHandler2(Context context, ResultCallback callback) {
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
			// The cached object is updated in place, so a failed reply still leaves its status and
			// error code set, though saveInitInfo runs only on success.
			ConfigInfo initData = AppState.getInitInfo(context);
			initData.setStatus(status);
			if (200 == status) {
				List<PayTypeRecord> payTypeSource = new ArrayList<PayTypeRecord>();
				JSONArray jsonArr = jsonObject
						.getJSONArray("paytypelist");
				for (int i = 0; i < jsonArr.length(); i++) {
					PayTypeRecord payTypeSourceInfo = new PayTypeRecord();
					JSONObject object = jsonArr.getJSONObject(i);
					// paycpid and typeid are parsed only when getString returns non-null. A
					// non-numeric id or rate, such as "abc", throws NumberFormatException, which
					// the generic catch reports as ERROR_DATA. One bad entry therefore fails the
					// whole reply, and nothing is saved.
					if (JsonUtils.getString(object, "paycpid") != null) {
						payTypeSourceInfo.setTypeId(Integer.parseInt(JsonUtils
								.getString(object, "paycpid")));
					}
					payTypeSourceInfo.setTypeName(JsonUtils.getString(object,
							"typename"));
					payTypeSourceInfo.setRate(Float.parseFloat(JsonUtils.getString(
							object, "typerate")));
					if (JsonUtils.getString(object, "typeid") != null) {
						payTypeSourceInfo.setChannelId(Integer.parseInt(JsonUtils
								.getString(object, "typeid")));
					}
					payTypeSource.add(payTypeSourceInfo);
				}
				initData.setPayTypeRecords(payTypeSource);
				AppState.saveInitInfo(context, initData);
				if (callback != null) {
					callback.onSuccess(initData);
				}
			} else {
				initData.setErrorCode(jsonObject.getInt("error"));
				if (callback != null) {
					callback.onError(initData.getErrorCode(),
							jsonObject.getString("msg"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
			}
		}

	}

	@Override
	public void onError(int type, Exception e) {
		if (callback != null) {
			callback.onError(type, e.getMessage());
		}
	}
}
