package cn.mibetia.supersdk.activity;

import android.view.View;

/**
 * Back button handler for the notice screen: one page back in the WebView's history.
 */
class BackClickListener implements View.OnClickListener {

    final NoticeActivity activity;

    BackClickListener(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (activity.noticeView.getNetview().getWebView().canGoBack()) {
            activity.noticeView.getNetview().getWebView().goBack();
        }
    }
}
