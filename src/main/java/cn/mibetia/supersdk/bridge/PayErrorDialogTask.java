package cn.mibetia.supersdk.bridge;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows the pay error dialog. It builds an AlertDialog, so it must run on the UI thread of
 * callback.activity. The game hears the failure, with the same message, when the dialog is
 * confirmed.
 */
class PayErrorDialogTask implements Runnable {
    final PayCallback callback;
    final String message;
    final int code;
    PayErrorDialogTask(PayCallback c, String m, int i) {
        this.callback = c;
        this.message = m;
        this.code = i;
    }
    @Override
    public void run() {
        // Hides the loading view first so it is not left showing behind the dialog.
        callback.sdk.hideLoading();
        (new AlertDialog.Builder(callback.activity)).setTitle("提示").setMessage(message)
                .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        callback.listener.onFail(message);
                    }
                }).show();
    }
}
