/*
 * Robolectric tests of the login flow. Accounts are added at the driver's platform server and the
 * page's Login action opens the login screen. Each test reads the result the page was given from
 * the URL it loaded and compares it with what the Super SDK's server recorded. The first test
 * walks the remembered-account path in order, so its later steps depend on what earlier logins
 * left on the device: prefilled fields, the drop-down, the back key and the timed automatic login.
 * Others cover the daily bind-phone offer, refused and forged logins, and unionLogin called
 * directly with a listener.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;

import com.rensavex.platform.dialog.MessageDialog;
import com.rensavex.platform.open.MYouLogin;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.AppConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.PlatformServer;
import standin.SuperSdkServer;

/**
 * The page's Login opens the platform's login screen; account and password go to the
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
        // The returned account carries the user id that becomes the OpenId, and the platform
        // token.
        PlatformServer.Account account = driver.server.platform.addAccount("player01", "secret01");
        game = driver.startGame();

        Activity screen = driver.openLogin();
        driver.typeLogin(screen, "player01", "secret01");
        // Waits for the next Login result the page receives and parses it.
        JSONObject result = pageResult("Login");
        assertEquals(1, result.getInt("status"));
        String openId = String.valueOf(account.userId);
        assertEquals(openId, result.getString("OpenId"));
        // The token the Super SDK's server issued for this OpenId; the page must get the same one.
        String token = driver.server.superSdk.logins.get(openId);
        assertEquals(token, result.getString("Token"));
        Map<String, String> signed = new HashMap<String, String>();
        signed.put("openid", openId);
        signed.put("token", token);
        // The signature covers only openid and token, keyed with the app's sign key.
        assertEquals(SuperSdkServer.sign(signed, AppDriver.SIGN_KEY), result.getString("Sign"));
        assertTrue(screen.isFinishing());

        // GetTpUid: the account now logged in
        driver.pageAction("GetTpUid");
        JSONObject uid = driver.lastResult();
        assertEquals("GetTpUid", uid.getString("AND2Web"));
        assertEquals(openId, uid.getString("OpenId"));

        // next time the account and its password are offered; a second account logs in
        screen = driver.openLogin();
        // The login screen is prefilled from the remembered list, password included.
        assertEquals("player01", AppDriver.text(screen, R.id.myou_login_account_et));
        assertEquals("secret01", AppDriver.text(screen, R.id.myou_login_account_psw));
        PlatformServer.Account other = driver.server.platform.addAccount("player03", "secret03");
        driver.typeLogin(screen, "player03", "secret03");
        assertEquals(String.valueOf(other.userId), pageResult("Login").getString("OpenId"));

        // both are remembered (with any account this device used before): the drop-down offers
        // them, the last used first, and the one picked logs in with its remembered password
        screen = driver.openLogin();
        // The last account to log in is now the one offered first.
        assertEquals("player03", AppDriver.text(screen, R.id.myou_login_account_et));
        View arrow = screen.findViewById(R.id.myou_login_spinner);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        driver.clickAfterThrottle(arrow);
        // Searched across all window roots, because the list is not part of the screen's own view.
        ListView accounts = dropDown();
        assertNotNull(accounts);
        List<Object> names = new ArrayList<Object>();
        for (int i = 0; i < accounts.getCount(); i++) {
            names.add(accounts.getItemAtPosition(i));
        }
        assertEquals("player03", names.get(0));
        int picked = names.indexOf("player01");
        // Greater than zero because player03 holds index 0; other accounts used on this device may
        // also be listed.
        assertTrue(names.toString(), picked > 0);
        // Clicks the item with a view from the adapter, as a tap on the list would.
        accounts.performItemClick(accounts.getAdapter().getView(picked, null, accounts), picked, picked);
        assertEquals("player01", AppDriver.text(screen, R.id.myou_login_account_et));
        assertEquals("secret01", AppDriver.text(screen, R.id.myou_login_account_psw));
        driver.clickAfterThrottle(screen.findViewById(R.id.myou_login_account_btn));
        JSONObject again = pageResult("Login");
        assertEquals(1, again.getInt("status"));
        assertEquals(openId, again.getString("OpenId"));
        // Each login gets a new Super SDK token.
        assertFalse(token.equals(again.getString("Token")));
        // the list is kept in the app's own files, not on shared storage
        assertTrue(new File(screen.getFilesDir(), "accounts.dat").exists());
        // The shared root folder holds no copy of the list.
        assertFalse(new File(AppConfig.ROOT_DIR, "accounts.dat").exists());

        // the back key cancels (status 2); the login screen opened next logs the remembered
        // account in by itself
        screen = driver.openLogin();
        // Sent straight to the activity's onKeyDown handler.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(2, pageResult("Login").getInt("status"));
        screen = driver.openLogin();
        // The screen greets the account it is about to log in.
        assertTrue(AppDriver.screenText(screen).contains("欢迎回来，player01"));
        // the screen waits two seconds (the looper's clock) before it logs in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The automatic login reports to the page in the same way as a typed one.
        JSONObject auto = pageResult("Login");
        assertEquals(1, auto.getInt("status"));
        assertEquals(openId, auto.getString("OpenId"));
    }

    @Test
    public void anAccountWithoutPhoneIsOfferedToBindOneAsOftenADayAsTheServerSays() throws Exception {
        driver.server.platform.addAccount("player04", "secret04");
        // The server allows the bind-phone offer once a day for this account.
        driver.server.platform.bindPhoneTips = 1;
        game = driver.startGame();
        driver.typeLogin(driver.openLogin(), "player04", "secret04");
        // The offer is a MessageDialog shown after the login.
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        // The page still gets a successful login while the offer is shown.
        assertEquals(1, pageResult("Login").getInt("status"));

        // the second login of the day goes into the game without the offer
        driver.typeLogin(driver.openLogin(), "player04", "secret04");
        assertEquals(1, pageResult("Login").getInt("status"));
        // Counts every MessageDialog shown over both logins: only the first login's offer.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof MessageDialog).count());
    }

    @Test
    public void refusedLoginIsShownAndNotReportedAsSuccess() throws Exception {
        driver.server.platform.addAccount("player02", "secret02");
        game = driver.startGame();

        Activity screen = driver.openLogin();
        driver.typeLogin(screen, "player02", "wrongpass");
        assertTrue("server's message shown", driver.waitFor(() -> AppDriver.dialogText() != null
                && AppDriver.dialogText().contains("账号或密码错误"), 10000));
        assertFalse(screen.isFinishing());
        // A refused login clears the password field.
        assertEquals("", AppDriver.text(screen, R.id.myou_login_account_psw));
        String url = AppDriver.loadedUrl(game);
        // The page was given no Login result.
        assertFalse(url, url.contains("\"AND2Web\":\"Login\""));
        // The platform refused the login, so the Super SDK's server never got a session.
        assertTrue(driver.server.superSdk.logins.isEmpty());

        // a login the Super SDK's server cannot verify (no session of the platform) is refused:
        // the page hears status 0 with the server's message
        MYouLogin forged = new MYouLogin();
        forged.setOpenId("10001");
        forged.setUsername("player02");
        forged.setToken("not-a-token");
        // Fed straight to the platform's login listener, as if the platform had logged in with
        // that token.
        MYouPlatform.getInstance().getLoginListener().callback(forged);
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains("\"AND2Web\":\"Login\""), 10000));
        JSONObject result = driver.lastResult();
        assertEquals(0, result.getInt("status"));
        assertEquals("登录验证失败,请重新登录", result.getString("msg"));
        // A refused result carries no OpenId.
        assertFalse(result.has("OpenId"));
    }

    @Test
    public void unionLoginOfAPlatformSessionSucceedsAndAForgedOneFails() throws Exception {
        PlatformServer.Account account = driver.server.platform.addAccount("player03", "secret03");
        game = driver.startGame();
        driver.logIn("player03", "secret03");
        String openId = String.valueOf(account.userId);
        String firstToken = driver.server.superSdk.logins.get(openId);
        // Synchronized because the listener may be called on another thread.
        List<String> heard = Collections.synchronizedList(new ArrayList<String>());
        SuperUnionLoginListener listener = new SuperUnionLoginListener() {
            @Override
            public void onLoginSuccess(SuperLogin login) {
                heard.add("ok " + login.getOpenId() + " " + login.getToken());
            }

            @Override
            public void onLoginFail(String msg) {
                heard.add("fail " + msg);
            }
        };
        SuperLogin session = new SuperLogin();
        session.setOpenId(openId);
        // The platform token the server issued at the login above, so the server can verify it.
        session.setToken(account.token);
        session.setUsername("player03");
        SuperPfiSdk.getInstance().unionLogin(game, session, listener);
        assertTrue(driver.waitFor(() -> !heard.isEmpty(), 10000));
        String token = driver.server.superSdk.logins.get(openId);
        // A successful unionLogin issues a new Super SDK token.
        assertFalse(token.equals(firstToken));
        assertEquals("ok " + openId + " " + token, heard.get(0));
        // The cached login now holds the new token.
        assertEquals(token, CacheData.getInstance().getLogin(game).getToken());

        session.setToken("forged");
        SuperPfiSdk.getInstance().unionLogin(game, session, listener);
        assertTrue(driver.waitFor(() -> heard.size() == 2, 10000));
        assertEquals("fail 登录验证失败,请重新登录", heard.get(1));
        // A failed unionLogin leaves the last issued token in place.
        assertEquals(token, driver.server.superSdk.logins.get(openId));
    }

    /** The page's next result of the action (the URL changes). */
    private JSONObject pageResult(String action) throws Exception {
        // Passes the current URL so the driver can wait for it to change.
        return driver.pageResult(action, AppDriver.loadedUrl(game));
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
        // No window holds the list when the drop-down is closed.
        return null;
    }
}
