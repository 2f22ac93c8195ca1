package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.view.NetView;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Screen that loads a payment page in a WebView; callers pass the parameters, title and callback
 * through the extras below.
 */
public class UnionWebPayActivity extends BaseActivity {
	public static final String EXTRA_PARAM = "param";
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_CALLBACK = "callback";

	static final String TAG = SdkLog.makeLogTag("UnionWebPayActivity");

	private WebView webView;
	private NetView netView;
	private Button actionButton;
	/**
	 * Set once the page has loaded; stays false until then.
	 */
	private boolean pageFinished;
	private String pageTitle;
	private String payParam;
	private String payUrl;

	/**
	 * Each body below forwards this object to JniLib1516364746 with a distinct integer; keep each
	 * integer paired with its method.
	 */
	private void bindViews() {
		JniLib1516364746.cV(new Object[]{this, 467});
    }

	private void setupWebView() {
		JniLib1516364746.cV(new Object[]{this, 468});
    }

	private void finishPayment() {
		JniLib1516364746.cV(new Object[]{this, 469});
    }

	private void showPayFailedDialog() {
		JniLib1516364746.cV(new Object[]{this, 470});
    }

	/**
	 * Back press is routed through the same forwarding, so it does not simply close the screen.
	 */
	@Override
	public void onBackPressed() {
		JniLib1516364746.cV(new Object[]{this, 464});
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1516364746.cV(new Object[]{this, savedInstanceState, 465});
    }

	@Override
	protected void onDestroy() {
		JniLib1516364746.cV(new Object[]{this, 466});
    }
}
