/*
 * Shows short toasts from any thread by moving the work to the main thread, through an activity's
 * runOnUiThread or a Handler on the main Looper.
 */
package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class MessageHelper {
    public static void showMessage(final Activity activity, final String message) {
        // No toast is shown for a missing or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A toast from any thread; an Activity goes to the overload above.
     */
    public static void showMessage(final Context context, final String message) {
        if (context instanceof Activity) {
            showMessage((Activity) context, message);
            return;
        }
        // A Toast must be made on a thread with a Looper; posting to the main Looper gives one for
        // non-Activity contexts such as the application.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
