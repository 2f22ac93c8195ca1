package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapts the server's answer about a role (data "isbind", 1 for bound) onto the query listener
 * supplied by the caller.
 */
class QueryRoleCallback implements Callback {
    final SuperPfiSdk sdk;
    final SuperQueryRoleBindDataListener listener;
    final Context context;
    QueryRoleCallback(SuperPfiSdk s, SuperQueryRoleBindDataListener l, Context ctx) {
        this.sdk = s;
        this.listener = l;
        this.context = ctx;
    }
    @Override
    public void onFail(int i, String s) {
        listener.queryFailed(s);
    }
    @Override
    public void onSuccess(Response response) {
        int bound;
        try {
            bound = JsonFields.getInt(new JSONObject(String.valueOf(response.getData())), "isbind", 0);
        } catch (JSONException e) {
            listener.queryFailed(ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST));
            return;
        }
        if (bound == 1) {
            listener.roleBinded();
        } else {
            listener.roleUnbind();
        }
    }
}
