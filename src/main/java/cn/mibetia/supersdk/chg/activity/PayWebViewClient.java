package cn.mibetia.supersdk.chg.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mibetia.supersdk.util.SdkLog;

/**
 * Page load events of the pay WebView, for the owning screen.
 */
class PayWebViewClient extends WebViewClient {

	final UnionWebPayActivity activity;

	PayWebViewClient(UnionWebPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
		activity.pageFinished = true;
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		super.onPageStarted(webView, url, bitmap);
		activity.pageFinished = false;
		activity.payUrl = url;
	}

	/**
	 * The handler passed here decides whether loading continues after a certificate error: it does
	 * not, and the pay fails.
	 */
	@Override
	public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
			SslError sslError) {
		SdkLog.e(UnionWebPayActivity.TAG, "error=" + sslError);
		sslErrorHandler.cancel();
		activity.showPayFailedDialog();
	}

	/**
	 * A true result stops the WebView from loading the URL itself.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// 回调地址视为支付页面已完成; other links load in this WebView.
		String callback = activity.getIntent().getStringExtra(UnionWebPayActivity.EXTRA_CALLBACK);
		if (callback != null && callback.length() > 0 && url.startsWith(callback)) {
			activity.runOnUiThread(new NoOrderNoticeTask(activity));
		} else {
			view.loadUrl(url);
		}
		return true;
	}
}
