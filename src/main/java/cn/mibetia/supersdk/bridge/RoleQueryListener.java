package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Handles the three outcomes of a role-bind query, keeping the original bind info and listener so
 * they can be passed on to the next step.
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
        JniLib1516364746.cV(new Object[]{this, arg0, 191});
    }
    @Override
    public void roleBinded() {
        JniLib1516364746.cV(new Object[]{this, 192});
    }
    @Override
    public void roleUnbind() {
        JniLib1516364746.cV(new Object[]{this, 193});
    }
}
