package cn.mibetia.supersdk.activity;

import android.view.View;

/**
 * Click handler for the close button: leaves the screen as the back key does.
 */
class SubmitClickListener implements View.OnClickListener {

    final CheckRoleBindActivity activity;

    SubmitClickListener(final CheckRoleBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.onBackPressed();
    }
}
