package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ErrorCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapts an internal Callback result onto the query listener supplied by the caller, together with
 * its context. The result is the account's bound roles (data "roles", each with serverid and
 * roleid; see SuperService.requestWithKey): the role serverId, roleId is bound if it is among them.
 */
class QueryRoleCallback implements Callback {
    final SuperPfiSdk sdk;
    final SuperQueryRoleBindDataListener listener;
    final Context context;
    final String serverId;
    final String roleId;
    QueryRoleCallback(SuperPfiSdk s, SuperQueryRoleBindDataListener l, Context ctx, String server, String role) {
        this.sdk = s;
        this.listener = l;
        this.context = ctx;
        this.serverId = server;
        this.roleId = role;
    }
    @Override
    public void onFail(int i, String s) {
        listener.queryFailed(s);
    }
    @Override
    public void onSuccess(Response response) {
        boolean bound = false;
        try {
            JSONArray roles = JsonFields.getJSONArray(new JSONObject(String.valueOf(response.getData())), "roles",
                    new JSONArray());
            for (int i = 0; i < roles.length() && !bound; i++) {
                JSONObject role = roles.getJSONObject(i);
                bound = JsonFields.getString(role, "serverid", "").equals(serverId)
                        && JsonFields.getString(role, "roleid", "").equals(roleId);
            }
        } catch (JSONException e) {
            listener.queryFailed(ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST));
            return;
        }
        if (bound) {
            listener.roleBinded();
        } else {
            listener.roleUnbind();
        }
    }
}
