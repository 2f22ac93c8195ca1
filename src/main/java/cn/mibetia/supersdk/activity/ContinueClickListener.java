package cn.mibetia.supersdk.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button handler that keeps the URL it was made with, so native code (index 109) can act on
 * it later.
 */
class ContinueClickListener implements DialogInterface.OnClickListener {

    final NoticeWebViewClient webViewClient;

    final String url;

    ContinueClickListener(final NoticeWebViewClient webViewClient, final String url) {
        this.webViewClient = webViewClient;
        this.url = url;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        JniLib1516364746.cV(new Object[]{this, dialog, which, 109});
    }
}
