/*
 * Shows a full-screen page with no title bar that hosts a WebView, loads the URL passed in the
 * launching intent, and closes when its back button is pressed. onCreate makes sure the resource
 * ids are loaded, registers the activity in ActivityStack, and builds the view tree through
 * initViews. It then installs that layout and wires the back button. onDestroy removes the
 * activity from the stack again. The WebView client keeps every link inside this page and stops
 * loading when a certificate error occurs.
 */
package com.rensavex.platform.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rensavex.platform.activity2.ActivityStack;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.view.PayWebLayout;

/**
 * 人工支付页面
 * 
 */
public class PayManualActivity extends Activity {

    private static final String TAG = PayManualActivity.class.getSimpleName();

    /**
     * Name of the intent extra that carries the page URL loaded by initViews.
     */
    public static final String url_key="url";

    private WebView webView;
    private PayWebLayout contentView;
    private Button backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 初始化ids对象
        if (ResourceIds.Layout.activityPlatform == 0) {
            ResourceIds.init(this);
        }

        // If the id is still not positive after init, the activity finishes.
        if (ResourceIds.Layout.activityPlatform <= 0) {
            finish();
        }
        // 放入Activity栈
        ActivityStack.push(this);
        // 初始化Views
        initViews();
        setContentView(contentView);
        // 绑定按钮事件
        bindBackButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
    }

    private void bindBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a PayWebLayout that fills its parent and takes its back button and WebView from it.
     * It then gives the WebView a client and starts loading the URL from the url_key extra.
     */
    private void initViews() {
        contentView = new PayWebLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        contentView.setLayoutParams(params);
        contentView.getContentTv().setText("人工充值");
        backButton = contentView.getBackBtn();
        webView = contentView.getWebView();

        final String payUrl = getIntent().getStringExtra(url_key);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DebugLog.info(TAG, "shouldOverrideUrlLoading=" + url);
                // Loading the link in the same view and returning true keeps navigation inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                Log.i(TAG, "error=" + error.toString());
                // Cancelling the handler stops the load of a page whose certificate failed, so
                // that page is not shown.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                DebugLog.info(TAG, "onPageStarted=" + url);
                super.onPageStarted(view, url, favicon);
            }

        });
        webView.loadUrl(payUrl);
    }
}
