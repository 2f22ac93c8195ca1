package cn.mibetia.supersdk.activity;

import android.view.View;

/**
 * Cancel handler for the register screen: asks whether to end the game.
 */
class CancelClickListener implements View.OnClickListener {

    final RegisterBakActivity activity;

    CancelClickListener(final RegisterBakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.runOnUiThread(new ExitDialogRunnable(activity));
    }
}
