/*
 * Shows a payment page in a WebView and reports the outcome to the caller through the activity
 * result. onCreate builds the views and then loads the page from the intent's url, param and
 * method, by GET or POST. AliPayWebViewClient routes each link. An address that starts with the
 * callback address posts OrderNoticeTask, whose dialog confirms with RESULT_OK. An alipay link is
 * handed to the system, and any other link loads in place. The back key and the confirmed bar back
 * end with RESULT_CANCELED; leaving after an SSL error ends with RESULT_FIRST_USER. The nested
 * listeners reach the activity directly or through parent, and use its package-visible webView and
 * callbackUrl.
 */
package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.view.NetView;

import java.nio.charset.Charset;

/**
 * 使用支付宝进行充值。
 *
 */
public class AliPayActivity extends BaseActivity {
    /**
     * Intent extra keys the caller fills; the order number under KEY_ORDER_NO is only written to
     * the log.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_PARAM = "param";
    public static final String KEY_METHOD = "method";
    public static final String KEY_ORDER_NO = "orderno";
    public static final String KEY_CALLBACK = "callback";
    static final String TAG = SdkLog.makeLogTag("Ali");

    private String url;
    /**
     * Read by AliPayWebViewClient on each link; null or empty turns the completion check off.
     */
    String callbackUrl;
    /**
     * Set in initViews; used by initData, the reload listeners and onDestroy.
     */
    WebView webView;
    private NetView netView;
    private Button button;

    private void initViews() {
        netView = new NetView(this);
        setContentView(netView);
        webView = netView.getWebView();
        netView.getBarView().getTitleTv().setText("支付宝");
        // The bar's back asks before the pay is given up; the title reloads the page.
        netView.getBarView().getLeftBtnLayout().setVisibility(View.VISIBLE);
        netView.getBarView().getLeftBtnLayout().setOnClickListener(new BackClickListener(this));
        netView.getBarView().getTitleTv().setOnClickListener(new TitleReloadListener(this));
        // Link routing, callback detection and the SSL dialog all happen only through this client.
        webView.setWebViewClient(new AliPayWebViewClient(this));
    }

    private void initData() {
        url = getIntent().getStringExtra(KEY_URL);
        String param = getIntent().getStringExtra(KEY_PARAM);
        String method = getIntent().getStringExtra(KEY_METHOD);
        callbackUrl = getIntent().getStringExtra(KEY_CALLBACK);
        SdkLog.i(TAG, "order " + getIntent().getStringExtra(KEY_ORDER_NO) + ": " + method + " " + url);
        if (param == null) {
            param = "";
        }
        // 判断充值方式: a GET carries the parameters in the address, a POST in the body.
        if (method == null || "get".equalsIgnoreCase(method)) {
            webView.loadUrl(param.length() == 0 ? url : url + "?" + param);
        } else {
            // Any method other than get, such as "post" or "put", is posted; an empty param posts
            // an empty body.
            webView.postUrl(url, param.getBytes(Charset.forName("UTF-8")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, which initViews calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // initViews has to run first, because initData loads into the webView it creates.
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            // After destroy the WebView must not be used again.
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The boolean result decides whether the key event counts as handled.
        // Backing out gives up the pay: the pay centre hears a cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Unlike the bar's back, the key leaves at once, with no confirm dialog.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click listener of the bar's back: asks before the pay is given up.
     */
    static class BackClickListener implements View.OnClickListener {
        final AliPayActivity activity;

        BackClickListener(AliPayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The first button gives the pay up and the second dismisses the dialog so the pay
            // goes on.
            this.activity.showCancelDialog(false, 0, "提示", "确定要取消支付吗?", "确定", new CancelConfirmListener(this),
                    "取消", new ContinuePayListener(this));
        }
    }

    /**
     * Dialog button listener made by BackClickListener. It reaches the activity through parent.
     * Its confirm gives the pay up.
     */
    static class CancelConfirmListener implements DialogInterface.OnClickListener {
        final BackClickListener parent;

        CancelConfirmListener(BackClickListener parent) {
            super();
            this.parent = parent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Gives the same result as the back key, so the caller cannot tell the two apart.
            this.parent.activity.setResult(Activity.RESULT_CANCELED);
            this.parent.activity.finish();
        }
    }

    /**
     * Second dialog button listener of BackClickListener. It is kept separate from
     * CancelConfirmListener so each button has its own handler.
     */
    static class ContinuePayListener implements DialogInterface.OnClickListener {
        final BackClickListener parent;

        ContinuePayListener(BackClickListener parent) {
            super();
            this.parent = parent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The pay goes on.
            dialog.dismiss();
        }
    }

    /**
     * Second click listener, for a different view than BackClickListener.
     * The title reloads the page.
     */
    static class TitleReloadListener implements View.OnClickListener {
        final AliPayActivity activity;

        TitleReloadListener(AliPayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            this.activity.webView.reload();
        }
    }

    /**
     * Logs page events, cancels a load that fails SSL and offers exit or reload, and decides what
     * each link does.
     */
    static class AliPayWebViewClient extends WebViewClient {
        final AliPayActivity activity;

        AliPayWebViewClient(AliPayActivity activity) {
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
            // After the load is cancelled, the dialog either exits with RESULT_FIRST_USER or
            // reloads, which may raise this dialog again.
            handler.cancel();
            this.activity.showCancelDialog(false, 0, "提示", "支付页面打开失败", "退出", new PageFailExitListener(this.activity),
                    "重新加载", new PageReloadListener(this.activity));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            SdkLog.i(AliPayActivity.TAG, "shouldOverrideUrlLoading=" + url);
            // 支付宝链接交给系统打开，普通链接在当前webview加载，回调地址视为充值完成
            String callbackUrl = this.activity.callbackUrl;
            if (callbackUrl != null && callbackUrl.length() > 0 && url.startsWith(callbackUrl)) {
                // The dialog is shown through runOnUiThread; the callback page itself is not
                // loaded.
                this.activity.runOnUiThread(new OrderNoticeTask(this));
            } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    // Alipay links go to whichever app handles them through ACTION_VIEW; if none
                    // does, startActivity throws, and the error is only logged while the page
                    // stays.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    SdkLog.e(AliPayActivity.TAG, "no app for " + url);
                }
            } else {
                // Any other link loads in this same view.
                view.loadUrl(url);
            }
            // True on every branch, so the WebView never loads a link on its own; each branch has
            // already done what it needs.
            return true;
        }
    }

    /**
     * Posted when the callback address is reached. It shows a one-button dialog that includes the
     * service phone from CacheData's init data, and its confirm ends with RESULT_OK.
     */
    static class OrderNoticeTask implements Runnable {
        final AliPayWebViewClient parent;

        OrderNoticeTask(AliPayWebViewClient parent) {
            super();
            this.parent = parent;
        }

        @Override
        public void run() {
            // When the activity is already finishing, only a log line is written and no result is
            // set here.
            if(this.parent.activity.isFinishing()) {
                SdkLog.i(AliPayActivity.TAG, "\u5f53\u524dactivity\u5df2\u7ecf\u5173\u95ed\uff01");
            } else {
                // The empty label and null listener leave the dialog with its single confirm
                // button.
                this.parent.activity.showCancelDialog(false, 0, "\u8ba2\u5355\u5df2\u63d0\u4ea4", "\u82e51-5\u5206\u949f\u5185\u6ca1\u5230\u8d26\uff0c\u8bf7\u81f4\u7535\u5ba2\u670d:" + CacheData.getInstance().getInit(this.parent.activity).getServicePhone(), "\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The page has finished: the pay centre asks the server for the order.
                        dialog.dismiss();
                        OrderNoticeTask.this.parent.activity.setResult(Activity.RESULT_OK);
                        OrderNoticeTask.this.parent.activity.finish();
                    }
                }, "", null);
            }
        }
    }

    /**
     * Dialog button listener bound straight to the activity.
     * The page cannot open: the pay fails.
     */
    static class PageFailExitListener implements DialogInterface.OnClickListener {
        final AliPayActivity activity;

        PageFailExitListener(AliPayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // RESULT_FIRST_USER sets a page failure apart from a cancel (RESULT_CANCELED) and an
            // order sent (RESULT_OK).
            this.activity.setResult(Activity.RESULT_FIRST_USER);
            this.activity.finish();
        }
    }

    /**
     * A second activity-level dialog listener, kept separate from PageFailExitListener.
     * The page is loaded again.
     */
    static class PageReloadListener implements DialogInterface.OnClickListener {
        final AliPayActivity activity;

        PageReloadListener(AliPayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Retries the page after the SSL cancel; the same error brings the dialog back.
            this.activity.webView.reload();
        }
    }
}
