package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Login listener bound to one activity. It receives login, cancel and switch-account events before
 * any are passed on.
 */
class LoginListenerAdapter implements SuperLoginListener {
    final SuperPfiSdk sdk;
    final Activity activity;
    LoginListenerAdapter(SuperPfiSdk s, Activity a) {
        this.sdk = s;
        this.activity = a;
    }
    @Override
    public void onLoginCancel() {
        JniLib1516364746.cV(new Object[]{this, 225});
    }
    @Override
    public void onLoginFail(String errorMsg) {
        JniLib1516364746.cV(new Object[]{this, errorMsg, 226});
    }
    @Override
    public void onLoginSuccess(SuperLogin login) {
        JniLib1516364746.cV(new Object[]{this, login, 227});
    }
    @Override
    public void onNoticeGameToSwitchAccount() {
        JniLib1516364746.cV(new Object[]{this, 228});
    }
    @Override
    public void onSwitchAccountSuccess(SuperLogin login) {
        JniLib1516364746.cV(new Object[]{this, login, 229});
    }
}
