/*
 * Runs a payment page in a WebView. onCreate reads the pay URL, parameters, method, callback URL
 * and order number from the launching Intent and loads the page by GET or POST. The WebViewClient
 * hands alipay-scheme links to the system, keeps other http links in the view, and treats any link
 * that starts with the callback URL as a finished payment: it notifies the pay result listener and
 * closes every stacked activity. The back button and back key report a cancelled payment through
 * the same listener.
 */
package com.rensavex.platform.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rensavex.platform.activity2.ActivityStack;
import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.open.MYouErrorCode;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.view.TenpayLayout;

import java.io.UnsupportedEncodingException;

public class AliPayActivity extends BaseActivity2 {

	private static final String TAG = AliPayActivity.class.getSimpleName();

	/** 平台充值界面布局对象 */
	private TenpayLayout contentLayout;

	private Button backBtn;

	private WebView webView;

	/** 充值url */
	public static final String url_key = "url";

	/** 充值参数 */
	public static final String param_key = "param";

	/** 充值完成回调地址 */
	public static final String callback_key = "callback";

	/** 充值订单号 */
	public static final String orderno_key = "orderno";

	/** 充值方法 */
	public static final String method_key = "method";

	private String callbackUrl;

	private String orderNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** 去掉标题栏 与 全屏 */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Resource ids are loaded here if they are still 0; a value that remains 0 or less
		// afterwards makes the activity finish.
		if (ResourceIds.Layout.activityPlatform == 0) {
			ResourceIds.init(this);
		}
		if (ResourceIds.Layout.activityPlatform <= 0) {
			finish();
			exit();
		}

		/** 初始化webview,并加载url */
		initWebView();

		/** 设置布局文件 */
		setContentView(contentLayout);

		/** 设置监听 */
		setBackListener();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// exit() only finishes the stacked activities when AppConfig.isDebug is set.
		exit();
	}

	/**
	 * 设置控件监听
	 */
	private void setBackListener() {
		// 退出
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports a cancelled payment before closing every activity on the stack.
				if(MYouPlatform.getInstance().getPayResultListener()!=null){
					MYouPlatform.getInstance().getPayResultListener().callback(MYouErrorCode.MYOU_CANCEL_PAY);
				}
				ActivityStack.finishAll();
				exit();
			}
		});
	}

	/**
	 * 初始化webview
	 */
	private void initWebView() {
		contentLayout = new TenpayLayout(this);
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		contentLayout.setLayoutParams(params2);
		contentLayout.getContentTv().setText("支付宝");
		backBtn = contentLayout.getBackBtn();
		webView = contentLayout.getWebView();

		String payUrl = getIntent().getStringExtra(url_key);

		String param = getIntent().getStringExtra(param_key);

		callbackUrl = getIntent().getStringExtra(callback_key);

		orderNo = getIntent().getStringExtra(orderno_key);

		String method = getIntent().getStringExtra(method_key);

		webView.setWebViewClient(new WebViewClient() {

			/**
			 * 支付宝链接交给系统打开，普通链接在当前webview加载，回调地址视为充值完成
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true stops the WebView from loading the URL itself; a URL matching
				// none of the branches below is therefore dropped.
				boolean flag = true;
				DebugLog.info(TAG, "shouldOverrideUrlLoading=" + url);
				if (url.startsWith("alipays:") || url.startsWith("alipay")) {
					// Any exception from starting the external app, such as no app handling the
					// scheme, is ignored.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse(url)));
					} catch (Exception e) {
					}
				} else if (url.startsWith("http") || url.startsWith("https")) {
					// Completion is posted to the UI thread; super returns false, so the WebView
					// still loads the callback page while the activities close.
					if (callbackUrl != null
							&& url.startsWith(callbackUrl)) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if(MYouPlatform.getInstance().getPayResultListener()!=null){
									MYouPlatform.getInstance().getPayResultListener().callback(MYouErrorCode.MYOU_PAY_FINISH);
								}
								AliPayActivity.this
										.setResult(PayCenterWithNoSelectActivity.Activity_Result_Code_Aliy);
								ActivityStack.finishAll();
							}
						});
						flag = super.shouldOverrideUrlLoading(view, url);
					} else {
						// Other web links stay inside this WebView instead of opening a browser.
						view.loadUrl(url);
					}
				}
				return flag;
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				Log.i(TAG, "error=" + error.toString());
				// Cancelling stops the load of any page whose certificate check fails.
				handler.cancel();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				DebugLog.info(TAG, "onPageStarted=" + url);
				super.onPageStarted(view, url, favicon);
			}

		});
		
		// 判断充值方式
		if (method.toLowerCase().equals("get")) {
			// GET joins URL and parameters with "?": a pay URL P with param "a=1&b=2" loads
			// P?a=1&b=2.
			webView.loadUrl(payUrl + "?" + param);
		} else {
			try {
				// POST sends the parameter string as the UTF-8 request body.
				webView.postUrl(payUrl, param.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 上报充值状态给服务器
	 * 
	 * @param result
	 */
	public void doPayResult(String result) {
		// Reports the order number and result for the user's session and default server; both
		// callbacks ignore the outcome.
		ProtocolApi.reportPayResult(this, AppState.getLogin(this).getUserId(),
				AppState.getLogin(this).getSessionId(), AppState
						.getChannelList().getDefaultServerId(), orderNo, result,
				new ResultCallback() {

					@Override
					public void onSuccess(BaseResponse response) {
					}

					@Override
					public void onError(int errorCode, String msg) {
					}
				});
	}

	private void exit() {
		// Outside debug builds this method does nothing.
		if (AppConfig.isDebug) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ActivityStack.finishAll();
				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(MYouPlatform.getInstance().getPayResultListener()!=null){
				MYouPlatform.getInstance().getPayResultListener().callback(MYouErrorCode.MYOU_CANCEL_PAY);
			}
			// The same result code is set when payment finishes, so only the listener's code tells
			// a cancel from a completion.
			this.setResult(PayCenterWithNoSelectActivity.Activity_Result_Code_Aliy);
			ActivityStack.finishAll();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
