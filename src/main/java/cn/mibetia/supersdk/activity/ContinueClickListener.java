package cn.mibetia.supersdk.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Dialog button handler that keeps the URL it was made with and opens it in the app that takes it.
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
        dialog.dismiss();
        try {
            webViewClient.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(webViewClient.activity, "没有可以打开该链接的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
