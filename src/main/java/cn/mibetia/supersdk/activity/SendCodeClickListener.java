/*
 * Forwards the send-code click to sendVerifyCode(), which rejects a phone that is not 11 digits
 * starting with 1 before starting the countdown.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

/**
 * Click handler for the send-code button.
 */
class SendCodeClickListener implements View.OnClickListener {

    final CheckRoleBindActivity activity;

    SendCodeClickListener(final CheckRoleBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.sendVerifyCode();
    }
}
