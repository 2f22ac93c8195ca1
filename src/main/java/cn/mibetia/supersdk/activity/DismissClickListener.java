package cn.mibetia.supersdk.activity;

import android.content.DialogInterface;

/**
 * Dialog button of the notice WebView client that leaves the link unopened.
 */
class DismissClickListener implements DialogInterface.OnClickListener {

    final NoticeWebViewClient webViewClient;

    DismissClickListener(final NoticeWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
