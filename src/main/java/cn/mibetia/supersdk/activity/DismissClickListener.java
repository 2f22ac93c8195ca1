package cn.mibetia.supersdk.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button handler linked to the notice WebView client. The action runs natively under index
 * 108.
 */
class DismissClickListener implements DialogInterface.OnClickListener {

    final NoticeWebViewClient webViewClient;

    DismissClickListener(final NoticeWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        JniLib1516364746.cV(new Object[]{this, dialog, which, 108});
    }
}
