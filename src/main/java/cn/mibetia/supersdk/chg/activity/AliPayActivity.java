package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.view.NetView;

import com.bangcle.andJni.JniLib1516364746;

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
    private String callbackUrl;
    private WebView webView;
    private NetView netView;
    private Button button;

    private void initViews() {
        JniLib1516364746.cV(new Object[]{this, 419});
    }

    private void initData() {
        JniLib1516364746.cV(new Object[]{this, 420});
    }

    /**
     * All lifecycle work, including super calls, happens in the native call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, savedInstanceState, 416});
    }

    @Override
    protected void onDestroy() {
        JniLib1516364746.cV(new Object[]{this, 417});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The boolean result decides whether the key event counts as handled.
        return JniLib1516364746.cZ(new Object[]{this, keyCode, event, 418});
    }
}
