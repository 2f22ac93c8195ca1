/*
 * Picks which of the two close buttons in the notice bar shows, from the notice flag of the cached
 * init reply; NoticeActivity posts it once after building its views.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.bridge.CacheData;

class ButtonVisibilityRunnable implements Runnable {

    final NoticeActivity activity;

    ButtonVisibilityRunnable(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Flag 2 shows the right button and any other value shows the right back button, so
        // exactly one is visible; both close the notice.
        if (CacheData.getInstance().getInit(this.activity).getNoticeFlag() == 2) {
            this.activity.noticeView.getNetview().getBarView().getRightBtn()
                    .setVisibility(View.VISIBLE);
            this.activity.noticeView.getNetview().getBarView().getRightBackBtn()
                    .setVisibility(View.GONE);
        } else {
            this.activity.noticeView.getNetview().getBarView().getRightBtn()
                    .setVisibility(View.GONE);
            this.activity.noticeView.getNetview().getBarView().getRightBackBtn()
                    .setVisibility(View.VISIBLE);
        }
    }
}
