/*
 * Shows one non-cancelable spinner dialog at a time through a shared instance. show first hides
 * any earlier dialog, remembers the activity and builds the new dialog on that activity's UI
 * thread; hide dismisses the dialog on that thread.
 */
package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialog {
    Activity activity;
    ProgressDialog progressDialog;
    private static LoadingDialog instance = null;

    public synchronized static LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    /**
     * This is protected, so only subclasses and this package can close the dialog. show is public.
     * Both run on the activity's UI thread, in the order they were called.
     */
    protected void hide() {
        // The field is read once, so the null check and the post use the same activity even if
        // show replaces it meanwhile.
        final Activity current = activity;
        if (current == null) {
            return;
        }
        current.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                }
            }
        });
    }

    public void show(final Activity activity) {
        hide();
        this.activity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A finishing activity gets no dialog, since it can no longer show a window.
                if (activity.isFinishing()) {
                    return;
                }
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("加载中...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // The user cannot close it with the back key; only hide removes it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });
    }
}
