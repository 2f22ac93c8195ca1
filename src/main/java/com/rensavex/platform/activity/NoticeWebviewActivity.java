/*
 * Shows either a notice page or any given web page in a WebView, using a dialog-style layout or a
 * full web layout chosen by the "normal" extra. Static helpers decide whether a notice is due,
 * launch the activity with the notice URL from AppState, and save the updated NoticeInfo counters.
 * A static FinishListener set by showNotice(Context, FinishListener) is handed off once in
 * finish(), and cleared there or in onDestroy.
 */
package com.rensavex.platform.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.callback.FinishListener;
import com.rensavex.platform.dialog.MessageDialog;
import com.rensavex.platform.model.NoticeInfo;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 显示公告网页界面
 */
public class NoticeWebviewActivity extends BaseActivity2 implements
		View.OnClickListener {

	private WebView webView;

	private TextView titleView;

	private TextView closeButton;

	private String url;

	private String title;
	
	private String normalFlag;
	
	/**
	 * Static, so the static showNotice can set it before any instance exists; one slot is shared
	 * by every instance.
	 */
	static FinishListener finishListener;
	
	/**
	 * Request code used by showNotice(Activity, true), so the caller can match the result in
	 * onActivityResult.
	 */
	public static final int SHOW_NOTICE_REQ = 12300;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent == null) {
			finish();
		}
		// A missing or empty extra selects the notice dialog layout; showWebView sets it so the
		// full web layout is used.
		normalFlag = intent.getStringExtra("normal");
		if (StringUtils.isEmpty(normalFlag)) {
			setContentView(ResourceIds.Layout.dialogNotice);
		}else{
			setContentView(ResourceIds.Layout.activityWebview);
		}
		url = intent.getStringExtra("url");
		init();
	}

	/**
	 * 部件初始化
	 */
	private void init() {
		// All three ids must exist in whichever layout onCreate set, or the setOnClickListener
		// call below throws NullPointerException.
		webView = (WebView) findViewById(ResourceIds.Id.ytWebview);
		titleView = (TextView) findViewById(ResourceIds.Id.ytTextTipsDialog);
		closeButton = (TextView) findViewById(ResourceIds.Id.customDialogClose);
		closeButton.setOnClickListener(this);
		
		// 装载页面资源
		webView.loadUrl(url);

		WebSettings settings = webView.getSettings();
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// 调整图片至适合webview的大小
		webView.getSettings().setLoadWithOverviewMode(true);

		// 跳转后均使用当前WebView
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Keeps every followed link inside this WebView by loading it here and returning
				// true; the title read right after loadUrl may still be the previous page's, so
				// onPageFinished sets it again.
				view.loadUrl(url);
				title = view.getTitle();
				titleView.setText(title);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				title = view.getTitle();
				titleView.setText(title);
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// Cancelling stops the load of any page whose certificate fails validation.
				handler.cancel(); // 拒绝无效证书
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.equals(closeButton)) {
			finish();
		}
	}
	
	/**
	 * 是否显示公告
	 * @param ctx
	 * @return
	 */
	public static boolean isShowNotice(Context ctx) {
		// Compares dates as default-locale yyyy-MM-dd strings, e.g. noticeSt 3, stored count 1 and
		// a stored date equal to today give true, while count 3 or another date gives false.
		long now = System.currentTimeMillis();
		Date today = new Date(now);
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    	String date = sdf.format(today);
    	
		int allTime = AppState.getInitInfo(ctx).getNoticeSt();
		int time=AppState.getNotice(ctx).getNoticeShowTime();
		String savedate=AppState.getNotice(ctx).getDate();
		if(allTime>time&&date.equals(savedate)){
			return true;
		}
		return false;
	}

	/**
	 * 显示公告
	 */
	public static void showNotice(Context ctx, FinishListener onfinish) {
		// The count is read before launching, and the stored notice record is then updated and
		// saved with mode 1.
		int time = AppState.getNotice(ctx).getNoticeShowTime();
		Intent i = new Intent(ctx, NoticeWebviewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("url",AppState.getNotice(ctx).getNotice());
		i.putExtras(bundle);
		ctx.startActivity(i);
		
		NoticeInfo noticeInfo = AppState.getNotice(ctx);
		noticeInfo.setNoticeShowTime(time++);
		NoticeInfo noticeData = AppState.getNotice(ctx);
		noticeData.setNoticeShowTime(time++);
		noticeData.saveNotice(ctx, 1);
		// Set after startActivity; because the launch is asynchronous, it is in place before the
		// new activity can finish.
		finishListener = onfinish;
	}
	
	/**
	 * Same launch and counter save as the listener variant, but with no finish callback; isCaball
	 * picks a launch for result under SHOW_NOTICE_REQ.
	 */
	public static void showNotice(Activity ctx, boolean isCaball) {
		int time = AppState.getNotice(ctx).getNoticeShowTime();
		Intent i = new Intent(ctx, NoticeWebviewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("url",AppState.getNotice(ctx).getNotice());
		i.putExtras(bundle);
		if (isCaball) {
			ctx.startActivityForResult(i, SHOW_NOTICE_REQ);
		}else{
			ctx.startActivity(i);
		}
		NoticeInfo noticeInfo = AppState.getNotice(ctx);
		noticeInfo.setNoticeShowTime(time++);
		NoticeInfo noticeData = AppState.getNotice(ctx);
		noticeData.setNoticeShowTime(time++);
		noticeData.saveNotice(ctx, 1);
	}
	
	@Override
	public void finish() {
		super.finish();
		if (finishListener != null) {
			// The static slot is cleared before the call, so a repeated finish cannot run the
			// listener twice.
			FinishListener listener = finishListener;
			finishListener = null;
			listener.onFinish();
		}
		
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops a listener that finish never delivered, so it is not kept past this instance.
		NoticeWebviewActivity.finishListener = null;
	}
	
	/**
	 * 显示网页
	 * @param ctx
	 * @param url
	 */
	public static void showWebView(Context ctx, String url) {
		Intent i = new Intent(ctx, NoticeWebviewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		// Any non-empty value makes onCreate choose the full web layout instead of the dialog.
		bundle.putString("normal", "normal");
		i.putExtras(bundle);
		ctx.startActivity(i);
	}

	/**
	 * 显示手机绑定对话框
	 */
	public static void showBindPhoneDialog(Context ctx, int count, View.OnClickListener canclelistener, View.OnClickListener listener) {
		// The tip count is increased and saved before the dialog shows, so it grows even if the
		// dialog is closed at once.
		int showTime=AppState.getNotice(ctx).getBindPhoneTipShownCount();
    	NoticeInfo data=AppState.getNotice(ctx);
    	showTime++;
    	data.setBindPhoneTipShownCount(showTime);//手机绑定展示次数
    	data.saveNotice(ctx, 1);
		MessageDialog dialog=new MessageDialog(ctx, canclelistener, listener);
		dialog.show();
		// Back presses and outside taps do not dismiss this dialog.
		dialog.setCancelable(false);
	}
}
