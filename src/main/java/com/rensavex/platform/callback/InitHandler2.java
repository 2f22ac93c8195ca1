package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.cache.LocalCache;
import com.rensavex.platform.model.InitInfo;
import com.rensavex.platform.model.PayTypeSourceInfo;
import com.rensavex.platform.util.JsonUtil;
import com.rensavex.platform.util.ResultCode;
import com.rensavex.platform.util.StringUtil;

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
			InitInfo initData = LocalCache.getInitInfo(context);
			initData.setStatus(status);
			if (200 == status) {
				List<PayTypeSourceInfo> payTypeSource = new ArrayList<PayTypeSourceInfo>();
				JSONArray jsonArr = jsonObject
						.getJSONArray("paytypelist");
				for (int i = 0; i < jsonArr.length(); i++) {
					PayTypeSourceInfo payTypeSourceInfo = new PayTypeSourceInfo();
					JSONObject object = jsonArr.getJSONObject(i);
					if (JsonUtil.getString(object, "paycpid") != null) {
						payTypeSourceInfo.setTypeId(Integer.parseInt(JsonUtil
								.getString(object, "paycpid")));
					}
					payTypeSourceInfo.setTypeName(JsonUtil.getString(object,
							"typename"));
					payTypeSourceInfo.setRate(Float.parseFloat(JsonUtil.getString(
							object, "typerate")));
					if (JsonUtil.getString(object, "typeid") != null) {
						payTypeSourceInfo.setPaycpid(Integer.parseInt(JsonUtil
								.getString(object, "typeid")));
					}
					payTypeSource.add(payTypeSourceInfo);
				}
				initData.setPayTypeRecords(payTypeSource);
				LocalCache.saveInitInfo(context, initData);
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
				callback.onError(ResultCode.ERROR_DATA, e.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onError(ResultCode.ERROR_DATA, e.getMessage());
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
