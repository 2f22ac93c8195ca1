package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.view.NetView;

import java.nio.charset.Charset;

/**
 * 使用支付宝进行充值。
 *
 */
public class AliPayActivity extends BaseActivity {
    /**
     * Intent extra keys this activity reads. The sender must use the same strings.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_PARAM = "param";
    public static final String KEY_METHOD = "method";
    public static final String KEY_ORDER_NO = "orderno";
    public static final String KEY_CALLBACK = "callback";
    /**
     * TAG is package-visible so the inner runnables can log under it.
     */
    static final String TAG = SdkLog.makeLogTag("Ali");

    private String url;
    /**
     * Kept separately from url, so the callback address can be matched while pages load.
     */
    String callbackUrl;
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
        netView.getBarView().getLeftBtnLayout().setOnClickListener(new AliPayActivity$1(this));
        netView.getBarView().getTitleTv().setOnClickListener(new AliPayActivity$2(this));
        webView.setWebViewClient(new AliPayActivity$3(this));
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
            webView.postUrl(url, param.getBytes(Charset.forName("UTF-8")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The boolean result decides whether the key event counts as handled.
        // Backing out gives up the pay: the pay centre hears a cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
