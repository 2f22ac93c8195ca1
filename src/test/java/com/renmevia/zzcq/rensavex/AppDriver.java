package com.renmevia.zzcq.rensavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Drives the app under Robolectric the way a person would: starts the stand-in server and the
 * launcher activity, lets the main looper and the SDKs' worker threads run, opens the screens that
 * the code starts, and reads what the screen shows. Used by the launcher and the tests.
 */
public final class AppDriver {
    public static final String APP_ID = "1234";
    public static final String SIGN_KEY = "5f8e2a9c0b7d4e61a3c9f0d2b8e7a615";

    public final StandInServer server;
    public final List<Activity> screens = new ArrayList<Activity>();

    public AppDriver() {
        server = new StandInServer(APP_ID, SIGN_KEY);
        server.start();
    }

    public EwanGameActivity startApp() {
        ActivityController<EwanGameActivity> controller = Robolectric.buildActivity(EwanGameActivity.class).setup();
        screens.add(controller.get());
        settle();
        return controller.get();
    }

    /** Runs the main looper until the worker threads are quiet or the condition holds. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets queued work and requests in flight finish (about half a second of quiet). */
    public void settle() {
        waitFor(() -> false, 600);
    }

    /** Opens the activities that the code has started since the last call; returns the top one. */
    public Activity follow() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screens.add(Robolectric.buildActivity(type, intent).setup().get());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle();
        }
        return top();
    }

    public Activity top() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing()) {
                return screens.get(i);
            }
        }
        return null;
    }

    public static String loadedUrl(EwanGameActivity activity) {
        com.tencent.smtt.sdk.WebView web = (com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.ewan_game_webview);
        View inner = web.getView();
        return inner instanceof android.webkit.WebView ? shadowOf((android.webkit.WebView) inner).getLastLoadedUrl() : null;
    }

    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        if (dialog instanceof AlertDialog) {
            return shadowOf((AlertDialog) dialog).getTitle() + " | " + shadowOf((AlertDialog) dialog).getMessage();
        }
        StringBuilder text = new StringBuilder();
        collectText(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    public static String toastText() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All visible text of a view tree, separated by " | ". */
    public static void collectText(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** What a person sees: the activity on top, the game URL, the dialog and the toast. */
    public String describe() {
        Activity top = top();
        StringBuilder out = new StringBuilder();
        out.append("activity: ").append(top == null ? "none" : top.getClass().getName()).append('\n');
        if (top != null && !(top instanceof EwanGameActivity)) {
            StringBuilder text = new StringBuilder();
            collectText(top.getWindow().getDecorView(), text);
            out.append("screen text: ").append(text).append('\n');
        }
        if (!screens.isEmpty() && screens.get(0) instanceof EwanGameActivity) {
            out.append("webview url: ").append(loadedUrl((EwanGameActivity) screens.get(0))).append('\n');
        }
        out.append("dialog: ").append(dialogText()).append('\n');
        out.append("toast: ").append(toastText()).append('\n');
        return out.toString();
    }
}
