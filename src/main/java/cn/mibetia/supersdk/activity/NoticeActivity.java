package cn.mibetia.supersdk.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.view.NoticeView;

import com.bangcle.andJni.JniLib1516364746;

// Method bodies are dispatched to the native layer by their index.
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
	 * use it to choose the bar title and back button.
	 */
	final boolean isNoticeUrl(final String currentUrl, final String noticeUrl) {
		return JniLib1516364746.cZ(new Object[]{this, currentUrl, noticeUrl, 119});
	}

	private void exit() {
		JniLib1516364746.cV(new Object[]{this, 120});
	}

	private void setupViews() {
		JniLib1516364746.cV(new Object[]{this, 121});
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		JniLib1516364746.cV(new Object[]{this, savedInstanceState, 117});
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		return JniLib1516364746.cZ(new Object[]{this, keyCode, event, 118});
	}
}
