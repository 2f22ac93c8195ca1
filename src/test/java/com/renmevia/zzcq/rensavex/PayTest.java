/*
 * Drives the page's Pay message end to end with Robolectric: a JSON message sent to the game page
 * makes an order at the Super SDK server, the platform's pay centre opens with it, the chosen pay
 * type makes the platform's order, and a JSON result comes back to the page. pay() sends the
 * message and follows the started centre; pageResult() waits for the result in the game WebView's
 * loaded address and then blanks the WebView so the next result can be told apart. login() must
 * run before pay(), since it starts the game and sets openId. Orders of both servers are read by
 * index, in the order they were made.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.rensavex.platform.activity.AliPayActivity;
import com.rensavex.platform.activity.PayCenterWithNoSelectActivity;
import com.rensavex.platform.dialog.VoucherDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import standin.PlatformPay;
import standin.PlatformServer;
import standin.SuperSdkServer;

/**
 * The page's Pay makes an order at the Super SDK's server, opens the platform's pay centre
 * with the product and bill, the chosen pay type makes the platform's order, and the billing
 * stand-ins' unpaid answer reaches the page. A web pay page ends as paid only at its callback
 * address. A pay before login or without a bill is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * JUnit builds a new test instance per test method, so each test has its own driver and
     * server.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * Null until login() or the test starts the game; login() checks it so the game starts once
     * per test.
     */
    private EwanGameActivity game;
    /**
     * Set by login() to the account's user id as text; the Super SDK order's openId must equal it.
     */
    private String openId;

    @After
    public void stop() {
        driver.server.stop();
    }

    @Test
    public void twoProductsOpenThePayCentreAndTheirOrdersStayUnpaid() throws Exception {
        // login() returns the account that gets the voucher; later the voucher cuts the platform
        // order's payBill from 600 to 500.
        PlatformPay.Voucher voucher = driver.server.platform.pay.addVoucher(login(), "1元代金券", 100, 100, 0);

        // Alipay SDK, the first pay type of init
        Activity centre = pay("{\"Web2AND\":\"Pay\",\"Type\":1,\"Bill\":6,\"ProductName\":\"60元宝\","
                + "\"ProductNum\":60,\"ServerId\":\"s1\",\"CustomInfo\":\"cp-001\"}");
        String text = AppDriver.screenText(centre);
        assertTrue(text, text.contains("订单金额:  6元") && text.contains("道具数量:  60元宝"));
        // Each Pay first makes one Super SDK order whose fields mirror the message: Bill as the
        // float price, and ProductNum and Type as strings.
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
        // The voucher dialog opens only after a round trip, so the test waits until the latest
        // dialog is a showing VoucherDialog.
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VoucherDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        View voucherView = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picks the first voucher in the dialog's list and confirms; settle lets the centre redraw
        // the amount still due.
        AppDriver.find(voucherView, ListView.class).performItemClick(null, 0, 0);
        AppDriver.button(voucherView, "确定").performClick();
        driver.settle();
        // The 6 yuan bill minus the 1 yuan voucher leaves 5 to pay.
        assertTrue(AppDriver.screenText(centre), AppDriver.screenText(centre).contains("还需充值:  5元"));

        // Go pay with the default pay type; for this unpaid pay the page's result is status 2 with
        // the cancelled message.
        centre.findViewById(R.id.myou_pay_net_go_pay_btn).performClick();
        JSONObject result = pageResult();
        assertEquals(2, result.getInt("status"));
        assertEquals("支付已取消", result.getString("msg"));
        // The platform order keeps amounts in hundredths: gameBill 600 is the 6 yuan bill, payBill
        // 500 is what is left after the voucher.
        PlatformPay.Order order = driver.server.platform.pay.orders.get(0);
        assertEquals("60元宝", order.subject);
        assertEquals(600, order.gameBill);
        assertEquals(500, order.payBill);
        assertEquals(voucher.cid, order.cid);
        assertEquals("s1", order.serverId);
        // 101 is the platform channel of the default pay type.
        assertEquals("101", order.payType);
        // The platform order's customInfo links it back to the Super SDK order through that
        // order's id.
        assertEquals(first.orderId, order.customInfo);
        // A cancelled pay marks neither order as paid.
        assertFalse(order.paid || first.paid);

        // iPayNow (WeChat), chosen in the list
        centre = pay("{\"Web2AND\":\"Pay\",\"Type\":1,\"Bill\":30,\"ProductName\":\"300元宝\","
                + "\"ProductNum\":300,\"ServerId\":\"s2\",\"CustomInfo\":\"cp-002\"}");
        text = AppDriver.screenText(centre);
        assertTrue(text, text.contains("订单金额:  30元") && text.contains("道具数量:  300元宝"));
        ListView types = (ListView) centre.findViewById(R.id.myou_pay_select_type_lv);
        // Five pay types are listed; position 1 is chosen before Go pay.
        assertEquals(5, types.getAdapter().getCount());
        types.performItemClick(null, 1, 1);
        centre.findViewById(R.id.myou_pay_net_go_pay_btn).performClick();
        result = pageResult();
        assertEquals(2, result.getInt("status"));
        assertEquals("支付已取消", result.getString("msg"));
        // One Super SDK order per Pay message, so the second Pay adds exactly one.
        assertEquals(2, driver.server.superSdk.orders.size());
        SuperSdkServer.Order second = driver.server.superSdk.orders.get(1);
        assertEquals(30f, second.price, 0f);
        assertEquals("300元宝", second.productName);
        assertEquals("cp-002", second.customInfo);
        order = driver.server.platform.pay.orders.get(1);
        assertEquals("300元宝", order.subject);
        // 30 yuan is 3000 in hundredths; no voucher was chosen this time, and payBill is not
        // checked.
        assertEquals(3000, order.gameBill);
        assertEquals("s2", order.serverId);
        // Choosing list position 1 gives channel 102 instead of the default 101.
        assertEquals("102", order.payType);
        assertEquals(second.orderId, order.customInfo);
        assertFalse(order.paid || second.paid);
    }

    @Test
    public void theWebAlipayPageIsPaidOnlyAtItsCallbackAddress() throws Exception {
        // Only the login is needed here; no voucher is added.
        login();
        Activity centre = pay("{\"Web2AND\":\"Pay\",\"Type\":1,\"Bill\":6,\"ProductName\":\"60元宝\","
                + "\"ProductNum\":60,\"ServerId\":\"s1\",\"CustomInfo\":\"cp-004\"}");
        ((ListView) centre.findViewById(R.id.myou_pay_select_type_lv)).performItemClick(null, 3, 3);
        // Position 3 was clicked just above; Go pay then starts the web pay page for result.
        centre.findViewById(R.id.myou_pay_net_go_pay_btn).performClick();
        // The page starts asynchronously, so the test polls with peek, which leaves the intent
        // queued, before taking it with get.
        assertTrue(driver.waitFor(() -> shadowOf(centre).peekNextStartedActivityForResult() != null, 10000));
        Activity page = driver.open(shadowOf(centre).getNextStartedActivityForResult().intent);
        assertTrue(page instanceof AliPayActivity);
        WebView web = AppDriver.find(page.getWindow().getDecorView(), WebView.class);
        // The platform's ordernum appears in both the path and the query of the page address, with
        // bill 600 for 6 yuan.
        String ordernum = driver.server.platform.pay.orders.get(0).ordernum;
        assertEquals("http://pay.sdk.example/web/" + ordernum + "?ordernum=" + ordernum + "&bill=600",
                shadowOf(web).getLastLoadedUrl());

        // the pay site's own home page is not its callback address
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://pay.sdk.example/");
        // Calling the WebViewClient directly acts as the page navigating; settle runs whatever
        // that posted.
        driver.settle();
        // Another address on the pay site leaves the page open.
        assertFalse(page.isFinishing());
        // The return path with this order's ordernum is the callback address that finishes the
        // page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://pay.sdk.example/return/" + ordernum);
        driver.settle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void payBeforeLoginOrWithoutBillIsRefused() throws Exception {
        // The game is started directly rather than through login(), so openId stays unset in this
        // test.
        game = driver.startGame();
        // no account logged in, as on a first start (an earlier test of this run may have left one)
        SuperPfiSdk.getInstance().setLogin(game, null);
        // This message has no Type or ProductNum; the missing login is refused first.
        driver.page("{\"Web2AND\":\"Pay\",\"Bill\":6,\"ProductName\":\"60元宝\",\"ServerId\":\"s1\",\"CustomInfo\":\"cp-1\"}");
        JSONObject result = pageResult();
        assertEquals(0, result.getInt("status"));
        assertEquals("账号未登录.", result.getString("msg"));

        // login() reuses the game started above, because game is already set.
        login();
        // A Bill of 0 is refused with the amount error.
        driver.page("{\"Web2AND\":\"Pay\",\"Bill\":0,\"ProductName\":\"60元宝\",\"ServerId\":\"s1\",\"CustomInfo\":\"cp-2\"}");
        result = pageResult();
        assertEquals(0, result.getInt("status"));
        assertEquals("支付金额错误.", result.getString("msg"));
        // A message with no Bill at all is also refused with status 0; its message is not checked.
        driver.page("{\"Web2AND\":\"Pay\",\"ProductName\":\"60元宝\",\"ServerId\":\"s1\",\"CustomInfo\":\"cp-3\"}");
        result = pageResult();
        assertEquals(0, result.getInt("status"));

        // All three refusals happen before any order is made at either server.
        assertTrue(driver.server.superSdk.orders.isEmpty());
        assertTrue(driver.server.platform.pay.orders.isEmpty());
        // No activity was started by the application for any refused Pay.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Starts the game (unless started) and logs a known account in through the page's Login. */
    private PlatformServer.Account login() throws Exception {
        // The account is added to the platform server first so that the credentials are known
        // there.
        PlatformServer.Account account = driver.server.platform.addAccount("payer01", "secret01");
        openId = String.valueOf(account.userId);
        // Starts the game only when the test has not already done so, as
        // payBeforeLoginOrWithoutBillIsRefused does.
        if (game == null) {
            game = driver.startGame();
        }
        // Status 1 means the login succeeded.
        assertEquals(1, driver.logIn("payer01", "secret01").getInt("status"));
        return account;
    }

    /** The page's Pay; the pay centre it opens. */
    private Activity pay(String message) {
        // The message goes in through the game page; the centre is started by the SDK, not by the
        // test.
        driver.page(message);
        // Polls the application's started activities with peek so the intent stays queued for
        // follow().
        assertTrue("pay centre started", driver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 10000));
        Activity centre = driver.follow();
        // The actual activity is put in the failure message when the type does not match.
        assertTrue(String.valueOf(centre), centre instanceof PayCenterWithNoSelectActivity);
        return centre;
    }

    /** Waits for the page's next result of Pay. */
    private JSONObject pageResult() throws Exception {
        // The result comes back in the game WebView's loaded address as an AND2Web Pay message, so
        // the test polls until it appears.
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(game).contains("\"AND2Web\":\"Pay\""), 10000));
        JSONObject result = driver.lastResult();
        // a blank page in between, so the next result is seen anew even when it is the same
        ((com.tencent.smtt.sdk.WebView) game.findViewById(R.id.ewan_game_webview)).loadUrl("about:blank");
        return result;
    }
}
