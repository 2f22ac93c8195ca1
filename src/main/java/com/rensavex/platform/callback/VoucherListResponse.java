/*
 * Parses the voucher list reply. After URL-decoding, a status of 200 turns each clist entry into a
 * Voucher and delivers the VoucherList through onSuccess. Other statuses report the server's error
 * code with an empty message.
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

public class VoucherListResponse implements HttpCallback {
	private Context context;
	private ResultCallback callback;
	
	public VoucherListResponse(Context c, ResultCallback cb) {
		this.context = c;
		this.callback = cb;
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
				// getJSONArray throws when clist is absent or not an array, so such a reply ends
				// as ERROR_DATA; an empty array gives an empty list and still succeeds.
				JSONArray recordArr = jsonObj.getJSONArray("clist");
				for (int i = 0; i < recordArr.length(); i++) {
					Voucher vouchers = new Voucher();
					JSONObject recordObj = recordArr.getJSONObject(i);
					vouchers.setVoucherId(JsonUtils.getString(recordObj, "cid"));
					vouchers.setAppId(JsonUtils.getString(recordObj, "appid"));
					vouchers.setTitle(JsonUtils.getString(recordObj, "title"));
					vouchers.setBill(JsonUtils.getString(recordObj, "bill"));
					vouchers.setBalance(JsonUtils.getString(recordObj, "balance"));
					vouchers.setDeadline(JsonUtils.getString(recordObj, "dt"));
					vouchers.setUseState(JsonUtils.getInt(recordObj, "useflag"));
					vouchers.setDescription(JsonUtils.getString(recordObj, "des"));
					vouchers.setType(JsonUtils.getInt(recordObj, "type"));
					voucherLists.add(vouchers);
				}
				voucherList.setVoucherList(voucherLists);
				callback.onSuccess(voucherList);
			} else {
				voucherList.setError(jsonObj.getInt("error"));
				callback.onError(voucherList.getError(), "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Parse failures report ERROR_DATA as the code but the server-busy text as the
			// message.
			callback.onError(ErrorCodes.ERROR_DATA, ErrorCodes.getErrorMessage(ErrorCodes.ERROR_SERVER_BUSY));
		}
	}

	@Override
	public void onError(int errorCode, Exception e) {
		// The exception's own message is not passed on; the caller always sees the server-busy
		// text.
		callback.onError(errorCode, ErrorCodes.getErrorMessage(ErrorCodes.ERROR_SERVER_BUSY));
	}
}
