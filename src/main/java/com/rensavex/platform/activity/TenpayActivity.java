/*
 * Shows a full-screen web payment page in a WebView built from intent extras, and reports the
 * outcome through the platform's pay result listener. onCreate calls initViews, which reads the
 * extras, installs a WebViewClient and loads the page by GET or POST; the back button listener is
 * wired after that. A navigation that starts with the callback URL reports a finished payment and
 * closes the activity, while the back key or back button reports a cancel and closes it. For one
 * page title, two fixed URL prefixes go to messageHandler, which shows a success or failure dialog
 * whose button closes the activity.
 */
package com.rensavex.platform.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.open.MYouErrorCode;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.TenpayLayout;

public class TenpayActivity extends Activity{

	/**
	 * Intent extra keys a caller sets before starting this activity; initViews reads all six of
	 * them.
	 */
	public static final String method_key = "method";
	public static final String param_key = "param";
	public static final String url_key = "url";
	public static final String callback_key = "callback";
	public static final String orderno_key = "orderno";
	public static final String titleName_key = "titlename";
	/**
	 * Prefix marking the end of payment; when this extra is empty or absent, no URL counts as
	 * completion.
	 */
	private String callbackUrl;
	private WebView webView;
	private String orderNo;
	private String pageTitle;
	private TenpayLayout layout;
	private Button backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Paired with ActivityStack.remove in onDestroy, so the stack holds this instance only
		// while it exists.
		ActivityStack.push(this);
		initViews();
		// The layout and backButton are created in initViews, so both this call and
		// setBackClickListener must come after it.
		setContentView(layout);
		setBackClickListener();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.remove(this);
	}
	private void setBackClickListener(){
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The listener may be unset; the cancel report is then skipped but the activity
				// still finishes.
				if(MYouPlatform.getInstance().getPayResultListener()!=null){
					MYouPlatform.getInstance().getPayResultListener().callback(MYouErrorCode.MYOU_CANCEL_PAY);
				} 
				finish();
			}
		});
	}

	/**
	 * The method and param extras must be present, because toLowerCase and getBytes are called on
	 * them below.
	 */
	private void initViews(){
		String url = getIntent().getStringExtra(url_key);
		String param = getIntent().getStringExtra(param_key);
		callbackUrl = getIntent().getStringExtra(callback_key);
		orderNo = getIntent().getStringExtra(orderno_key);
		String method = getIntent().getStringExtra(method_key);
		pageTitle = getIntent().getStringExtra(titleName_key);
		layout = new TenpayLayout(this);
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		layout.setLayoutParams(params);
		layout.getContentTv().setText("财付通");
		backButton = layout.getBackBtn();
		webView = layout.getWebView();
		webView.setWebViewClient(new WebViewClient(){
					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						// Returning true means this client loaded the URL itself; false lets the
						// WebView load it as usual, including right after finish() in the callback
						// branch.
						boolean flag = false;
						if(!StringUtils.isEmpty(callbackUrl) && url.startsWith(callbackUrl)){
							if(MYouPlatform.getInstance().getPayResultListener()!=null){
								MYouPlatform.getInstance().getPayResultListener().callback(MYouErrorCode.MYOU_PAY_FINISH);
							} 
							finish();
						}else{
							DebugLog.info("1111", url);
							// Only for this page title are the two result prefixes turned into
							// dialogs; for any other title they load like normal pages.
							if("MyCard".equals(pageTitle)){
								if(url.startsWith("http://success.cw")){
									// Message 0 shows the success dialog and 1 the failure dialog;
									// returning false still lets the WebView load the URL
									// underneath the dialog.
									messageHandler.sendEmptyMessage(0);
									return flag;
								}else if(url.startsWith("http://fail.cw")){
									messageHandler.sendEmptyMessage(1);
									return flag;
								}
							}
							// Loading other URLs in this view and returning true keeps the whole
							// payment flow inside this WebView.
							view.loadUrl(url);
							flag = true;
						}
						return flag;
					}

					@Override
					public void onReceivedSslError(WebView view,
							SslErrorHandler handler, SslError error) {
						Log.i("alipay", "error="+error.toString());
						// Cancelling stops any page with a certificate error from loading; the
						// error is only logged.
						handler.cancel();
					}
				});
		DebugLog.info("1111", "url = " + url);
		DebugLog.info("1111", "param = " + param);
		DebugLog.info("1111", "method = " + method);
		if(method.toLowerCase().equals("get")){
			webView.loadUrl(url + "?" + param);
		}else{
			webView.postUrl(url,param.getBytes());
		}
	}

	/**
	 * Sends orderNo and the given status together with the user id and session id from the login
	 * state and the default server id; both callbacks are empty, so the report's outcome has no
	 * effect here.
	 */
	protected void doPayResult(String resultStatus){
		ProtocolApi.reportPayResult(TenpayActivity.this, AppState.getLogin(TenpayActivity.this).getUserId(), AppState.getLogin(TenpayActivity.this).getSessionId(), AppState.getChannelList().getDefaultServerId(), orderNo, resultStatus, new ResultCallback() {
			@Override
			public void onSuccess(BaseResponse response) {
			}
			@Override
			public void onError(int statusCode, String content) {
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Behaves like the back button: reports a cancel, finishes, and returns true to consume
		// the key.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			if(MYouPlatform.getInstance().getPayResultListener()!=null){
				MYouPlatform.getInstance().getPayResultListener().callback(MYouErrorCode.MYOU_CANCEL_PAY);
			} 
			finish();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	/**
	 * Both dialogs are not cancelable, so their positive button, which finishes the activity, is
	 * the only way out; dialogBuilder is replaced on each message.
	 */
	Handler messageHandler=new Handler(){
		AlertDialog.Builder dialogBuilder = null;
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				// The message appends the service phone number from the cached init info.
				dialogBuilder = new AlertDialog.Builder(TenpayActivity.this)
						.setTitle("yt_promt")
						.setMessage("若1-5分钟内没到账，请致电客服" + AppState.getInitInfo(TenpayActivity.this).getServicePhone())
						.setCancelable(false)
						.setPositiveButton(getString(ResourceIds.StringRes.sure), new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});
				dialogBuilder.create().show();
				break;
			case 1:
				dialogBuilder = new AlertDialog.Builder(TenpayActivity.this)
						.setTitle("提示")
						.setMessage("支付失败")
						.setCancelable(false)
						.setPositiveButton(getString(ResourceIds.StringRes.sure), new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});
				dialogBuilder.create().show();
				break;
			default:
				break;
			}
		}
	};
}
