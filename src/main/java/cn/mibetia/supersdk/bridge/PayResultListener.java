package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.util.SdkLog;

/**
 * Pay listener that holds the PayHandler, so the channel's result reaches the game's listener of
 * that pay.
 */
class PayResultListener implements SuperPayListener {
    final PayHandler payHandler;
    PayResultListener(PayHandler h) {
        this.payHandler = h;
    }
    @Override
    public void onCancel() {
        SdkLog.i(SuperPfiSdk.TAG, "pay cancelled");
        payHandler.listener.onCancel();
    }
    @Override
    public void onComplete() {
        SdkLog.i(SuperPfiSdk.TAG, "pay complete");
        payHandler.listener.onComplete();
    }
    @Override
    public void onFail(String i) {
        SdkLog.e(SuperPfiSdk.TAG, "pay failed: " + i);
        payHandler.listener.onFail(i);
    }
}
