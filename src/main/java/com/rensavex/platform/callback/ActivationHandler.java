/*
 * Turns an activation-code HTTP reply into an Activation and hands it to a ResultCallback. The
 * reply is URL-decoded, parsed as JSON and split on status. With 200, the key and link id are
 * stored in preferences and in AppConfig.linkId before onSuccess runs. Any other status reports
 * the server's error and msg, and unreadable JSON reports ERROR_DATA.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.model.Activation;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活码请求结果返回
 */
public class ActivationHandler implements HttpCallback {
    private ResultCallback callback;
    private Context context;

    public ActivationHandler(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(String ret, Object obj) {
        if (!StringUtils.isEmpty(ret)) {
            try {
                // A malformed percent sequence makes decode throw; the exception is only logged
                // and the undecoded text goes on to the parser.
                ret = java.net.URLDecoder.decode(ret, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject jsonObj = new JSONObject(ret);
            int status = jsonObj.getInt("status");
            // 解析激活码
            Activation activation = new Activation();
            activation.setStatus(status);
            if (200 == status) {
                activation.setKey(JsonUtils.getString(jsonObj, "content"));
                activation.setLinkId(JsonUtils.getString(jsonObj, "linkid"));
                // Without a context the values are not persisted, but AppConfig.linkId is still
                // set below.
                if (context != null) {
                    PrefsUtil.getInstance(context).putString("activation", activation.getKey());
                    PrefsUtil.getInstance(context).putString("linkid", activation.getLinkId());
                }
                AppConfig.linkId = activation.getLinkId();
                callback.onSuccess(activation);
            } else {
                // A non-200 reply that lacks "error" or "msg" throws JSONException here and ends
                // in the catch as ERROR_DATA instead.
                activation.setErrorCode(jsonObj.getInt("error"));
                callback.onError(activation.getErrorCode(), jsonObj.getString("msg"));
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
