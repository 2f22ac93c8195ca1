package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.rensavex.platform.activity.LoginActivity;
import com.rensavex.platform.activity.RegisterActivity;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.dialog.MessageDialog;
import com.rensavex.platform.model.BaseResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.util.concurrent.atomic.AtomicInteger;

import cn.mibetia.superh5sdk.impl.SuperH5SdkImpl;
import cn.mibetia.superh5sdk.open.SuperH5SDK;
import standin.PlatformServer;

/**
 * J4: the page's SwitchAccount logs the account out (platform and Super SDK sessions end) and the
 * login screen's next account reaches the page as SwitchAccountSuccess; the back key (and the
 * page's Exit) shows the shell's exit dialog: cancel keeps the game, confirm ends the sessions and
 * the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    private final AppDriver driver = new AppDriver();
    private EwanGameActivity game;

    @After
    public void stop() {
        driver.server.stop();
    }

    @Test
    public void switchAccountLogsTheFirstOutAndGivesThePageTheSecond() throws Exception {
        PlatformServer.Account first = driver.server.platform.addAccount("player11", "secret11");
        PlatformServer.Account second = driver.server.platform.addAccount("player12", "secret12");
        startGame();
        page("HasSwitchAccount");
        assertEquals(1, lastResult().getInt("status"));

        type(openLogin(), "player11", "secret11");
        String firstId = String.valueOf(first.userId);
        assertEquals(firstId, pageResult("Login").getString("OpenId"));
        String oldPlatformToken = first.token;
        assertNotNull(oldPlatformToken);

        page("SwitchAccount");
        Activity screen = driver.follow();
        assertTrue(String.valueOf(screen), screen instanceof LoginActivity);
        type(screen, "player12", "secret12");
        JSONObject result = pageResult("SwitchAccountSuccess");
        assertEquals(1, result.getInt("status"));
        String secondId = String.valueOf(second.userId);
        assertEquals(secondId, result.getString("OpenId"));
        assertEquals(driver.server.superSdk.logins.get(secondId), result.getString("Token"));

        // the first account's sessions ended at both servers
        assertFalse(driver.server.superSdk.logins.containsKey(firstId));
        assertNull(driver.server.platform.accountOfSession(firstId, oldPlatformToken));
        page("GetTpUid");
        assertEquals(secondId, lastResult().getString("OpenId"));

        // a token login with the ended session is refused by the platform's server
        final AtomicInteger error = new AtomicInteger();
        ProtocolApi.loginWithToken(game, "player11", "", oldPlatformToken, "0", 0, new ResultCallback() {
            @Override
            public void onSuccess(BaseResponse obj) {
                error.set(-1);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                error.set(errCode);
            }
        });
        assertTrue(driver.waitFor(() -> error.get() != 0, 10000));
        assertTrue(String.valueOf(error.get()), error.get() > 0);
    }

    @Test
    public void backKeyAsksCancelKeepsTheGameConfirmEndsIt() throws Exception {
        PlatformServer.Account account = driver.server.platform.addAccount("player13", "secret13");
        startGame();
        type(openLogin(), "player13", "secret13");
        String openId = String.valueOf(account.userId);
        assertEquals(openId, pageResult("Login").getString("OpenId"));

        // the back key: the shell's own dialog; cancelling keeps the game and its sessions
        game.onBackPressed();
        AlertDialog dialog = exitDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        driver.settle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(driver.server.superSdk.logins.containsKey(openId));

        // the page's Exit asks the same
        page("Exit");
        dialog = exitDialog();

        // confirming ends the sessions and the app: home screen, process killed, System.exit(0)
        SecurityManager before = System.getSecurityManager();
        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException e) {
            assertEquals("exit", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals(Integer.valueOf(0), trap.status);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (home != null && !home.hasCategory(Intent.CATEGORY_HOME)) {
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("home screen started", home);
        assertTrue(driver.waitFor(() -> !driver.server.superSdk.logins.containsKey(openId)
                && account.token == null, 10000));
        // the Super SDK's session ended as an exit of the game, not as a logout
        assertEquals(java.util.Collections.singletonList(openId), driver.server.superSdk.exits);
    }

    /** Stops System.exit of the shell (it would end the test's JVM) and keeps its status. */
    private static class ExitTrap extends SecurityManager {
        volatile Integer status;

        @Override
        public void checkExit(int code) {
            status = code;
            throw new SecurityException("exit");
        }

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }
    }

    private AlertDialog exitDialog() {
        driver.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals("游戏自带退出框", String.valueOf(shadowOf((AlertDialog) dialog).getTitle()));
        return (AlertDialog) dialog;
    }

    private void startGame() {
        game = driver.startApp();
        assertTrue("init done", driver.waitFor(() -> AppDriver.loadedUrl(game) != null, 15000));
    }

    /** The page sends an action through the bridge, as its script does. */
    private void page(String action) {
        ((SuperH5SdkImpl) SuperH5SDK.getInstance().getJS2AndroidClient())
                .postMessage("{\"Web2AND\":\"" + action + "\"}");
        driver.settle();
    }

    /** The page's Login; on a device without an account the register screen comes first. */
    private Activity openLogin() {
        page("Login");
        Activity top = driver.follow();
        if (top instanceof RegisterActivity) {
            top.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top = driver.follow();
        }
        assertTrue(String.valueOf(top), top instanceof LoginActivity);
        return top;
    }

    private void type(Activity screen, String name, String password) {
        ((EditText) screen.findViewById(R.id.myou_login_account_et)).setText(name);
        ((EditText) screen.findViewById(R.id.myou_login_account_psw)).setText(password);
        driver.settle();
        screen.findViewById(R.id.myou_login_account_btn).performClick();
    }

    /** The page's result of the action; the bind-phone prompt of an account without phone goes on into the game. */
    private JSONObject pageResult(String action) throws Exception {
        String marker = "\"AND2Web\":\"" + action + "\"";
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains(marker)
                || ShadowDialog.getLatestDialog() instanceof MessageDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof MessageDialog && dialog.isShowing()) {
            Button enter = button(dialog.getWindow().getDecorView(), "进入游戏");
            assertNotNull(enter);
            enter.performClick();
        }
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains(marker), 10000));
        return lastResult();
    }

    private static Button button(View view, String text) {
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

    /** What the shell last loaded into its WebView: javascript:H5SdkCallback({...}). */
    private JSONObject lastResult() throws Exception {
        String url = AppDriver.loadedUrl(game);
        String prefix = "javascript:H5SdkCallback(";
        assertTrue(url, url.startsWith(prefix) && url.endsWith(")"));
        return new JSONObject(url.substring(prefix.length(), url.length() - 1));
    }
}
