package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rensavex.platform.activity.LoginActivity;
import com.rensavex.platform.activity.RegisterActivity;
import com.rensavex.platform.dialog.MessageDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.mibetia.superh5sdk.impl.SuperH5SdkImpl;
import cn.mibetia.superh5sdk.open.SuperH5SDK;
import standin.StandInServer;

/**
 * Drives the app under Robolectric the way a person would: starts the stand-in server and the
 * launcher activity, lets the main looper and the SDKs' worker threads run, opens the screens that
 * the code starts, and reads what the screen shows. Used by the launcher and the tests.
 */
public final class AppDriver {
    /**
     * The app's init must send these: InitTest checks the form's appid against APP_ID and its sign
     * against one made with SIGN_KEY. Tests provoke refusals by changing server.appId or
     * server.signKey away from them.
     */
    public static final String APP_ID = "1234";
    public static final String SIGN_KEY = "5f235594b925db8de95043e31a7ea6ab";

    public final StandInServer server;
    public final List<Activity> screens = new ArrayList<Activity>();
    /** The game screen started last. */
    public EwanGameActivity game;

    public AppDriver() {
        server = new StandInServer(APP_ID, SIGN_KEY);
        server.start();
    }

    public EwanGameActivity startApp() {
        // setup() takes the activity through create, start and resume. The first game is
        // screens.get(0), which describe() reads.
        ActivityController<EwanGameActivity> controller = Robolectric.buildActivity(EwanGameActivity.class).setup();
        screens.add(controller.get());
        game = controller.get();
        settle();
        return controller.get();
    }

    /** Starts the app and waits until init has loaded the game URL. */
    public EwanGameActivity startGame() {
        EwanGameActivity started = startApp();
        assertTrue("init done", waitFor(() -> loadedUrl(started) != null, 15000));
        return started;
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
        // One last check after the deadline. With millis 0 the loop never runs and this is the
        // only check, made without idling.
        return condition.getAsBoolean();
    }

    /** Lets queued work and requests in flight finish (about half a second of quiet). */
    public void settle() {
        // The condition is never true, so this always takes the full 600 ms. That is longer than
        // the screens' half-second click throttle, which clickAfterThrottle relies on.
        waitFor(() -> false, 600);
    }

    /** Opens the activities that the code has started since the last call; returns the top one. */
    public Activity follow() {
        Intent intent;
        // getNextStartedActivity consumes the queue. Intents without a component, such as an
        // implicit home intent, are dropped. Screens opened here may start more, and the loop
        // picks those up.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                open(intent);
            }
        }
        return top();
    }

    /** Opens the screen the intent names, as the system would, and lets it settle. */
    public Activity open(Intent intent) {
        try {
            // Only activities on the test's classpath can be opened. A missing class becomes an
            // IllegalStateException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            screens.add(screen);
            settle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        // This is the last opened screen that is not finishing, by order of opening, not a real
        // back stack. It is null when there are none left.
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing()) {
                return screens.get(i);
            }
        }
        return null;
    }

    public static String loadedUrl(EwanGameActivity activity) {
        // getView() gives the view inside the X5 WebView. The URL is only readable when that view
        // is a system WebView; otherwise, or before any load, this is null.
        com.tencent.smtt.sdk.WebView web = (com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.ewan_game_webview);
        View inner = web.getView();
        return inner instanceof android.webkit.WebView ? shadowOf((android.webkit.WebView) inner).getLastLoadedUrl() : null;
    }

    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts. Once it is dismissed this gives null even if an older
        // dialog still shows.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        if (dialog instanceof AlertDialog) {
            // Alerts read as "title | message", e.g. "提示 | 网络不可用,请检查网络.". Tests compare whole
            // strings, so the separator matters.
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
        // Hidden subtrees are skipped whole. Empty TextViews add nothing, so separators never
        // double. Buttons and fields are TextViews and count too.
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

    /** All visible text of the screen, separated by " | ". */
    public static String screenText(Activity screen) {
        StringBuilder text = new StringBuilder();
        collectText(screen.getWindow().getDecorView(), text);
        return text.toString();
    }

    /** The text of the screen's text view (or field) with the id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void setText(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and pre-order, so the root itself can match.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The button showing the text in the tree, or null. */
    public static Button button(View view, String text) {
        // contentEquals needs the button's exact shown text.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A click after the screens' throttle (half a second) has passed. */
    public void clickAfterThrottle(View view) {
        // Settling first lets the throttle window from any earlier click pass, so this click is
        // not ignored.
        settle();
        view.performClick();
    }

    /** Presses the shown alert's positive button and lets its work run. */
    public void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's work, e.g. InitTest's init retry, is posted and runs during the settle.
        settle();
    }

    /** The page sends a message through the JS bridge, as its script does. */
    public void page(String message) {
        ((SuperH5SdkImpl) SuperH5SDK.getInstance().getJS2AndroidClient()).postMessage(message);
        // After the settle the bridge's handler has run, so lastResult reads its answer.
        settle();
    }

    /** The page's action without fields: {"Web2AND":"action"}. */
    public void pageAction(String action) {
        // The action is put in unescaped, so it must be a plain name without quotes or
        // backslashes.
        page("{\"Web2AND\":\"" + action + "\"}");
    }

    /** What the shell last loaded into the game's WebView: javascript:H5SdkCallback({...}). */
    public JSONObject lastResult() {
        String url = loadedUrl(game);
        // E.g. javascript:H5SdkCallback({"AND2Web":"Login","status":1}) yields the JSON between
        // the prefix and the final ")".
        String prefix = "javascript:H5SdkCallback(";
        assertTrue(url, url.startsWith(prefix) && url.endsWith(")"));
        try {
            return new JSONObject(url.substring(prefix.length(), url.length() - 1));
        } catch (JSONException e) {
            throw new AssertionError(url, e);
        }
    }

    /**
     * Waits for the page's result of the action (if before is given, one that is not the URL
     * before); an account without a bound phone is first asked to bind one, and goes on into the game.
     */
    public JSONObject pageResult(String action, String before) {
        // This matches only the field written without spaces around the colon.
        String marker = "\"AND2Web\":\"" + action + "\"";
        // With before null, the first result naming the action counts. With a URL given, an older
        // result with the same action is skipped.
        BooleanSupplier told = () -> !loadedUrl(game).equals(before) && loadedUrl(game).contains(marker);
        // Either the result or the MessageDialog ends the wait. While that dialog shows, the
        // result does not come until "进入游戏" is pressed.
        assertTrue(waitFor(() -> told.getAsBoolean() || ShadowDialog.getLatestDialog() instanceof MessageDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof MessageDialog && dialog.isShowing()) {
            Button enter = button(dialog.getWindow().getDecorView(), "进入游戏");
            assertNotNull(enter);
            enter.performClick();
        }
        // If the result had already arrived, this returns at once.
        assertTrue(waitFor(told, 10000));
        return lastResult();
    }

    public JSONObject pageResult(String action) {
        return pageResult(action, null);
    }

    /** The page's Login; on a device without an account the register screen comes first, its back key leads to login. */
    public Activity openLogin() {
        pageAction("Login");
        Activity top = follow();
        if (top instanceof RegisterActivity) {
            // onKeyDown is called directly. The register screen's back handling starts login,
            // which follow() then opens.
            top.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top = follow();
        }
        assertTrue(String.valueOf(top), top instanceof LoginActivity);
        return top;
    }

    /** Types the account and password on the login screen and presses its login button. */
    public void typeLogin(Activity screen, String name, String password) {
        setText(screen, R.id.myou_login_account_et, name);
        setText(screen, R.id.myou_login_account_psw, password);
        clickAfterThrottle(screen.findViewById(R.id.myou_login_account_btn));
    }

    /** Logs the account in through the page's Login and the login screen; the page's new Login result. */
    public JSONObject logIn(String name, String password) {
        // The URL is captured before Login so pageResult skips an earlier Login result, as in
        // ConvertTest's second login.
        String before = loadedUrl(game);
        typeLogin(openLogin(), name, password);
        return pageResult("Login", before);
    }

    /** What a person sees: the activity on top, the game URL, the dialog and the toast. */
    public String describe() {
        Activity top = top();
        StringBuilder out = new StringBuilder();
        out.append("activity: ").append(top == null ? "none" : top.getClass().getName()).append('\n');
        // The game screen's content is its WebView, so its text is left out; its URL is shown
        // below instead.
        if (top != null && !(top instanceof EwanGameActivity)) {
            out.append("screen text: ").append(screenText(top)).append('\n');
        }
        // This reads the first game started, which differs from game after a second startApp.
        if (!screens.isEmpty() && screens.get(0) instanceof EwanGameActivity) {
            out.append("webview url: ").append(loadedUrl((EwanGameActivity) screens.get(0))).append('\n');
        }
        out.append("dialog: ").append(dialogText()).append('\n');
        out.append("toast: ").append(toastText()).append('\n');
        return out.toString();
    }
}
