/*
 * Applies one WebView progress report to the notice bar on the UI thread: it sizes and shows the
 * progress strip, toggles the back button, and restores the notice title while the notice page
 * itself is loading.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.mibetia.supersdk.bridge.CacheData;

class ProgressUpdateRunnable implements Runnable {

    final NoticeChromeClient chromeClient;

    final int progress;

    final WebView webView;

    ProgressUpdateRunnable(final NoticeChromeClient chromeClient, final int progress, final WebView webView) {
        this.chromeClient = chromeClient;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.chromeClient.activity.noticeView.getNetview().getProgressTv()
                .getLayoutParams();
        // Multiplying before dividing keeps integer precision: a full width of 600 at progress 45
        // gives 600 * 45 / 100 = 270.
        lp.width =
                this.chromeClient.activity.noticeView.getNetview().getProgressWidth()
                        * this.progress / 100;
        this.chromeClient.activity.noticeView.getNetview().getProgressTv().setLayoutParams(lp);
        // The strip shows only while loading is under way; at 0 and at 100 it is hidden.
        if (this.progress > 0 && this.progress < 100) {
            this.chromeClient.activity.noticeView.getNetview().getProgressTv()
                    .setVisibility(View.VISIBLE);
        } else {
            this.chromeClient.activity.noticeView.getNetview().getProgressTv()
                    .setVisibility(View.GONE);
        }

        // Back shows only when the history has a page and the current one is not the notice page,
        // the same rule the back key follows in NoticeActivity.
        if (this.chromeClient.activity.noticeView.getNetview().getWebView().canGoBack()
                && !this.chromeClient.activity.isNoticeUrl(this.webView.getUrl(),
                        CacheData.getInstance().getInit(this.chromeClient.activity).getNoticeUrl())) {
            this.chromeClient.activity.noticeView.getNetview().getBarView().getLeftBtnLayout()
                    .setVisibility(View.VISIBLE);
        } else {
            this.chromeClient.activity.noticeView.getNetview().getBarView().getLeftBtnLayout()
                    .setVisibility(View.GONE);
        }
        // On the notice page the bar goes back to the notice title, replacing any title a visited
        // page set.
        if (this.chromeClient.activity.isNoticeUrl(this.webView.getUrl(),
                CacheData.getInstance().getInit(this.chromeClient.activity).getNoticeUrl())) {
            this.chromeClient.activity.noticeView.getNetview().getBarView().getTitleTv()
                    .setText(CacheData.getInstance().getInit(this.chromeClient.activity)
                            .getNoticeTitle());
        }
    }
}
