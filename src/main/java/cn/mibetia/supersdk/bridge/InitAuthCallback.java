package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.listener.ValidateCallback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.util.ErrorCode;

/**
 * Receives the channel's init result (ErrorCode.CODE_OK or a failure code and message) after the
 * server's init reply. It keeps the init response, activity and listener so the init flow can end
 * in success or report failure.
 */
class InitAuthCallback implements ValidateCallback {
    final SuperPfiSdk sdk;
    final InitInfo info;
    final ResponseInit responseInit;
    final Activity activity;
    final SuperInitListener listener;
    InitAuthCallback(SuperPfiSdk s, InitInfo i, ResponseInit r, Activity a, SuperInitListener l) {
        this.sdk = s;
        this.info = i;
        this.responseInit = r;
        this.activity = a;
        this.listener = l;
    }
    @Override
    public void onResult(int arg0, String arg1) {
        if (arg0 == ErrorCode.CODE_OK) {
            sdk.notifyInitResult(activity, arg1, arg0, listener);
            // The reply's notice and update package, if it names them.
            if (responseInit != null) {
                sdk.handleNotice(activity, arg1, arg0, responseInit.getNoticeUrl(), responseInit.getNoticeTitle());
                if (!cn.mibetia.supersdk.util.FileNameUtil.isEmpty(responseInit.getUpdateurl())) {
                    UpdateLauncher.startUpdateCheck(activity);
                }
            }
        } else {
            sdk.handleInitError(activity, info, listener, arg0, arg1);
        }
    }
}
