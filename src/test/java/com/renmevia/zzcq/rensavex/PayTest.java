package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.rensavex.platform.activity.PayCenterWithNoSelectActivity;
import com.rensavex.platform.activity.RegisterActivity;
import com.rensavex.platform.dialog.MessageDialog;
import com.rensavex.platform.dialog.VoucherDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.mibetia.superh5sdk.impl.SuperH5SdkImpl;
import cn.mibetia.superh5sdk.open.SuperH5SDK;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import standin.PlatformPay;
import standin.PlatformServer;
import standin.SuperSdkServer;

/**
 * J5: the page's Pay makes an order at the Super SDK's server, opens the platform's pay centre
 * with the product and bill, the chosen pay type makes the platform's order, and the billing
 * stand-ins' unpaid answer reaches the page. A pay before login or without a bill is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private final AppDriver driver = new AppDriver();
    private EwanGameActivity game;
    private String openId;

    @After
    public void stop() {
        driver.server.stop();
    }

    @Test
    public void twoProductsOpenThePayCentreAndTheirOrdersStayUnpaid() throws Exception {
        PlatformPay.Voucher voucher = driver.server.platform.pay.addVoucher(login(), "1元代金券", 100, 100, 0);

        // Alipay SDK, the first pay type of init
        Activity centre = pay("{\"Web2AND\":\"Pay\",\"Type\":1,\"Bill\":6,\"ProductName\":\"60元宝\","
                + "\"ProductNum\":60,\"ServerId\":\"s1\",\"CustomInfo\":\"cp-001\"}");
        String text = screenText(centre);
        assertTrue(text, text.contains("订单金额:  6元") && text.contains("道具数量:  60元宝"));
        SuperSdkServer.Order first = driver.server.superSdk.orders.get(0);
        assertEquals(openId, first.openId);
        assertEquals(6f, first.price, 0f);
        assertEquals("60元宝", first.productName);
        assertEquals("60", first.productNum);
        assertEquals("s1", first.serverId);
        assertEquals("1", first.type);
        assertEquals("cp-001", first.customInfo);

        // the account's 1 yuan voucher takes its part of the bill
        centre.findViewById(R.id.myou_pay_net_voucher_layout).performClick();
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VoucherDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        View voucherView = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(voucherView, ListView.class).performItemClick(null, 0, 0);
        button(voucherView, "确定").performClick();
        driver.settle();
        assertTrue(screenText(centre), screenText(centre).contains("还需充值:  5元"));

        centre.findViewById(R.id.myou_pay_net_go_pay_btn).performClick();
        JSONObject result = pageResult();
        assertEquals(2, result.getInt("status"));
        assertEquals("支付已取消", result.getString("msg"));
        PlatformPay.Order order = driver.server.platform.pay.orders.get(0);
        assertEquals("60元宝", order.subject);
        assertEquals(600, order.gameBill);
        assertEquals(500, order.payBill);
        assertEquals(voucher.cid, order.cid);
        assertEquals("s1", order.serverId);
        assertEquals("101", order.payType);
        assertEquals(first.orderId, order.customInfo);
        assertFalse(order.paid || first.paid);

        // iPayNow (WeChat), chosen in the list
        centre = pay("{\"Web2AND\":\"Pay\",\"Type\":1,\"Bill\":30,\"ProductName\":\"300元宝\","
                + "\"ProductNum\":300,\"ServerId\":\"s2\",\"CustomInfo\":\"cp-002\"}");
        text = screenText(centre);
        assertTrue(text, text.contains("订单金额:  30元") && text.contains("道具数量:  300元宝"));
        ListView types = (ListView) centre.findViewById(R.id.myou_pay_select_type_lv);
        assertEquals(5, types.getAdapter().getCount());
        types.performItemClick(null, 1, 1);
        centre.findViewById(R.id.myou_pay_net_go_pay_btn).performClick();
        result = pageResult();
        assertEquals(2, result.getInt("status"));
        assertEquals("支付已取消", result.getString("msg"));
        assertEquals(2, driver.server.superSdk.orders.size());
        SuperSdkServer.Order second = driver.server.superSdk.orders.get(1);
        assertEquals(30f, second.price, 0f);
        assertEquals("300元宝", second.productName);
        assertEquals("cp-002", second.customInfo);
        order = driver.server.platform.pay.orders.get(1);
        assertEquals("300元宝", order.subject);
        assertEquals(3000, order.gameBill);
        assertEquals("s2", order.serverId);
        assertEquals("102", order.payType);
        assertEquals(second.orderId, order.customInfo);
        assertFalse(order.paid || second.paid);
    }

    @Test
    public void payBeforeLoginOrWithoutBillIsRefused() throws Exception {
        startGame();
        // no account logged in, as on a first start (an earlier test of this run may have left one)
        SuperPfiSdk.getInstance().setLogin(game, null);
        page("{\"Web2AND\":\"Pay\",\"Bill\":6,\"ProductName\":\"60元宝\",\"ServerId\":\"s1\",\"CustomInfo\":\"cp-1\"}");
        JSONObject result = pageResult();
        assertEquals(0, result.getInt("status"));
        assertEquals("账号未登录.", result.getString("msg"));

        login();
        page("{\"Web2AND\":\"Pay\",\"Bill\":0,\"ProductName\":\"60元宝\",\"ServerId\":\"s1\",\"CustomInfo\":\"cp-2\"}");
        result = pageResult();
        assertEquals(0, result.getInt("status"));
        assertEquals("支付金额错误.", result.getString("msg"));
        page("{\"Web2AND\":\"Pay\",\"ProductName\":\"60元宝\",\"ServerId\":\"s1\",\"CustomInfo\":\"cp-3\"}");
        result = pageResult();
        assertEquals(0, result.getInt("status"));

        assertTrue(driver.server.superSdk.orders.isEmpty());
        assertTrue(driver.server.platform.pay.orders.isEmpty());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private void startGame() {
        game = driver.startApp();
        assertTrue("init done", driver.waitFor(() -> AppDriver.loadedUrl(game) != null, 15000));
    }

    /** Starts the game (unless started) and logs a known account in through the page's Login. */
    private PlatformServer.Account login() throws Exception {
        PlatformServer.Account account = driver.server.platform.addAccount("payer01", "secret01");
        openId = String.valueOf(account.userId);
        if (game == null) {
            startGame();
        }
        page("{\"Web2AND\":\"Login\"}");
        Activity screen = driver.follow();
        if (screen instanceof RegisterActivity) {
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen = driver.follow();
        }
        ((EditText) screen.findViewById(R.id.myou_login_account_et)).setText("payer01");
        ((EditText) screen.findViewById(R.id.myou_login_account_psw)).setText("secret01");
        driver.settle();
        screen.findViewById(R.id.myou_login_account_btn).performClick();
        // an account without a bound phone is asked to bind one first, and goes on into the game
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains("\"AND2Web\":\"Login\"")
                || ShadowDialog.getLatestDialog() instanceof MessageDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof MessageDialog && dialog.isShowing()) {
            button(dialog.getWindow().getDecorView(), "进入游戏").performClick();
        }
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains("\"AND2Web\":\"Login\""), 10000));
        assertEquals(1, lastResult().getInt("status"));
        return account;
    }

    /** The page's Pay; the pay centre it opens. */
    private Activity pay(String message) {
        page(message);
        assertTrue("pay centre started", driver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 10000));
        Activity centre = driver.follow();
        assertTrue(String.valueOf(centre), centre instanceof PayCenterWithNoSelectActivity);
        return centre;
    }

    /** The page sends a message through the bridge, as its script does. */
    private void page(String message) {
        ((SuperH5SdkImpl) SuperH5SDK.getInstance().getJS2AndroidClient()).postMessage(message);
        driver.settle();
    }

    /** Waits for the page's next result of Pay. */
    private JSONObject pageResult() throws Exception {
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains("\"AND2Web\":\"Pay\""), 10000));
        JSONObject result = lastResult();
        // a blank page in between, so the next result is seen anew even when it is the same
        ((com.tencent.smtt.sdk.WebView) game.findViewById(R.id.ewan_game_webview)).loadUrl("about:blank");
        return result;
    }

    private JSONObject lastResult() throws Exception {
        String url = AppDriver.loadedUrl(game);
        String prefix = "javascript:H5SdkCallback(";
        assertTrue(url, url.startsWith(prefix) && url.endsWith(")"));
        return new JSONObject(url.substring(prefix.length(), url.length() - 1));
    }

    private static String screenText(Activity screen) {
        StringBuilder text = new StringBuilder();
        AppDriver.collectText(screen.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
