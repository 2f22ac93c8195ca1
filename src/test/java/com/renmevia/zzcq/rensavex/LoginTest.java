package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.rensavex.platform.activity.LoginActivity;
import com.rensavex.platform.activity.RegisterActivity;
import com.rensavex.platform.dialog.MessageDialog;
import com.rensavex.platform.open.MYouLogin;
import com.rensavex.platform.open.MYouPlatform;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.mibetia.superh5sdk.impl.SuperH5SdkImpl;
import cn.mibetia.superh5sdk.open.SuperH5SDK;
import standin.PlatformServer;
import standin.SuperSdkServer;

/**
 * J2: the page's Login opens the platform's login screen; account and password go to the
 * platform's server, the platform's session to the Super SDK's server, and the page gets the
 * game's login (OpenId, Token, Sign). A refused login leaves the page untold or tells it why.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppDriver driver = new AppDriver();
    private EwanGameActivity game;

    @After
    public void stop() {
        driver.server.stop();
    }

    @Test
    public void knownAccountLogsInAndIsRememberedNextTime() throws Exception {
        PlatformServer.Account account = driver.server.platform.addAccount("player01", "secret01");
        startGame();

        Activity screen = openLogin();
        type(screen, "player01", "secret01");
        JSONObject result = pageResult("Login");
        assertEquals(1, result.getInt("status"));
        String openId = String.valueOf(account.userId);
        assertEquals(openId, result.getString("OpenId"));
        String token = driver.server.superSdk.logins.get(openId);
        assertEquals(token, result.getString("Token"));
        Map<String, String> signed = new HashMap<String, String>();
        signed.put("openid", openId);
        signed.put("token", token);
        assertEquals(SuperSdkServer.sign(signed, AppDriver.SIGN_KEY), result.getString("Sign"));
        assertTrue(screen.isFinishing());

        // GetTpUid: the account now logged in
        page("GetTpUid");
        JSONObject uid = lastResult();
        assertEquals("GetTpUid", uid.getString("AND2Web"));
        assertEquals(openId, uid.getString("OpenId"));

        // next time the account and its password are offered; a second account logs in
        screen = openLogin();
        assertEquals("player01", field(screen, R.id.myou_login_account_et));
        assertEquals("secret01", field(screen, R.id.myou_login_account_psw));
        PlatformServer.Account other = driver.server.platform.addAccount("player03", "secret03");
        type(screen, "player03", "secret03");
        assertEquals(String.valueOf(other.userId), pageResult("Login").getString("OpenId"));

        // both are remembered (with any account this device used before): the drop-down offers
        // them, the last used first, and the one picked logs in with its remembered password
        screen = openLogin();
        assertEquals("player03", field(screen, R.id.myou_login_account_et));
        View arrow = screen.findViewById(R.id.myou_login_spinner);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        settleClick(arrow);
        ListView accounts = dropDown();
        assertNotNull(accounts);
        List<Object> names = new ArrayList<Object>();
        for (int i = 0; i < accounts.getCount(); i++) {
            names.add(accounts.getItemAtPosition(i));
        }
        assertEquals("player03", names.get(0));
        int picked = names.indexOf("player01");
        assertTrue(names.toString(), picked > 0);
        accounts.performItemClick(accounts.getAdapter().getView(picked, null, accounts), picked, picked);
        assertEquals("player01", field(screen, R.id.myou_login_account_et));
        assertEquals("secret01", field(screen, R.id.myou_login_account_psw));
        settleClick(screen.findViewById(R.id.myou_login_account_btn));
        JSONObject again = pageResult("Login");
        assertEquals(1, again.getInt("status"));
        assertEquals(openId, again.getString("OpenId"));
        assertFalse(token.equals(again.getString("Token")));

        // the back key cancels (status 2); the login screen opened next logs the remembered
        // account in by itself
        screen = openLogin();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(2, pageResult("Login").getInt("status"));
        screen = openLogin();
        assertTrue(screenText(screen).contains("欢迎回来，player01"));
        // the screen waits two seconds (the looper's clock) before it logs in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        JSONObject auto = pageResult("Login");
        assertEquals(1, auto.getInt("status"));
        assertEquals(openId, auto.getString("OpenId"));
    }

    @Test
    public void refusedLoginIsShownAndNotReportedAsSuccess() throws Exception {
        driver.server.platform.addAccount("player02", "secret02");
        startGame();

        Activity screen = openLogin();
        type(screen, "player02", "wrongpass");
        assertTrue("server's message shown", driver.waitFor(() -> AppDriver.dialogText() != null
                && AppDriver.dialogText().contains("账号或密码错误"), 10000));
        assertFalse(screen.isFinishing());
        assertEquals("", field(screen, R.id.myou_login_account_psw));
        String url = AppDriver.loadedUrl(game);
        assertFalse(url, url.contains("\"AND2Web\":\"Login\""));
        assertTrue(driver.server.superSdk.logins.isEmpty());

        // a login the Super SDK's server cannot verify (no session of the platform) is refused:
        // the page hears status 0 with the server's message
        MYouLogin forged = new MYouLogin();
        forged.setOpenId("10001");
        forged.setUsername("player02");
        forged.setToken("not-a-token");
        MYouPlatform.getInstance().getLoginListener().callback(forged);
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains("\"AND2Web\":\"Login\""), 10000));
        JSONObject result = lastResult();
        assertEquals(0, result.getInt("status"));
        assertEquals("登录验证失败,请重新登录", result.getString("msg"));
        assertFalse(result.has("OpenId"));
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

    /** The page's Login; on a device without an account the register screen comes first, its back key leads to login. */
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
        settleClick(screen.findViewById(R.id.myou_login_account_btn));
    }

    /** A click after the screens' throttle (half a second) has passed. */
    private void settleClick(View view) {
        driver.settle();
        view.performClick();
    }

    /** The login screen's account drop-down, when it is open. */
    private static ListView dropDown() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View list = windows.getRootView(name).findViewById(R.id.myou_login_account_spinner_lv);
            if (list != null) {
                return (ListView) list;
            }
        }
        return null;
    }

    private static String screenText(Activity screen) {
        StringBuilder text = new StringBuilder();
        AppDriver.collectText(screen.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static String field(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the page's result of the action; an account without a bound phone is first asked
     * to bind one, and goes on into the game.
     */
    private JSONObject pageResult(String action) throws Exception {
        String marker = "\"AND2Web\":\"" + action + "\"";
        String before = AppDriver.loadedUrl(game);
        assertTrue(driver.waitFor(() -> !AppDriver.loadedUrl(game).equals(before)
                || ShadowDialog.getLatestDialog() instanceof MessageDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof MessageDialog && dialog.isShowing()) {
            Button enter = button(dialog.getWindow().getDecorView(), "进入游戏");
            assertNotNull(enter);
            enter.performClick();
        }
        assertTrue(driver.waitFor(() -> !AppDriver.loadedUrl(game).equals(before)
                && AppDriver.loadedUrl(game).contains(marker), 10000));
        return lastResult();
    }

    /** What the shell last loaded into its WebView: javascript:H5SdkCallback({...}). */
    private JSONObject lastResult() throws Exception {
        String url = AppDriver.loadedUrl(game);
        String prefix = "javascript:H5SdkCallback(";
        assertTrue(url, url.startsWith(prefix) && url.endsWith(")"));
        return new JSONObject(url.substring(prefix.length(), url.length() - 1));
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
