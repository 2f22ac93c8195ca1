package cn.mibetia.supersdk.chg.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Page load events of the pay WebView are forwarded together with the owning screen.
 */
class PayWebViewClient extends WebViewClient {

	final UnionWebPayActivity activity;

	PayWebViewClient(UnionWebPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		JniLib1516364746.cV(new Object[]{this, webView, url, 457});
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		JniLib1516364746.cV(new Object[]{this, webView, url, bitmap, 458});
	}

	/**
	 * The handler passed here decides whether loading continues after a certificate error; its
	 * answer comes from the forwarded call.
	 */
	@Override
	public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
			SslError sslError) {
		JniLib1516364746.cV(new Object[]{this, webView, sslErrorHandler, sslError, 459});
	}

	/**
	 * A true result stops the WebView from loading the URL itself.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return JniLib1516364746.cZ(new Object[]{this, view, url, 460});
	}
}
