package cn.mibetia.supersdk.chg.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mibetia.supersdk.util.SdkLog;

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
        super.onPageFinished(view, url);
        SdkLog.i(AliPayActivity.TAG, "onPageFinished=" + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        SdkLog.i(AliPayActivity.TAG, "onPageStarted=" + url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A page that is not safe is not loaded.
        SdkLog.e(AliPayActivity.TAG, "error=" + error);
        handler.cancel();
        this.activity.showCancelDialog(false, 0, "提示", "支付页面打开失败", "退出", new AliPayActivity$4(this.activity),
                "重新加载", new AliPayActivity$5(this.activity));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true means the WebView does not load this URL itself.
        SdkLog.i(AliPayActivity.TAG, "shouldOverrideUrlLoading=" + url);
        // 支付宝链接交给系统打开，普通链接在当前webview加载，回调地址视为充值完成
        String callbackUrl = this.activity.callbackUrl;
        if (callbackUrl != null && callbackUrl.length() > 0 && url.startsWith(callbackUrl)) {
            this.activity.runOnUiThread(new AliPayActivity$3$1(this));
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                SdkLog.e(AliPayActivity.TAG, "no app for " + url);
            }
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
