package cn.mibetia.supersdk.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1516364746;

/**
 * WebView client for the notice page. SSL errors and URL overrides are both handled natively.
 */
class NoticeWebViewClient extends WebViewClient {

    final NoticeActivity activity;

    NoticeWebViewClient(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        JniLib1516364746.cV(new Object[]{this, view, handler, error, 110});
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return JniLib1516364746.cZ(new Object[]{this, view, url, 111});
    }
}
