package com.rensavex.platform.callback;

import com.rensavex.platform.model.PayRecordInfo;
import com.rensavex.platform.model.PayRecordItem;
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
 * 订单查询的回调
 */
public class PayRecordHandler implements HttpCallback {
	private ResultCallback callback;

	public PayRecordHandler(ResultCallback callback) {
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
			PayRecordInfo payRecordInfo = new PayRecordInfo();
			payRecordInfo.setStatus(status);
			if (200 == status) {
				List<PayRecordItem> payRecordSonInfo = new ArrayList<PayRecordItem>();
				JSONArray jsonArr = jsonObject.getJSONArray("record");
				for (int i = 0; i < jsonArr.length(); i++) {
					PayRecordItem payRecordInfoSon = new PayRecordItem();
					JSONObject object = jsonArr.getJSONObject(i);
					payRecordInfoSon.setOrderStatus(JsonUtil.getString(object,
							"status"));
					payRecordInfoSon.setOrderNum(JsonUtil.getString(object,
							"ordernum"));
					payRecordInfoSon.setDataTime(JsonUtil.getString(object,
							"datetime"));
					payRecordInfoSon.setBill(JsonUtil.getString(object,
							"bill"));
					payRecordInfoSon.setPayType(JsonUtil.getString(object,
							"paytype"));
					payRecordSonInfo.add(payRecordInfoSon);
				}
				payRecordInfo.setPayRecords(payRecordSonInfo);
				callback.onSuccess(payRecordInfo);
			} else {
				payRecordInfo.setErrorCode(jsonObject.getInt("error"));
				callback.onError(payRecordInfo.getErrorCode(),
						jsonObject.getString("msg"));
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
