/*
 * Shows the end-the-game prompt of the register screen, posted by its cancel button and its back
 * key; confirming calls exit(), which finishes the activity and kills the process.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.view.SuperSdkDialog;

class ExitDialogRunnable implements Runnable {

    final RegisterBakActivity activity;

    ExitDialogRunnable(final RegisterBakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SuperSdkDialog dialog =
                new SuperSdkDialog(this.activity, "  提  示  ", "退出游戏！", "确 定", new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        activity.exit();
                    }
                });
        dialog.show();
    }
}
