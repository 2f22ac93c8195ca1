/*
 * Stores a fetched e-coin balance in the saved login session, then posts a VoucherRefreshTask to
 * the activity's UI thread so the voucher views show the new balance.
 */
package com.rensavex.platform.activity;

import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.ResponseEpayBalance;

class EcoinBalanceCallback implements ResultCallback {

    final PayCenterWithNoSelectActivity activity;

    EcoinBalanceCallback(PayCenterWithNoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {

        // The cast assumes the request that owns this callback always answers with a
        // ResponseEpayBalance; any other response type throws ClassCastException.
        ResponseEpayBalance ecoinPay = (ResponseEpayBalance) response;
        LoginSession wePlayLogin = AppState.getLogin(activity);
        wePlayLogin.setVBalance(ecoinPay.getBalance());
        // The session is written back before the refresh is posted, so the UI update runs after
        // the balance has been saved.
        AppState.saveLogin(activity, wePlayLogin);
        // The result may arrive off the main thread, so view updates are posted through
        // runOnUiThread.
        activity.runOnUiThread(new VoucherRefreshTask(EcoinBalanceCallback.this));
    }

    @Override
    public void onError(int errorCode, String msg) {

    }
}
