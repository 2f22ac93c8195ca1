/*
 * Parses a balance query reply into ResponseEpayBalance, keeping the "balance" and "vb" values as
 * strings, without URL-decoding the reply first. Non-200 statuses pass the server's error and msg
 * straight through. Both unparseable JSON and transport errors show the generic server-busy
 * message. Bad JSON uses the ERROR_DATA code, while transport failures keep their incoming code.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.model.ResponseEpayBalance;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHandler implements HttpCallback {
    private ResultCallback callback;
    private Context context;

    public PayHandler(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(String ret, Object obj) {
        try {
            JSONObject jsonObj = new JSONObject(ret);
            int status = jsonObj.getInt("status");
            // 解析余额
            ResponseEpayBalance responsePay = new ResponseEpayBalance();
            responsePay.setStatus(status);
            if (200 == status) {
                responsePay.setBalance(JsonUtils.getString(jsonObj, "balance"));
                responsePay.setVBalance(JsonUtils.getString(jsonObj, "vb"));
                callback.onSuccess(responsePay);
            } else {
                // The error code goes only to the callback; responsePay is not given it and is
                // dropped here.
                callback.onError(jsonObj.getInt("error"),
                        jsonObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(ErrorCodes.ERROR_DATA,
                    ErrorCodes.getErrorMessage(ErrorCodes.ERROR_SERVER_BUSY));
        }
    }

    @Override
    public void onError(int errorCode, Exception e) {
        callback.onError(errorCode,
                ErrorCodes.getErrorMessage(ErrorCodes.ERROR_SERVER_BUSY));
    }
}
