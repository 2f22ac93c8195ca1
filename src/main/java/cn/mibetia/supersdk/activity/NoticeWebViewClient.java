package cn.mibetia.supersdk.activity;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client for the notice page. Web links stay in the page; any other link (tel:, market:
 * ...) is opened by another app after the player agrees.
 */
class NoticeWebViewClient extends WebViewClient {

    final NoticeActivity activity;

    NoticeWebViewClient(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        // An invalid certificate is refused.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
        } else {
            new AlertDialog.Builder(activity).setTitle("提示").setMessage("是否打开链接：" + url)
                    .setPositiveButton("确定", new ContinueClickListener(this, url))
                    .setNegativeButton("取消", new DismissClickListener(this)).show();
        }
        return true;
    }
}
