/*
 * Parses the voucher record reply, which carries two arrays: clist becomes the VoucherList's
 * voucher list and record its used voucher list. Entries in both arrays are mapped into a Voucher
 * with the same fields. Status 200 delivers both lists through onSuccess. Other statuses pass the
 * error code with an empty message, and parse failures become ERROR_DATA.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.model.Voucher;
import com.rensavex.platform.model.VoucherList;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.StringUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoucherRecordResponse implements HttpCallback {
	private Context context;
	private ResultCallback callback;
	
	public VoucherRecordResponse(Context c, ResultCallback cb) {
		context = c;
		callback = cb;
	}

	@Override
	public void onResponse(String ret, Object obj) {
		if (!StringUtils.isEmpty(ret)) {
			try {
				ret = URLDecoder.decode(ret, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		try {
			JSONObject jsonObj = new JSONObject(ret);
			int status = jsonObj.getInt("status");
			VoucherList voucherList = new VoucherList();
			voucherList.setStatus(status);
			if (200 == status) {				
				List<Voucher> voucherLists = new ArrayList<Voucher>();
				// getJSONArray throws JSONException when clist is missing or not an array, which
				// ends as ERROR_DATA; an empty array leaves voucherLists empty.
				JSONArray recordArr = jsonObj.getJSONArray("clist");
				if (null != recordArr && recordArr.length() > 0) {
					for (int i = 0; i < recordArr.length(); i++) {
						// Unlike the list reply, appid is not read into these vouchers.
						Voucher vouchers = new Voucher();
						JSONObject recordObj = recordArr.getJSONObject(i);
						vouchers.setVoucherId(JsonUtils.getString(recordObj, "cid"));
						vouchers.setTitle(JsonUtils.getString(recordObj, "title"));
						vouchers.setBill(JsonUtils.getString(recordObj, "bill"));
						vouchers.setBalance(JsonUtils.getString(recordObj, "balance"));
						vouchers.setDeadline(JsonUtils.getString(recordObj, "dt"));
						vouchers.setUseState(JsonUtils.getInt(recordObj, "useflag"));
						vouchers.setDescription(JsonUtils.getString(recordObj, "des"));
						vouchers.setType(JsonUtils.getInt(recordObj, "type"));
						voucherLists.add(vouchers);
					}
				}
				voucherList.setVoucherList(voucherLists);
				List<Voucher> usedLists = new ArrayList<Voucher>();
				// record is required too: a 200 reply without it fails as ERROR_DATA even though
				// clist parsed, and onSuccess is not called.
				JSONArray usedArr = jsonObj.getJSONArray("record");
				if (null != usedArr && usedArr.length() > 0) {
					for (int i = 0; i < usedArr.length(); i++) {
						Voucher used = new Voucher();
						JSONObject usedObj = usedArr.getJSONObject(i);
						used.setVoucherId(JsonUtils.getString(usedObj, "cid"));
						used.setTitle(JsonUtils.getString(usedObj, "title"));
						used.setBill(JsonUtils.getString(usedObj, "bill"));
						used.setBalance(JsonUtils.getString(usedObj, "balance"));
						used.setDeadline(JsonUtils.getString(usedObj, "dt"));
						used.setUseState(JsonUtils.getInt(usedObj, "useflag"));
						used.setDescription(JsonUtils.getString(usedObj, "des"));
						used.setType(JsonUtils.getInt(usedObj, "type"));
						usedLists.add(used);
					}
				}
				voucherList.setUsedVoucherList(usedLists);
				callback.onSuccess(voucherList);
			} else {
				voucherList.setError(jsonObj.getInt("error"));
				callback.onError(voucherList.getError(), "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// The caller gets the server-busy text alongside ERROR_DATA, not the JSON exception's
			// message.
			callback.onError(ErrorCodes.ERROR_DATA, ErrorCodes.getErrorMessage(ErrorCodes.ERROR_SERVER_BUSY));
		}
	}

	@Override
	public void onError(int errorCode, Exception e) {
		// Transport errors keep their code but always carry the server-busy text.
		callback.onError(errorCode, ErrorCodes.getErrorMessage(ErrorCodes.ERROR_SERVER_BUSY));
	}
}
