package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.util.SdkLog;

/**
 * Result hook for a data-collection request; it keeps the activity and CollectInfo so either
 * outcome can be handled with the original input: the channel gets the data in both cases.
 */
class CollectCallback implements Callback {
    final SuperPfiSdk sdk;
    final CollectInfo info;
    final Activity activity;
    CollectCallback(SuperPfiSdk s, CollectInfo i, Activity a) {
        this.sdk = s;
        this.info = i;
        this.activity = a;
    }
    @Override
    public void onFail(int errorCode, String msg) {
        SdkLog.e(SuperPfiSdk.TAG, "collect data failed: " + errorCode + " " + msg);
        toChannel();
    }
    @Override
    public void onSuccess(Response responise) {
        SdkLog.i(SuperPfiSdk.TAG, "collect data sent");
        toChannel();
    }

    private void toChannel() {
        SdkOfThirdPartner channel = sdk.getThirdPartner();
        if (channel != null) {
            channel.collectData(activity, info);
        }
    }
}
