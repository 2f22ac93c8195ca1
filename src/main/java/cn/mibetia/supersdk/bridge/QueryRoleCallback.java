package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Adapts an internal Callback result onto the query listener supplied by the caller, together with
 * its context.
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
        JniLib1516364746.cV(new Object[]{this, i, s, 198});
    }
    @Override
    public void onSuccess(Response response) {
        JniLib1516364746.cV(new Object[]{this, response, 199});
    }
}
