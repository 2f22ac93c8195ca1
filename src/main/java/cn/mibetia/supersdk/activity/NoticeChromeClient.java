package cn.mibetia.supersdk.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes page progress and title changes to the notice screen's bar, on the UI thread.
 */
class NoticeChromeClient extends WebChromeClient {

    final NoticeActivity activity;

    NoticeChromeClient(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        activity.runOnUiThread(new ProgressUpdateRunnable(this, newProgress, view));
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        activity.runOnUiThread(new TitleUpdateRunnable(this, view, title));
    }
}
