package com.rensavex.platform.activity;

/**
 * Runs on the UI thread after EcoinBalanceCallback saves the new balance. It redraws one of two
 * sets of voucher views, chosen by the activity's current payType.
 */
class VoucherRefreshTask implements Runnable {

    final EcoinBalanceCallback listener ;

    VoucherRefreshTask(EcoinBalanceCallback listener) {
        this.listener = listener ;
    }

    @Override
    public void run() {

        switch (listener.activity.payType) {
            case alipay:
            case tenpay:
            case unionpay:
            case mycardPayCard:
            case savecard:
            case creditcard:
            case weixin:
            case weixin_web:
            case wftwx:
            case alipaySDK:
                // All of these channels share the general voucher layout, bill text, tip text and
                // arrow.
                listener.activity.updateVoucherView(listener.activity.voucherLayout, listener.activity.voucherBillTv, listener.activity.voucherTipTv, listener.activity.arrowIv);
                break;
            case jcard:
                // jcard has its own set of voucher views
                listener.activity.updateVoucherView(listener.activity.cardVoucherLayout, listener.activity.cardVoucherBillTv, listener.activity.cardVoucherTipTv, listener.activity.cardArrowIv);
                // A payType with no case here skips the refresh, so no voucher view is redrawn.
                break;
        }

    }
}
