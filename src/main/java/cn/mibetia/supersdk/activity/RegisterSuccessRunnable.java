/*
 * Shows the success dialog after a register request has passed; RegisterCallback builds it with
 * the typed account as label, the server response, and enterGame set when the game has a login
 * listener.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.model.UserInfo;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.view.SuperSdkDialog;

class RegisterSuccessRunnable implements Runnable {

    final RegisterCallback callback;

    final boolean enterGame;

    final UserInfo user;

    final String label;

    final Response response;

    RegisterSuccessRunnable(final RegisterCallback callback, final boolean enterGame,
                            final UserInfo user, final String label, final Response response) {
        this.callback = callback;
        this.enterGame = enterGame;
        this.user = user;
        this.label = label;
        this.response = response;
    }

    @Override
    public void run() {
        String confirm = "确定";
        // Only the button text depends on enterGame here; the click handler checks it again to
        // pick its action.
        if (enterGame) {
            confirm = "进入游戏";
        }
        // The user name shown is the one the server returned under username, or the typed account
        // when the reply had none or did not parse.
        SuperSdkDialog success =
                new SuperSdkDialog(this.callback.clickListener.activity, "  提  示  ",
                        "您的账号已经经过转换了！\n用户名：" + this.user.getUsername(), confirm,
                        new View.OnClickListener() {

                            @Override
                            public void onClick(final View v) {
                                // 进入游戏 hands the converted account to the game; 确定 only
                                // closes the screen.
                                if (enterGame) {
                                    callback.clickListener.activity.submitRegister();
                                } else {
                                    callback.clickListener.activity.finish();
                                }
                            }
                        });
        success.show();
    }
}
