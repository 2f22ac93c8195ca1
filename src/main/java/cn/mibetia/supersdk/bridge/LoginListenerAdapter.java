package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;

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
        SuperLoginListener listener = sdk.getLoginListener();
        if (listener != null) {
            listener.onLoginCancel();
        }
    }
    @Override
    public void onLoginFail(String errorMsg) {
        SuperLoginListener listener = sdk.getLoginListener();
        if (listener != null) {
            listener.onLoginFail(errorMsg);
        }
    }
    /**
     * The channel's login (openId, token, username) is verified at the Super SDK server first; the
     * game hears of it from ActivityCallback once the server has answered.
     */
    @Override
    public void onLoginSuccess(SuperLogin login) {
        SuperService.login(activity, login, new ActivityCallback(sdk, activity));
    }
    /**
     * The channel logged the account out: its game login ends, and the game goes back to its
     * login.
     */
    @Override
    public void onNoticeGameToSwitchAccount() {
        sdk.doReset();
        SuperLoginListener listener = sdk.getLoginListener();
        if (listener != null) {
            listener.onNoticeGameToSwitchAccount();
        }
    }
    /**
     * The channel logged a new account in after a switch: it is checked at the Super SDK server as
     * a login is, and the game hears onSwitchAccountSuccess from ActivityCallback.
     */
    @Override
    public void onSwitchAccountSuccess(SuperLogin login) {
        sdk.startSwitch();
        SuperService.login(activity, login, new ActivityCallback(sdk, activity));
    }
}
