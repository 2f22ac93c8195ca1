/*
 * Handles the server's reply to a payment order and chooses a payment path from the partner name
 * in the reply. A shenzhoufu partner goes to doShenzhoufPay, and whyeepay or yeepay go to
 * doYeePay. Any other partner, or a response that is not a PayResponse, does nothing. On an error,
 * the activity's progress indicator is hidden and the error message is shown in a dialog.
 */
package com.rensavex.platform.activity;

import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.PayResponse;
import com.rensavex.platform.model.PayType2;

class PayResponseCallback implements ResultCallback {

    final PayCenterWithNoSelectActivity activity ;

    PayResponseCallback(PayCenterWithNoSelectActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (response instanceof PayResponse) {
            PayResponse pay = (PayResponse) response;
            PayType2 type = PayType2.fromName(pay.getPayPartner());
            switch (type) {
                case shenzhoufu:
                    activity.doShenzhoufPay(pay);

                    break;
                case whyeepay:
                case yeepay:
                    activity.doYeePay(pay);
                    break;
            }
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        activity.hideProgress();
        activity.showMessageDialog(msg);
    }
}
