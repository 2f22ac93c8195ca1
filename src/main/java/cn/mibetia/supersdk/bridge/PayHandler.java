package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.ResponseOrder;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.util.ErrorCode;

/**
 * Handler created with the no-argument constructor, so it binds to the Looper of the constructing
 * thread; that thread must have a Looper.
 */
class PayHandler extends Handler {
    final SuperPfiSdk sdk;
    final PayInfo info;
    final Activity activity;
    final SuperPayListener listener;
    PayHandler(SuperPfiSdk s, PayInfo i, Activity a, SuperPayListener l) {
        super();
        this.sdk = s;
        this.info = i;
        this.activity = a;
        this.listener = l;
    }

    /**
     * The order is made (msg.obj, a ResponseOrder from PayCallback): the channel pays it. The
     * channel's custom info is the Super SDK's order number, so the channel's pay notice names
     * the order; the game's own custom info went with the order to the Super SDK server.
     */
    @Override
    public void handleMessage(Message msg) {
        sdk.hideLoading();
        SdkOfThirdPartner channel = sdk.getThirdPartner();
        if (!(msg.obj instanceof ResponseOrder) || channel == null) {
            listener.onFail(ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST));
            return;
        }
        PayInfo channelInfo = new PayInfo();
        channelInfo.setType(info.getType());
        channelInfo.setPrice(info.getPrice());
        channelInfo.setServerId(info.getServerId());
        channelInfo.setProductName(info.getProductName());
        channelInfo.setProductNumber(info.getProductNumber());
        channelInfo.setCustomInfo(((ResponseOrder) msg.obj).getOrderId());
        channel.pay(activity, channelInfo, new PayResultListener(this));
    }
}
