/*
 * Builds an order history from a query reply. The URL-decoded body must hold a status. On 200 each
 * element of the record array becomes an OrderInfo, in array order, and the filled PayRecordList
 * goes to onSuccess. Other statuses send error and msg to onError, and any JSON problem is
 * reported as ERROR_DATA.
 */
package com.rensavex.platform.callback;

import com.rensavex.platform.model.OrderInfo;
import com.rensavex.platform.model.PayRecordList;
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
 * 订单查询的回调
 */
public class PayRecordHandler implements HttpCallback {
	private ResultCallback callback;

	public PayRecordHandler(ResultCallback callback) {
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
			PayRecordList payRecordInfo = new PayRecordList();
			payRecordInfo.setStatus(status);
			if (200 == status) {
				List<OrderInfo> payRecordSonInfo = new ArrayList<OrderInfo>();
				// A missing record key throws JSONException and fails the whole reply. An empty
				// array yields an empty list that is still passed to onSuccess.
				JSONArray jsonArr = jsonObject.getJSONArray("record");
				for (int i = 0; i < jsonArr.length(); i++) {
					OrderInfo payRecordInfoSon = new OrderInfo();
					JSONObject object = jsonArr.getJSONObject(i);
					// Every field, including status, is copied as a string through
					// JsonUtils.getString, so no numeric parsing happens per entry. The entry's
					// status is separate from the reply status read above.
					payRecordInfoSon.setOrderStatus(JsonUtils.getString(object,
							"status"));
					payRecordInfoSon.setOrderNum(JsonUtils.getString(object,
							"ordernum"));
					payRecordInfoSon.setDataTime(JsonUtils.getString(object,
							"datetime"));
					payRecordInfoSon.setBill(JsonUtils.getString(object,
							"bill"));
					payRecordInfoSon.setPayType(JsonUtils.getString(object,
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
			callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
		}

	}

	@Override
	public void onError(int type, Exception e) {
		callback.onError(type, e.getMessage());
	}
}
