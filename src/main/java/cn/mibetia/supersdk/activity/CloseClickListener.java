/*
 * Both right-side bar buttons of the notice screen use this handler; exit() only finishes the
 * notice activity, not the game.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

/**
 * Close button handler for the notice screen.
 */
class CloseClickListener implements View.OnClickListener {

    final NoticeActivity activity;

    CloseClickListener(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.exit();
    }
}
