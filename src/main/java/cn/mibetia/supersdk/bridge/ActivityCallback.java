package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

/**
 * Request callback that is bound to an activity, so any follow-up work can run against that
 * screen. It takes the Super SDK server's answer to the login check: the login the server
 * confirmed (kept in CacheData by the reply's listener) goes to the game's login listener, as a
 * switch of account when the check was a switch's; a refusal goes there with the server's message.
 */
class ActivityCallback implements Callback {
    final SuperPfiSdk sdk;
    final Activity activity;
    ActivityCallback(SuperPfiSdk s, Activity a) {
        this.sdk = s;
        this.activity = a;
    }
    @Override
    public void onFail(int arg0, String arg1) {
        sdk.endSwitch();
        SuperLoginListener listener = sdk.getLoginListener();
        if (listener != null) {
            listener.onLoginFail(arg1);
        }
    }
    @Override
    public void onSuccess(Response arg0) {
        SuperLogin login = CacheData.getInstance().getLogin(activity);
        sdk.setLogin(activity, login);
        SuperLoginListener listener = sdk.getLoginListener();
        if (sdk.endSwitch()) {
            if (listener != null) {
                listener.onSwitchAccountSuccess(login);
            }
        } else if (listener != null) {
            listener.onLoginSuccess(login);
        }
    }
}
