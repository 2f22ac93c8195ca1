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

import com.rensavex.platform.activity.LoginActivity;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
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

import standin.PlatformServer;

/**
 * The page's SwitchAccount logs the account out (platform and Super SDK sessions end) and the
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
        game = driver.startGame();
        driver.pageAction("HasSwitchAccount");
        // Status 1 means the shell supports switching accounts.
        assertEquals(1, driver.lastResult().getInt("status"));

        driver.typeLogin(driver.openLogin(), "player11", "secret11");
        String firstId = String.valueOf(first.userId);
        assertEquals(firstId, driver.pageResult("Login").getString("OpenId"));
        // The platform token is kept so the ended session can be tried again below.
        String oldPlatformToken = first.token;
        assertNotNull(oldPlatformToken);

        driver.pageAction("SwitchAccount");
        Activity screen = driver.follow();
        assertTrue(String.valueOf(screen), screen instanceof LoginActivity);
        driver.typeLogin(screen, "player12", "secret12");
        JSONObject result = driver.pageResult("SwitchAccountSuccess");
        assertEquals(1, result.getInt("status"));
        String secondId = String.valueOf(second.userId);
        assertEquals(secondId, result.getString("OpenId"));
        // The page's Token is the Super SDK server's login token for the second account.
        assertEquals(driver.server.superSdk.logins.get(secondId), result.getString("Token"));

        // the first account's sessions ended at both servers
        assertFalse(driver.server.superSdk.logins.containsKey(firstId));
        // A null here means the platform no longer maps the old token to the account.
        assertNull(driver.server.platform.accountOfSession(firstId, oldPlatformToken));
        driver.pageAction("GetTpUid");
        assertEquals(secondId, driver.lastResult().getString("OpenId"));

        // a token login with the ended session is refused by the platform's server
        final AtomicInteger error = new AtomicInteger();
        // 0 means no answer yet, -1 marks an unexpected success, and a positive code a refusal. A
        // refusal with code 0 would only end at the timeout.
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
        game = driver.startGame();
        driver.typeLogin(driver.openLogin(), "player13", "secret13");
        String openId = String.valueOf(account.userId);
        assertEquals(openId, driver.pageResult("Login").getString("OpenId"));

        // the back key: the shell's own dialog; cancelling keeps the game and its sessions
        game.onBackPressed();
        AlertDialog dialog = exitDialog();
        // On this dialog the neutral button cancels.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        driver.settle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(driver.server.superSdk.logins.containsKey(openId));

        // the page's Exit asks the same
        driver.pageAction("Exit");
        dialog = exitDialog();

        // confirming ends the sessions and the app: home screen, process killed, System.exit(0)
        SecurityManager before = System.getSecurityManager();
        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The exit may come in the click or in posted work that idle() runs. The trap's
            // exception reaches here either way, unless the app catches it.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException e) {
            // Only the trap's exception is expected; any other SecurityException fails the test.
            assertEquals("exit", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The status is recorded before the throw, so it holds even if the app swallowed the
        // exception.
        assertEquals(Integer.valueOf(0), trap.status);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents started on the way to the home intent are skipped.
        while (home != null && !home.hasCategory(Intent.CATEGORY_HOME)) {
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("home screen started", home);
        // The servers' sessions end asynchronously after the exit, so the test waits for them.
        assertTrue(driver.waitFor(() -> !driver.server.superSdk.logins.containsKey(openId)
                && account.token == null, 10000));
        // the Super SDK's session ended as an exit of the game, not as a logout
        assertEquals(java.util.Collections.singletonList(openId), driver.server.superSdk.exits);
    }

    /** Stops System.exit of the shell (it would end the test's JVM) and keeps its status. */
    private static class ExitTrap extends SecurityManager {
        /**
         * volatile because checkExit may run on a thread other than the test's.
         */
        volatile Integer status;

        @Override
        public void checkExit(int code) {
            status = code;
            throw new SecurityException("exit");
        }

        /**
         * The empty checks allow everything else, so Robolectric and the runner keep working while
         * this manager is installed.
         */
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
        // The title tells the shell's own exit dialog apart from the SDKs' dialogs.
        assertEquals("游戏自带退出框", String.valueOf(shadowOf((AlertDialog) dialog).getTitle()));
        return (AlertDialog) dialog;
    }
}
