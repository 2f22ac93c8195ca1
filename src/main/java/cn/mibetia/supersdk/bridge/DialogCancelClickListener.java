package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.DialogInterface;

import cn.mibetia.supersdk.util.ErrorCode;

/**
 * Cancel button of the SDK's no-network dialog at init: without a network the game cannot run, so
 * the init ends (the game hears nothing, the SDK may init again later) and the activity closes.
 */
class DialogCancelClickListener implements DialogInterface.OnClickListener {
    final SuperPfiSdk sdk;
    final Activity activity;
    DialogCancelClickListener(SuperPfiSdk s, Activity a) {
        this.sdk = s;
        this.activity = a;
    }
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        sdk.notifyInitResult(activity, ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_UNAVAILABLE),
                ErrorCode.ERROR_NETWORK_UNAVAILABLE, null);
        activity.finish();
    }
}
