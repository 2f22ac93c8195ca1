package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.model.UserInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of a register (convert) request. It keeps the account and password that were submitted:
 * on success the account's login takes the new name and the success message shows; a failure
 * shows the server's reason as the tip.
 */
class RegisterCallback implements Callback {

    final RegisterClickListener clickListener;

    final String account;

    final String password;

    RegisterCallback(final RegisterClickListener clickListener, final String account,
            final String password) {
        this.clickListener = clickListener;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onFail(final int resultCode, final String resultMsg) {
        clickListener.activity.messageHandler.obtainMessage(resultCode,
                resultMsg == null ? "注册失败" : resultMsg).sendToTarget();
    }

    @Override
    public void onSuccess(final Response response) {
        RegisterBakActivity activity = clickListener.activity;
        UserInfo user = new UserInfo();
        user.setUsername(account);
        try {
            if (response.getData() != null) {
                user.setUsername(new JSONObject(response.getData()).optString("username", account));
            }
        } catch (JSONException e) {
            // The name typed stays.
        }
        SuperLogin login = CacheData.getInstance().getLogin(activity);
        if (login != null && login.getOpenId() != null && login.getOpenId().equals(activity.openId)) {
            login.setUsername(user.getUsername());
            CacheData.getInstance().setLogin(activity, login);
        }
        activity.messageHandler.obtainMessage(0, null).sendToTarget();
        boolean enterGame = SuperPfiSdk.getInstance().getLoginListener() != null;
        activity.runOnUiThread(new RegisterSuccessRunnable(this, enterGame, user, account, response));
    }
}
