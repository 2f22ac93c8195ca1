package cn.mibetia.supersdk.activity;

import android.view.View;

/**
 * Refresh handler for the notice screen: loads the current page again.
 */
class RefreshClickListener implements View.OnClickListener {

    final NoticeActivity activity;

    RefreshClickListener(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.noticeView.getNetview().getWebView().reload();
    }
}
