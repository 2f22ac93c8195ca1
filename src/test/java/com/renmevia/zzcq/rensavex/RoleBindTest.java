/*
 * Exercises the role-binding, bind-check, account-conversion and share calls of SuperPfiSdk after
 * a login, with Robolectric and the driver's server. Each listener call is written as a short
 * string into heard, and the tests wait on that list's content, because the SDK answers through
 * callbacks. Screens the SDK starts are taken with driver.follow(), their views are found by
 * resource name through view(), and text() fills EditTexts the same way. Server state such as
 * bound roles, sent codes and accounts is then read directly to confirm what the screens reported.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.mibetia.supersdk.activity.CheckRoleBindActivity;
import cn.mibetia.supersdk.activity.RegisterBakActivity;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import standin.PlatformServer;

/**
 * After the app's start and login, bindRole binds a role to the account and queryRoleBindData
 * reports it bound (another role unbound); checkBindValid's screen accepts the code the server
 * sent and refuses another; RegisterBakActivity turns the account into one of a new name and
 * password, which then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleBindTest {
    /**
     * JUnit builds a new test instance per test method, so each test has its own driver; stop()
     * shuts its server down afterwards.
     */
    private final AppDriver driver = new AppDriver();
    /** What the SDK's listeners heard, in order. */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Set by login(); the page the SDK calls are made on.
     */
    private EwanGameActivity game;
    /**
     * The account's user id as text, set by login(); bound roles and login results are keyed by
     * it.
     */
    private String openId;

    @After
    public void stop() {
        // Runs after each test, pass or fail, so the server does not outlive the test.
        driver.server.stop();
    }

    @Test
    public void boundRoleIsReportedBoundAndAnotherUnbound() throws Exception {
        login("roleplayer", "secret77");
        SuperPfiSdk sdk = SuperPfiSdk.getInstance();
        // Before any bind, r-1 must be reported unbound; the query listener tags each answer with
        // its role id.
        sdk.queryRoleBindData(game, "s1", "r-1", "剑客", query("r-1"));
        assertTrue(driver.waitFor(() -> heard.contains("r-1 unbound"), 10000));

        // Binds the same server and role that were just queried; success, or the failure with its
        // message, goes into heard.
        sdk.bindRole(game, role("s1", "r-1", "剑客"), new SuperRoleBindListener() {
            @Override
            public void onBindSuccess() {
                heard.add("bound");
            }

            @Override
            public void onBindFail(String msg) {
                heard.add("bind failed " + msg);
            }
        });
        assertTrue(driver.waitFor(() -> heard.contains("bound"), 10000));
        // The server keys a bound role as openId|serverId|roleId.
        assertTrue(driver.server.superSdk.boundRoles.contains(openId + "|s1|r-1"));

        // Two queries are in flight at once; each listener tags its answer with its own role id,
        // so their order in heard does not matter.
        sdk.queryRoleBindData(game, "s1", "r-1", "剑客", query("r-1"));
        sdk.queryRoleBindData(game, "s1", "r-2", "法师", query("r-2"));
        assertTrue(driver.waitFor(() -> heard.contains("r-1 bound") && heard.contains("r-2 unbound"), 10000));
        // r-2 was never bound, so no bound answer may have come for it.
        assertFalse(heard.toString(), heard.contains("r-2 bound"));
        // Exactly one binding, the r-1 bind; queries add none.
        assertEquals(1, driver.server.superSdk.boundRoles.size());
    }

    @Test
    public void checkBindValidAcceptsTheSentCodeAndRefusesAnother() throws Exception {
        login("roleplayer", "secret77");
        // checkBindValid answers by starting a screen; the listener is called only after a code is
        // checked there.
        SuperPfiSdk.getInstance().checkBindValid(game, role("s1", "r-1", "剑客"), new SuperCheckBindValidListener() {
            @Override
            public void onCheckSuccess() {
                heard.add("valid");
            }

            @Override
            public void onCheckFail(String msg) {
                heard.add("invalid " + msg);
            }
        });
        Activity screen = driver.follow();
        assertTrue(String.valueOf(screen), screen instanceof CheckRoleBindActivity);

        // Views on this screen are looked up by resource name at run time.
        text(screen, "ewan_supersdk_checkbindrole_et_phone", "13800001234");
        Button send = (Button) view(screen, "ewan_supersdk_checkbindrole_btn_get_verification_code");
        send.performClick();
        // Waits until the server holds a code for this phone and the toast confirms it was sent.
        assertTrue(driver.waitFor(() -> driver.server.superSdk.lastCode("13800001234") != null
                && "验证码已发送".equals(AppDriver.toastText()), 10000));
        // After sending, the button is disabled and its text turns into the countdown.
        assertFalse("countdown runs", send.isEnabled());
        assertTrue(send.getText().toString(), send.getText().toString().endsWith("秒后重新获取"));
        String code = driver.server.superSdk.lastCode("13800001234");

        // Picks a six-digit code sure to differ from the sent one: 654321 if the sent code is
        // 123456, otherwise 123456.
        String wrong = code.equals("123456") ? "654321" : "123456";
        text(screen, "ewan_supersdk_checkbindrole_et_code", wrong);
        view(screen, "ewan_supersdk_checkbindrole_btn_check").performClick();
        assertTrue(driver.waitFor(() -> "验证码错误,请输入正确的验证码".equals(AppDriver.toastText()), 10000));
        // A wrong code only shows a toast; the screen stays open and no listener is called.
        assertFalse(screen.isFinishing());
        assertTrue(heard.isEmpty());

        text(screen, "ewan_supersdk_checkbindrole_et_code", code);
        view(screen, "ewan_supersdk_checkbindrole_btn_check").performClick();
        assertTrue(driver.waitFor(() -> heard.contains("valid"), 10000));
        // A correct code calls the listener and finishes the screen.
        assertTrue(screen.isFinishing());
        // the code is used up
        assertNull(driver.server.superSdk.lastCode("13800001234"));
    }

    @Test
    public void convertedAccountLogsInWithItsNewNameAndPassword() throws Exception {
        // Another account already holds takenname, so the first rename below is refused.
        driver.server.platform.addAccount("takenname", "other999");
        login("roleplayer", "secret77");
        // The test starts the conversion screen itself with the logged-in openId; its form shows
        // as a dialog.
        game.startActivity(new Intent(game, RegisterBakActivity.class).putExtra(RegisterBakActivity.OPEN_ID_KEY, openId));
        Activity screen = driver.follow();
        assertTrue(String.valueOf(screen), screen instanceof RegisterBakActivity);
        // The form's views live under the dialog's window, not the activity's.
        Dialog form = ShadowDialog.getLatestDialog();
        View root = form.getWindow().getDecorView();

        // a name another account has is refused, with the server's reason
        text(root, "ewan_supersdk_register_bak_account_et", "takenname");
        text(root, "ewan_supersdk_register_bak_psw_et", "newpass01");
        view(root, "ewan_supersdk_register_bak_register_btn").performClick();
        TextView tip = (TextView) view(root, "ewan_supersdk_register_bak_tip_tv");
        // The server's reason is shown in the tip view while the form stays open so the name can
        // be changed.
        assertTrue(driver.waitFor(() -> "该账号已被注册".contentEquals(tip.getText()), 10000));

        // Only the name changes; the password typed before stays newpass01.
        text(root, "ewan_supersdk_register_bak_account_et", "newname01");
        view(root, "ewan_supersdk_register_bak_register_btn").performClick();
        // Success closes the form and shows a dialog naming the new user name.
        assertTrue(driver.waitFor(() -> AppDriver.dialogText() != null
                && AppDriver.dialogText().contains("您的账号已经经过转换了！\n用户名：newname01"), 10000));
        assertFalse(form.isShowing());
        // the page is told the login again; what the WebView loaded last is cleared to see it
        com.tencent.smtt.sdk.WebView web = (com.tencent.smtt.sdk.WebView) game.findViewById(R.id.ewan_game_webview);
        ((android.webkit.WebView) web.getView()).loadUrl("about:blank");
        // Entering the game finishes the screen and sends the page the login again.
        AppDriver.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "进入游戏").performClick();
        assertTrue(screen.isFinishing());
        // the game goes on with the converted account
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains("\"AND2Web\":\"Login\""), 10000));
        // The converted account keeps its openId.
        assertEquals(openId, driver.lastResult().getString("OpenId"));

        // the old name no longer logs in; the new name and password log in the same account
        assertNull(driver.server.platform.accounts.get("roleplayer"));
        // Accounts are keyed by name: the old key is gone and the new one holds the same user id.
        assertEquals(openId, String.valueOf(driver.server.platform.accounts.get("newname01").userId));
        driver.logIn("newname01", "newpass01");
        // Logging in with the new name and password gives status 1 and the same openId.
        assertEquals(1, driver.lastResult().getInt("status"));
        assertEquals(openId, driver.lastResult().getString("OpenId"));
    }

    @Test
    public void shareAndNearbyUsersAnswerForAChannelWithoutThem() throws Exception {
        login("roleplayer", "secret77");
        SuperPfiSdk sdk = SuperPfiSdk.getInstance();
        // This channel has neither a share board nor nearby users, and each call below that takes
        // a listener answers it.
        assertFalse(sdk.isHasShareBoard());
        assertFalse(sdk.isHasThirdNearbyUser());
        sdk.setShareContent("来玩");
        sdk.enterShareBoardView(game, 1, "来玩", share("board"));
        sdk.registerShareShake(game, 1, "来玩", share("shake"));
        sdk.unregisterShareShake(game);
        sdk.entryThirdNearbyUser(game, () -> heard.add("nearby closed"));
        // Three answers are expected, from the board, the shake and nearby; setShareContent and
        // unregisterShareShake take no listener.
        assertTrue(driver.waitFor(() -> heard.size() == 3, 5000));
        // "board failed " is 13 characters, so a length over 13 means a reason follows it.
        assertTrue(heard.toString(), heard.get(0).startsWith("board failed ") && heard.get(0).length() > 13);
        assertTrue(heard.toString(), heard.get(1).startsWith("shake failed "));
        assertEquals("nearby closed", heard.get(2));
    }

    /**
     * Builds a share listener whose answers start with the given name, so the board's and the
     * shake's answers can be told apart in heard.
     */
    private SuperShareListener share(final String name) {
        return new SuperShareListener() {
            @Override
            public void onSuccess() {
                heard.add(name + " shared");
            }

            @Override
            public void onFail(String msg) {
                heard.add(name + " failed " + msg);
            }

            @Override
            public void onCancel() {
                heard.add(name + " cancelled");
            }
        };
    }

    /**
     * Builds a query listener tagged with its role id, giving entries such as "r-1 bound" or "r-2
     * unbound".
     */
    private SuperQueryRoleBindDataListener query(final String roleId) {
        return new SuperQueryRoleBindDataListener() {
            @Override
            public void roleBinded() {
                heard.add(roleId + " bound");
            }

            @Override
            public void roleUnbind() {
                heard.add(roleId + " unbound");
            }

            @Override
            public void queryFailed(String msg) {
                heard.add(roleId + " failed " + msg);
            }
        };
    }

    /**
     * Only the server id, role id and role name are set; other fields keep their defaults.
     */
    private static SuperRoleBindInfo role(String serverId, String roleId, String roleName) {
        SuperRoleBindInfo info = new SuperRoleBindInfo();
        info.setServerId(serverId);
        info.setRoleId(roleId);
        info.setRoleName(roleName);
        return info;
    }

    /** Starts the game and logs a known account in through the page's Login and the login screen. */
    private void login(String name, String password) throws Exception {
        // The account is added first; its user id as text becomes openId, which the login result
        // must echo.
        PlatformServer.Account account = driver.server.platform.addAccount(name, password);
        openId = String.valueOf(account.userId);
        // Each call starts a fresh game; every test here calls login() once.
        game = driver.startGame();
        driver.logIn(name, password);
        assertEquals(1, driver.lastResult().getInt("status"));
        assertEquals(openId, driver.lastResult().getString("OpenId"));
    }

    /**
     * Looks a view up by resource name under the screen's decor view.
     */
    private static View view(Activity screen, String name) {
        return view(screen.getWindow().getDecorView(), name);
    }

    private static View view(View root, String name) {
        // getIdentifier resolves the id name in the view's own package at run time; an unknown
        // name makes the lookup come back empty, and assertNotNull then fails with that name.
        View found = root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
        assertNotNull(name, found);
        return found;
    }

    /**
     * Fills an EditText found by name; the cast fails if the view is of another type.
     */
    private static void text(Activity screen, String name, String text) {
        ((EditText) view(screen, name)).setText(text);
    }

    /**
     * Same as the Activity overload, for views inside a dialog's window.
     */
    private static void text(View root, String name, String text) {
        ((EditText) view(root, name)).setText(text);
    }
}
