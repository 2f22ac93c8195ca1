/*
 * Applies a page title the WebView reported to the notice bar on the UI thread, and refreshes the
 * back button by the same rule as the progress updates.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;
import android.webkit.WebView;

import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.util.FileNameUtil;

class TitleUpdateRunnable implements Runnable {

    final NoticeChromeClient chromeClient;

    final WebView webView;

    final String title;

    TitleUpdateRunnable(final NoticeChromeClient chromeClient, final WebView webView, final String title) {
        this.chromeClient = chromeClient;
        this.webView = webView;
        this.title = title;
    }

    @Override
    public void run() {
        // A page's own title is shown only when it is non-empty and the page is not the notice
        // page; an empty title, or a URL equal to the notice URL plus a trailing slash, falls back
        // to the notice title.
        if (!this.webView.getUrl().equals(
                CacheData.getInstance().getInit(this.chromeClient.activity).getNoticeUrl())
                && !FileNameUtil.isEmpty(this.title)
                && !this.chromeClient.activity.isNoticeUrl(this.webView.getUrl(),
                        CacheData.getInstance().getInit(this.chromeClient.activity).getNoticeUrl())) {
            this.chromeClient.activity.noticeView.getNetview().getBarView().getTitleTv()
                    .setText(this.title);
        } else {
            this.chromeClient.activity.noticeView.getNetview().getBarView().getTitleTv()
                    .setText(CacheData.getInstance().getInit(this.chromeClient.activity)
                            .getNoticeTitle());
        }
        // Back shows only when there is history and the current page is not the notice page.
        if (this.chromeClient.activity.noticeView.getNetview().getWebView().canGoBack()
                && !this.chromeClient.activity.isNoticeUrl(this.webView.getUrl(),
                        CacheData.getInstance().getInit(this.chromeClient.activity).getNoticeUrl())) {
            this.chromeClient.activity.noticeView.getNetview().getBarView().getLeftBtnLayout()
                    .setVisibility(View.VISIBLE);
        } else {
            this.chromeClient.activity.noticeView.getNetview().getBarView().getLeftBtnLayout()
                    .setVisibility(View.GONE);
        }
    }
}
