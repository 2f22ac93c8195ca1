/*
 * Drives the SDK's pay centre screen with Robolectric: each part opens PayCenterActivity by
 * Intent, checks the charge and product text and the listed pay types, clicks one, and reads the
 * order the driver's server recorded. The web pay screen the centre started for result is then
 * opened by hand, backed out of, and its result is handed back to the centre, which must finish
 * cancelled. Orders collect in the server's list across the test, so indexes 0 and 1 follow the
 * order of the clicks. The last part clears the login so the server refuses the order.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.chg.activity.AliPayActivity;
import cn.mibetia.supersdk.chg.activity.PayCenterActivity;
import cn.mibetia.supersdk.chg.activity.UnionWebPayActivity;
import cn.mibetia.supersdk.model.PayInfo2;
import standin.SuperSdkServer;

/**
 * The Super SDK's own pay centre, opened by Intent, shows the charge and product with the pay
 * types of the Super SDK server; a web pay type makes the order there and opens its page; backing
 * out of the page reports a cancel; an order the server refuses shows the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own driver and
     * server.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * Set by the test before openCentre, which uses it as the Intent's context; null until
     * startGame.
     */
    private EwanGameActivity game;

    @After
    public void stop() {
        // Runs after each test, pass or fail, so the driver's server does not outlive the test.
        driver.server.stop();
    }

    @Test
    public void webPayTypesOrderOpenTheirPageAndBackingOutCancels() throws Exception {
        game = driver.startGame();
        // The account is added before logging in so the login below can succeed; its user id as
        // text is the open id the order must carry.
        String openId = String.valueOf(driver.server.platform.addAccount("payer02", "secret02").userId);
        // Status 1 is the page's success answer for Login; the refusal at the end of this test
        // shows that orders need it.
        assertEquals(1, driver.logIn("payer02", "secret02").getInt("status"));

        // Alipay: 6 yuan for 60元宝
        Activity centre = openCentre(6, "60元宝", "s1", "cp-1");
        String text = AppDriver.screenText(centre);
        assertTrue(text, text.contains("订单金额:  6元") && text.contains("道具数量:  60元宝"));
        // The pay types are looked up by class under the decor view rather than by id.
        ListView types = AppDriver.find(centre.getWindow().getDecorView(), ListView.class);
        // Two pay types are listed for pay-info key 1; positions 0 and 1 are the ones clicked in
        // this test.
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("支付宝", ((PayInfo2) types.getAdapter().getItem(0)).getPayName());
        assertEquals("银联支付", ((PayInfo2) types.getAdapter().getItem(1)).getPayName());
        // A null view with position 0 and id 0 is enough to fire the item listener; settle lets
        // the order request and its reply run before the server is read.
        types.performItemClick(null, 0, 0);
        driver.settle();
        // Index 0 because this is the first order the server recorded in this test.
        SuperSdkServer.Order order = driver.server.superSdk.orders.get(0);
        assertEquals(openId, order.openId);
        // The int charge 6 comes back as a float price; a delta of 0 demands an exact match.
        assertEquals(6f, order.price, 0f);
        assertEquals("60元宝", order.productName);
        assertEquals("s1", order.serverId);
        assertEquals("cp-1", order.customInfo);
        assertEquals("alipay_wap", order.payType);
        // The page address carries the server's order id and the price as a float, hence 6.0
        // rather than 6.
        backOutOfPage(centre, AliPayActivity.class,
                "http://files.vendor.example/pay/alipay_wap.html?orderid=" + order.orderId + "&price=6.0");

        // UnionPay: 30 yuan for 300元宝
        centre = openCentre(30, "300元宝", "s2", "cp-2");
        text = AppDriver.screenText(centre);
        assertTrue(text, text.contains("订单金额:  30元") && text.contains("道具数量:  300元宝"));
        // Position 1 picks the second pay type; the order's payType below proves which one was
        // chosen.
        AppDriver.find(centre.getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
        driver.settle();
        order = driver.server.superSdk.orders.get(1);
        assertEquals(30f, order.price, 0f);
        assertEquals("300元宝", order.productName);
        assertEquals("s2", order.serverId);
        assertEquals("union_wap", order.payType);
        backOutOfPage(centre, UnionWebPayActivity.class,
                "http://files.vendor.example/pay/union_wap.html?orderid=" + order.orderId + "&price=30.0");
        // Backing out reports a cancel only, so neither order may be marked paid.
        assertFalse(driver.server.superSdk.orders.get(0).paid || order.paid);

        // without a login the server refuses the order: the screen's dialog shows why, its cancel ends the pay
        SuperPfiSdk.getInstance().setLogin(game, null);
        centre = openCentre(6, "60元宝", "s1", "cp-3");
        AppDriver.find(centre.getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        driver.settle();
        StringBuilder dialog = new StringBuilder();
        // The dialog is not in the activity's view tree, so its text is collected from its own
        // window.
        AppDriver.collectText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialog);
        assertTrue(dialog.toString(), dialog.toString().contains("账号未登录,请重新登录") && dialog.toString().contains("重试"));
        // Still two: the refused request adds no order.
        assertEquals(2, driver.server.superSdk.orders.size());
        // Cancel, not retry, finishes the centre with RESULT_CANCELED.
        AppDriver.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        assertTrue(centre.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(centre).getResultCode());
    }

    /**
     * The pay-info key is fixed at 1 for each call; the other extras come from the arguments.
     */
    private Activity openCentre(int charge, String product, String serverId, String customInfo) {
        Intent intent = new Intent(game, PayCenterActivity.class)
                .putExtra(PayCenterActivity.EXTRA_CHARGE, charge)
                .putExtra(PayCenterActivity.EXTRA_PAY_INFO_KEY, 1)
                .putExtra(PayCenterActivity.EXTRA_PRODUCT_TITLE, product)
                .putExtra(PayCenterActivity.EXTRA_SERVER_ID, serverId)
                .putExtra(PayCenterActivity.EXTRA_CUSTOM_INFO, customInfo);
        Activity centre = driver.open(intent);
        // The amount label appears only once the screen has loaded its pay types, so the test
        // polls for up to ten seconds.
        assertTrue(driver.waitFor(() -> AppDriver.screenText(centre).contains("订单金额"), 10000));
        return centre;
    }

    /** The web pay screen the order opened shows the page; its back key brings a cancel to the pay centre. */
    private void backOutOfPage(Activity centre, Class<? extends Activity> type, String pageUrl) {
        // Takes and removes the next activity the centre started for result; its intent is used
        // both to open the page and to route the page's result back.
        ShadowActivity.IntentForResult started = shadowOf(centre).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        Activity page = driver.open(started.intent);
        // The page's WebView must have loaded the order's pay address last.
        assertEquals(pageUrl, shadowOf(AppDriver.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        // The two page types are backed out of in different ways: one through onBackPressed, the
        // other through a KEYCODE_BACK key-down.
        if (page instanceof UnionWebPayActivity) {
            page.onBackPressed();
        } else {
            page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        assertTrue(page.isFinishing());
        // Robolectric does not deliver results by itself; receiveResult hands the page's code and
        // data to the centre as onActivityResult would.
        shadowOf(centre).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(centre.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(centre).getResultCode());
    }
}
