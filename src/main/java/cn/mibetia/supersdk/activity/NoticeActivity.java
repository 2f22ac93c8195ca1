package cn.mibetia.supersdk.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.view.NoticeView;

/**
 * The notice page of the init reply: its title in the bar, its URL in the WebView.
 */
public class NoticeActivity extends BaseActivity {

	/**
	 * Log tag for the notice screen.
	 */
	private static final String TAG = LogUtil.makeLogTag("NoticeActivity");
	/**
	 * Read by the Chrome-client runnables. It must be set before they run, or they throw a
	 * NullPointerException.
	 */
	NoticeView noticeView;

	/**
	 * Tells whether the current URL is the configured notice URL. The progress and title runnables
	 * use it to choose the bar title and back button. A trailing slash, which the WebView adds to
	 * a bare host, does not count.
	 */
	final boolean isNoticeUrl(final String currentUrl, final String noticeUrl) {
		if (currentUrl == null || noticeUrl == null) {
			return false;
		}
		return trimSlash(currentUrl).equals(trimSlash(noticeUrl));
	}

	private static String trimSlash(String url) {
		return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
	}

	void exit() {
		finish();
	}

	private void setupViews() {
		noticeView = new NoticeView(this);
		setContentView(noticeView);
		noticeView.getNetview().getWebView().setWebViewClient(new NoticeWebViewClient(this));
		noticeView.getNetview().getWebView().setWebChromeClient(new NoticeChromeClient(this));
		noticeView.getNetview().getBarView().getLeftBtnLayout().setOnClickListener(new BackClickListener(this));
		noticeView.getNetview().getBarView().getRightBtn().setOnClickListener(new CloseClickListener(this));
		noticeView.getNetview().getBarView().getRightBackBtn().setOnClickListener(new CloseClickListener(this));
		noticeView.getNetview().getBarView().getTitleTv().setOnClickListener(new RefreshClickListener(this));
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		ResponseInit init = CacheData.getInstance().getInit(this);
		if (init == null) {
			LogUtil.w(TAG, "no init reply, no notice");
			finish();
			return;
		}
		setupViews();
		noticeView.getNetview().getBarView().getTitleTv().setText(init.getNoticeTitle());
		runOnUiThread(new ButtonVisibilityRunnable(this));
		noticeView.getNetview().getWebView().loadUrl(init.getNoticeUrl());
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back walks the page history first; on the notice page itself it closes the notice.
			if (noticeView != null && noticeView.getNetview().getWebView().canGoBack()
					&& !isNoticeUrl(noticeView.getNetview().getWebView().getUrl(),
							CacheData.getInstance().getInit(this).getNoticeUrl())) {
				noticeView.getNetview().getWebView().goBack();
			} else {
				exit();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
