package cn.mibetia.supersdk.chg.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Handles page events for the payment WebView.
 */
class AliPayActivity$3 extends WebViewClient {
    final AliPayActivity activity;

    AliPayActivity$3(AliPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        JniLib1516364746.cV(new Object[] { this, view, url, 410});
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1516364746.cV(new Object[] { this, view, url, favicon, 411});
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The SslErrorHandler is passed on, so the native side decides whether loading goes on.
        JniLib1516364746.cV(new Object[] { this, view, handler, error, 412});
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true means the WebView does not load this URL itself.
        return JniLib1516364746.cZ(new Object[] { this, view, url, 413});
    }
}
