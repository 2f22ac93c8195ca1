/*
 * Robolectric tests that drive the account centre through the game activity and the page bridge,
 * using the driver's helpers. Each test checks both what the screens show (dialogs, toasts, list
 * rows, the float) and the account state the driver's server holds. Every test first calls login
 * or startGame, which sets the game field that later helpers read. It then opens screens by
 * tapping the view that shows a given text. Each tap waits out the click throttle and settles the
 * pending requests before the next assertion.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.rensavex.platform.activity.AccountSettingActivity;
import com.rensavex.platform.activity.BindPhoneActivity;
import com.rensavex.platform.activity.ChangePwdActivity;
import com.rensavex.platform.activity.PayCenterWithNoSelectActivity;
import com.rensavex.platform.activity.PayRecordActivity;
import com.rensavex.platform.activity.QueryVouchersActivity;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.dialog.RealNameDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import standin.PlatformServer;

/**
 * The page's EnterUserCenter opens the platform's account centre for the account logged in;
 * its screens change the password, bind and unbind a phone and list the vouchers and pay records
 * the platform's server holds, and its logout sends the page back to its login.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own driver and
     * server, with fresh accounts, codes and orders.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * Set by login or startGame; openPayRecords and loadedUrl read it, so a test must start the
     * game before calling them.
     */
    private EwanGameActivity game;

    @After
    public void stop() {
        // JUnit runs this after each test, including one that fails, so the server the driver
        // started is always stopped.
        driver.server.stop();
    }

    @Test
    public void changedPasswordNeedsTheOldOneAndLogsInNext() throws Exception {
        // The returned Account is the server's own record, so assertions read its password and
        // phone directly rather than through the app.
        PlatformServer.Account account = login("center01", "secret01");
        Activity centre = openCentre();
        Activity screen = open(centre, "修改密码");
        assertTrue(String.valueOf(screen), screen instanceof ChangePwdActivity);

        fillPasswords(screen, "wrongpw1", "newpass1");
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("原密码错误"), 10000));
        // A refused change must leave the server's password untouched.
        assertEquals("secret01", account.password);
        ShadowDialog.getLatestDialog().dismiss();

        fillPasswords(screen, "secret01", "newpass1");
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("修改密码成功"), 10000));
        assertEquals("newpass1", account.password);
        positive();
        // Confirming the success dialog closes the change-password screen, which leaves the centre
        // on top for the logout below.
        assertTrue(screen.isFinishing());

        // logout from the centre: the page is sent back to its login
        click(centre, "退出登录");
        positive();
        // The page learns of the logout through a SwitchAccount message loaded into the game's web
        // view, which carries status 1.
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains("\"AND2Web\":\"SwitchAccount\""), 10000));
        assertEquals(1, driver.lastResult().getInt("status"));
        assertTrue(centre.isFinishing());

        // the old password is refused, the new one logs in
        Activity loginScreen = driver.openLogin();
        driver.typeLogin(loginScreen, "center01", "secret01");
        // The server's passwordLogin answers the now-stale password with the same
        // wrong-credentials message the dialog shows.
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("账号或密码错误"), 10000));
        driver.typeLogin(loginScreen, "center01", "newpass1");
        assertEquals(1, driver.pageResult("Login").getInt("status"));
        // The login reply sets openid to the user id as text, so an id of 10001 is reported as the
        // OpenId "10001".
        assertEquals(String.valueOf(account.userId), driver.lastResult().getString("OpenId"));
    }

    @Test
    public void phoneIsBoundWithItsCodeAndUnboundOnlyByItself() throws Exception {
        PlatformServer.Account account = login("center02", "secret02");
        Activity centre = openCentre();
        assertTrue(AppDriver.screenText(centre).contains("未绑定"));
        Activity screen = open(centre, "绑定手机");
        assertTrue(String.valueOf(screen), screen instanceof BindPhoneActivity);

        AppDriver.setText(screen, R.id.myou_custom_dialog_1_et, "13800000001");
        clickView(screen.findViewById(R.id.myou_custom_get_code_bt));
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("验证码已发送"), 10000));
        // Reads the code the server keeps for the phone, the way the phone's owner would read it
        // in the SMS.
        String code = driver.server.platform.lastCode("13800000001");
        assertNotNull(code);
        ShadowDialog.getLatestDialog().dismiss();

        // a wrong code is refused by the server and the phone stays free
        AppDriver.setText(screen, R.id.myou_custom_dialog_2_et, code.equals("123456") ? "654321" : "123456");
        clickView(screen.findViewById(R.id.myou_custom_dialog_ok_bt));
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("验证码错误"), 10000));
        // On a code problem, bindCheck returns before setting the phone, so the account stays
        // without one.
        assertNull(account.phone);
        ShadowDialog.getLatestDialog().dismiss();

        AppDriver.setText(screen, R.id.myou_custom_dialog_2_et, code);
        clickView(screen.findViewById(R.id.myou_custom_dialog_ok_bt));
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("已经成功绑定"), 10000));
        assertEquals("13800000001", account.phone);
        positive();
        assertTrue(screen.isFinishing());

        // the centre opened again shows the phone bound; unbinding asks for the bound phone's code
        centre.finish();
        centre = openCentre();
        assertTrue(AppDriver.screenText(centre), AppDriver.screenText(centre).contains("已绑定"));
        screen = open(centre, "绑定手机");
        // The bound phone is shown masked, keeping its first two and last two digits.
        assertTrue(AppDriver.screenText(screen), AppDriver.screenText(screen).contains("13*****01"));
        AppDriver.setText(screen, R.id.myou_custom_dialog_1_et, "13900000002");
        clickView(screen.findViewById(R.id.myou_custom_get_code_bt));
        // For an unbind, the server's bindProblem refuses any phone that is not the account's own,
        // so no code is sent to it.
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("不是账号绑定的手机"), 10000));
        assertNull(driver.server.platform.lastCode("13900000002"));
        ShadowDialog.getLatestDialog().dismiss();

        AppDriver.setText(screen, R.id.myou_custom_dialog_1_et, "13800000001");
        clickView(screen.findViewById(R.id.myou_custom_get_code_bt));
        assertTrue(driver.waitFor(() -> !code.equals(driver.server.platform.lastCode("13800000001")), 10000));
        // Lets the code request finish and its dialog appear before that dialog is dismissed.
        driver.settle();
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.setText(screen, R.id.myou_custom_dialog_2_et, driver.server.platform.lastCode("13800000001"));
        clickView(screen.findViewById(R.id.myou_custom_dialog_ok_bt));
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("成功解除"), 10000));
        // An unbind (type 2) that passes the code check clears the account's phone.
        assertNull(account.phone);
    }

    @Test
    public void vouchersAndPayRecordsAreListedFromTheServer() throws Exception {
        PlatformServer.Account account = login("center03", "secret03");
        driver.server.platform.pay.addVoucher(account, "10元代金券", 1000, 1000, 0);
        driver.server.platform.pay.addVoucher(account, "8.5折券", 5000, 85, 2);
        PlatformServer.Account other = driver.server.platform.addAccount("center04", "secret04");
        // A voucher of another account, which must not appear in this account's list.
        driver.server.platform.pay.addVoucher(other, "别人的券", 500, 500, 0);

        Activity centre = openCentre();
        Activity screen = open(centre, "我的代金券");
        assertTrue(String.valueOf(screen), screen instanceof QueryVouchersActivity);
        GridView held = (GridView) screen.findViewById(R.id.yt_query_gv);
        assertNotNull(held);
        // Only the two vouchers of the logged-in account become rows.
        assertEquals(2, held.getAdapter().getCount());
        String rows = rowText(held, 0) + rowText(held, 1);
        assertTrue(rows, rows.contains("10元代金券") && rows.contains("10元") && rows.contains("8.5折"));
        assertFalse(rows.contains("别人的券"));
        screen.finish();

        // an order of the pay centre (left unpaid) is the account's pay record
        driver.page("{\"Web2AND\":\"Pay\",\"Type\":1,\"Bill\":6,\"ProductName\":\"60元宝\",\"ServerId\":\"s1\",\"CustomInfo\":\"cp-1\"}");
        assertTrue(driver.waitFor(() -> driver.follow() instanceof PayCenterWithNoSelectActivity, 10000));
        Activity payCentre = driver.top();
        clickView(payCentre.findViewById(R.id.myou_pay_net_go_pay_btn));
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains("\"AND2Web\":\"Pay\""), 10000));
        // Going to pay records exactly one order on the server, and its ordernum is what the
        // record row must show.
        assertEquals(1, driver.server.platform.pay.orders.size());
        String ordernum = driver.server.platform.pay.orders.get(0).ordernum;

        screen = openPayRecords();
        assertTrue(String.valueOf(screen), screen instanceof PayRecordActivity);
        ListView records = (ListView) screen.findViewById(R.id.myou_pay_record_lv);
        assertTrue(driver.waitFor(() -> records.getAdapter().getCount() == 1, 10000));
        String row = rowText(records, 0);
        // The row shows the Bill of 6 as "6.00元", along with a pay type and the unpaid state.
        assertTrue(row, row.contains(ordernum) && row.contains("6.00元") && row.contains("支付宝") && row.contains("未支付"));

        // deleted in edit mode: gone here and from the server's list
        click(screen, "编辑");
        click(screen, "全选");
        // The delete button's label carries the count of selected rows, here one.
        click(screen, "删除(1)");
        positive();
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("删除成功"), 10000));
        assertEquals(0, records.getAdapter().getCount());
        screen.finish();
        screen = openPayRecords();
        // A freshly opened record screen lists nothing, which shows the delete reached the server
        // and not only the adapter.
        assertEquals(0, ((ListView) screen.findViewById(R.id.myou_pay_record_lv)).getAdapter().getCount());
    }

    @Test
    public void ucIconFloatOpensTheCentreWhereRealNameAndAvatarAreChecked() throws Exception {
        PlatformServer.Account account = driver.server.platform.addAccount("center05", "secret05");
        game = driver.startGame();
        // no account logged in, as on a first start (an earlier test of this run may have left one)
        SuperPfiSdk.getInstance().setLogin(game, null);

        // asked for before the login, the float comes with it
        driver.page("{\"Web2AND\":\"ShowUcIcon\"}");
        JSONObject result = driver.lastResult();
        assertEquals("ShowUcIcon", result.getString("AND2Web"));
        assertEquals(1, result.getInt("status"));
        // The request succeeds, but no float is shown until a login happens.
        assertNull(floatIcon());
        assertEquals(1, driver.logIn("center05", "secret05").getInt("status"));
        View icon = floatIcon();
        assertNotNull(icon);

        // a tap on it opens the account centre
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        driver.settle();
        Activity centre = driver.follow();
        assertTrue(String.valueOf(centre), centre instanceof AccountSettingActivity);

        // real-name check: the identity card's check digit is checked by the server
        click(centre, "实名认证");
        assertTrue(ShadowDialog.getLatestDialog() instanceof RealNameDialog);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) hinted(dialog, "真实姓名")).setText("张三");
        ((EditText) hinted(dialog, "身份证号码")).setText("110105194912310021");
        clickView(view(dialog, "提交认证"));
        // The first number, ending in 0021, is refused by the server.
        assertTrue(driver.waitFor(() -> "姓名或身份证号码有误".equals(AppDriver.toastText()), 10000));
        // A refused check stores nothing for the account.
        assertNull(driver.server.platform.centre.realNames.get(account.userId));
        ((EditText) hinted(dialog, "身份证号码")).setText("11010519491231002x");
        clickView(view(dialog, "提交认证"));
        assertTrue(driver.waitFor(() -> "实名认证成功.".equals(AppDriver.toastText()), 10000));
        // The server keeps name and number joined by "|", with the lowercase x of the accepted
        // number stored as "X".
        assertEquals("张三|11010519491231002X", driver.server.platform.centre.realNames.get(account.userId));

        // avatar: the cropped picture goes to the address the server hands out, then is confirmed
        Intent cropped = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // onActivityResult is not public, so it is called through reflection. A bitmap in the
        // "data" extra stands for the cropped picture under the request code the test passes.
        Method result1 = AccountSettingActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class,
                Intent.class);
        result1.setAccessible(true);
        result1.invoke(centre, 1003, Activity.RESULT_OK, cropped);
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).contains("头像修改成功"), 10000));
        String picture = driver.server.platform.centre.avatars.get(account.userId);
        assertNotNull(picture);
        // The login's icon URL ends with the picture name the server stored, so the app took the
        // address the server handed out.
        assertTrue(AppState.getLogin(centre).getIconUrl(), AppState.getLogin(centre).getIconUrl().endsWith(picture));

        // the page hides the float
        driver.page("{\"Web2AND\":\"ShowUcIcon\",\"ShowTips\":0}");
        assertEquals(1, driver.lastResult().getInt("status"));
        assertNull(floatIcon());
    }

    /** The platform's float over the game, when shown. */
    private static View floatIcon() {
        // The float lives in a window of its own, so each root view the window manager holds is
        // checked. The first visible ImageView root is taken as the float.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root instanceof ImageView && root.getVisibility() == View.VISIBLE) {
                return root;
            }
        }
        return null;
    }

    /** Starts the game and logs a known account in through the page's Login. */
    private PlatformServer.Account login(String name, String password) throws Exception {
        // Adds the account on the server before the game starts, so the login can find it.
        PlatformServer.Account account = driver.server.platform.addAccount(name, password);
        game = driver.startGame();
        assertEquals(1, driver.logIn(name, password).getInt("status"));
        return account;
    }

    /** The page's EnterUserCenter: the account centre opens and the page hears success. */
    private Activity openCentre() throws Exception {
        driver.page("{\"Web2AND\":\"EnterUserCenter\"}");
        // follow returns the screen the message started, which must be the account centre.
        Activity centre = driver.follow();
        assertTrue(String.valueOf(centre), centre instanceof AccountSettingActivity);
        JSONObject result = driver.lastResult();
        assertEquals("EnterUserCenter", result.getString("AND2Web"));
        assertEquals(1, result.getInt("status"));
        return centre;
    }

    /** The pay record screen opens by Intent only: nothing in the centre starts it. */
    private Activity openPayRecords() {
        // Started with the game activity as the context.
        return driver.open(new Intent(game, PayRecordActivity.class));
    }

    /** Taps the row or button showing the text and opens the screen it starts. */
    private Activity open(Activity screen, String text) {
        click(screen, text);
        // Returns whatever screen the tap started; callers assert its type.
        return driver.follow();
    }

    private void click(Activity screen, String text) {
        View found = view(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + AppDriver.screenText(screen), found);
        // Text usually sits in a row or layout that holds the click listener, so the search climbs
        // to the nearest ancestor that has one. It stops at the window's root, whose parent is not
        // a View, and clicks that root if no listener was found.
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        clickView(found);
    }

    /** A click after the screens' throttle (half a second) has passed; then its requests run. */
    private void clickView(View view) {
        // Waits out the throttle before clicking, so quick taps in a row are not ignored.
        driver.clickAfterThrottle(view);
        // Runs the requests the click started before the test asserts anything.
        driver.settle();
    }

    /** Presses the positive button of the dialog shown. */
    private void positive() {
        // Waits up to 10 seconds for an AlertDialog that is showing, then settles so that its
        // buttons are ready before confirm presses the positive one.
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        driver.settle();
        driver.confirm();
    }

    private void fillPasswords(Activity screen, String old, String changed) {
        // The fields are found by their hints, which stay the same whatever is typed.
        ViewGroup root = (ViewGroup) screen.getWindow().getDecorView();
        ((EditText) hinted(root, "请输入旧密码")).setText(old);
        ((EditText) hinted(root, "请输入新密码")).setText(changed);
        ((EditText) hinted(root, "请重复输入新密码")).setText(changed);
        // The same confirm button is used for the refused try and for the accepted one.
        clickView(view(root, "确定"));
    }

    private static String rowText(android.widget.AdapterView<?> list, int position) {
        StringBuilder text = new StringBuilder();
        // Builds a new row view (null convertView) for the position and gathers all its texts into
        // one string for contains checks.
        AppDriver.collectText(list.getAdapter().getView(position, null, list), text);
        return text.toString();
    }

    /** The visible view showing the text (a button or label), or null. */
    private static View view(View root, String text) {
        // A view that is GONE or INVISIBLE hides its whole subtree, so none of it can match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Edit fields are skipped so that typed text cannot match. contentEquals needs the whole
        // text, so "删除" does not match "删除(1)".
        if (root instanceof TextView && !(root instanceof EditText) && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first in child order; the first match wins.
                View found = view(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View hinted(View root, String hint) {
        // Unlike view, this check ignores visibility. It matches the whole hint against fields
        // only.
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = hinted(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
