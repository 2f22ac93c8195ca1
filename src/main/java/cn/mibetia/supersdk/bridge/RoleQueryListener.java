package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;

/**
 * Handles the three outcomes of a role-bind query in bindRole (and of the bind request itself),
 * keeping the original bind info and listener so they can be passed on to the next step.
 */
class RoleQueryListener implements SuperQueryRoleBindDataListener {
    final SuperPfiSdk sdk;
    final Activity activity;
    final SuperRoleBindInfo info;
    final SuperRoleBindListener listener;
    RoleQueryListener(SuperPfiSdk s, Activity a, SuperRoleBindInfo i, SuperRoleBindListener l) {
        this.sdk = s;
        this.activity = a;
        this.info = i;
        this.listener = l;
    }
    @Override
    public void queryFailed(String arg0) {
        sdk.responseMessage = arg0;
        sdk.doBindRoleWithFlag(activity, info, false);
    }
    @Override
    public void roleBinded() {
        sdk.doBindRoleWithFlag(activity, info, true);
    }
    @Override
    public void roleUnbind() {
        sdk.doBindRole(activity, info, listener);
    }
}
