package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.view.NetView;

/**
 * Screen that loads a payment page in a WebView; callers pass the parameters, title and callback
 * through the extras below.
 */
public class UnionWebPayActivity extends BaseActivity {
	public static final String EXTRA_PARAM = "param";
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_CALLBACK = "callback";

	static final String TAG = SdkLog.makeLogTag("UnionWebPayActivity");

	WebView webView;
	private NetView netView;
	private Button actionButton;
	/**
	 * Set once the page has loaded; stays false until then.
	 */
	boolean pageFinished;
	private String pageTitle;
	private String payParam;
	String payUrl;

	private void bindViews() {
		netView = new NetView(this);
		setContentView(netView);
		webView = netView.getWebView();
		netView.getBarView().getTitleTv().setText(pageTitle);
		// The bar's back asks before the pay is given up; the title reloads the page.
		netView.getBarView().getLeftBtnLayout().setVisibility(View.VISIBLE);
		netView.getBarView().getLeftBtnLayout().setOnClickListener(new ActionClickListener(this));
		netView.getBarView().getTitleTv().setOnClickListener(new ReloadClickListener(this));
    }

	private void setupWebView() {
		webView.setWebViewClient(new PayWebViewClient(this));
		// The param is the pay page's address with its parameters; payUrl follows the page shown.
		payUrl = payParam;
		webView.loadUrl(payUrl);
    }

	void finishPayment() {
		// The pay is given up: the pay centre hears a cancel.
		setResult(RESULT_CANCELED);
		finish();
    }

	void showPayFailedDialog() {
		showCancelDialog(false, 0, "提示", "支付失败", "确定", new FailDialogListener(this), "", null);
    }

	/**
	 * Back press goes back in the page first, so it does not simply close the screen.
	 */
	@Override
	public void onBackPressed() {
		// The page's own history first; on the first page the pay is given up.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			finishPayment();
		}
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		pageTitle = getIntent().getStringExtra(EXTRA_TITLE);
		payParam = getIntent().getStringExtra(EXTRA_PARAM);
		bindViews();
		setupWebView();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			webView.stopLoading();
			webView.destroy();
		}
    }
}
