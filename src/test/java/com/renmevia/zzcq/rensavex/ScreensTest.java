/*
 * Drives platform screens that the tests open directly by Intent, each with the extras it reads:
 * amount payment, area and server choice, the manual pay page, the Sina wallet cashier and the
 * download manager. Each test starts the game through AppDriver and checks what the screen shows,
 * the orders the test server records and the intent or result the screen sends on. The pay tests
 * log an account in first, because the order requests carry the session. Helpers at the end build
 * download rows, find views by type or by name, and forge or sign cashier answers.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;

import com.rensavex.platform.activity.ChannelActivity;
import com.rensavex.platform.activity.DownloadActivity;
import com.rensavex.platform.activity.PayCenterWithNoSelectActivity;
import com.rensavex.platform.activity.PayManualActivity;
import com.rensavex.platform.activity.PayNetActivity;
import com.rensavex.platform.activity.SinaPayActivity;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.DownloadDao;
import com.rensavex.platform.cache.DownloadManager;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.DownloadInfo;
import com.rensavex.platform.model.PayChannel;
import com.rensavex.platform.sign.RequestParameterUtil;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.view.DownloadItemView;
import com.unionpay.uppay.PayActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.PlatformPay;

/**
 * The platform screens that nothing in the code starts, opened by Intent with the extras they
 * read: pay by amount (PayNetActivity), area and server select (ChannelActivity), the manual pay
 * page (PayManualActivity), the Sina wallet (SinaPayActivity) and the download manager
 * (DownloadActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver and server,
     * which stop() shuts down afterwards.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * Set by startGame inside each test and used as the launching context for every screen.
     */
    private EwanGameActivity game;

    @After
    public void stop() {
        driver.server.stop();
    }

    /** The pay type's rate from init turns the amount into points; an empty amount is refused; the order goes to UnionPay unpaid. */
    @Test
    public void payNetOrdersTheAmountForItsPayType() {
        login("netpay01");
        // Set before the screen opens so the screen reads 0 when it builds its amount buttons.
        AppConfig.payAmount = 0;
        Activity net = driver.open(new Intent(game, PayNetActivity.class)
                .putExtra(PayNetActivity.INTENT_NET_TYPE, PayChannel.unionpay)
                .putExtra(PayCenterWithNoSelectActivity.INTENT_CUSTOM_INFO, "net-001"));
        assertEquals("银联卡", AppDriver.text(net, R.id.myou_title_content_tv));
        // The 5 yuan button starts out selected; the rate from init is 1:1 for this pay type, so 5
        // yuan gives 5, and 50 gives 50 after the click below.
        assertEquals("充值5元可获得5元", AppDriver.text(net, R.id.myou_pay_net_rate_tv));
        net.findViewById(R.id.myou_pay_net_50_rb).performClick();
        assertEquals("充值50元可获得50元", AppDriver.text(net, R.id.myou_pay_net_rate_tv));

        EditText custom = (EditText) net.findViewById(R.id.myou_pay_net_custom_et);
        // The field drops a lone 0, so the text stays empty and the press below has no amount to
        // order.
        custom.setText("0");
        assertEquals("", custom.getText().toString());
        net.findViewById(R.id.myou_pay_net_go_pay_btn).performClick();
        driver.settle();
        assertEquals("请输入有效金额（1-99999）！", AppDriver.toastText());

        // Typing a custom amount updates the rate line directly; 88 yuan at 1:1 gives 88.
        custom.setText("88");
        assertEquals("充值88元可获得88元", AppDriver.text(net, R.id.myou_pay_net_rate_tv));
        net.findViewById(R.id.myou_pay_net_go_pay_btn).performClick();
        driver.settle();
        assertEquals("确认您的购买 | 您将充值88元，获得88元", AppDriver.dialogText());
        driver.confirm();
        // The order is created on the server first and UnionPay is started after it, so the test
        // waits for both before it reads the order.
        assertTrue(driver.waitFor(() -> !driver.server.platform.pay.orders.isEmpty()
                && shadowOf(net).peekNextStartedActivityForResult() != null, 10000));
        PlatformPay.Order order = driver.server.platform.pay.orders.get(0);
        // Both bills are in fen: 88 yuan × 100 = 8800. The pay type is the UnionPay channel's id
        // as the init reply sends it.
        assertEquals("103", order.payType);
        assertEquals(8800, order.payBill);
        assertEquals(8800, order.gameBill);
        assertEquals("88元", order.subject);
        assertEquals("net-001", order.customInfo);

        // UnionPay takes the order number and answers unpaid
        ShadowActivity.IntentForResult unionPay = shadowOf(net).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), unionPay.intent.getComponent().getClassName());
        assertEquals(order.ordernum, unionPay.intent.getStringExtra("paydata"));
        // Plays back the pay screen's answer, whose default is "cancel", so the screen shows the
        // cancel toast, finishes, and leaves the order unpaid.
        shadowOf(net).receiveResult(unionPay.intent, Activity.RESULT_OK,
                new Intent().putExtra("pay_result", PayActivity.payResult));
        driver.settle();
        assertEquals("用户取消了支付", AppDriver.toastText());
        assertTrue(net.isFinishing());
        assertFalse(order.paid);
    }

    /** The areas and servers come from the stand-in with the asked server as default; the choice is kept; no list closes the screen. */
    @Test
    public void channelListsTheServersAndKeepsTheChoice() {
        game = driver.startGame();
        // With no channel list stored, the screen finishes straight away, which the next line
        // checks.
        AppState.setChannelList(null);
        assertTrue(driver.open(new Intent(game, ChannelActivity.class)).isFinishing());

        driver.server.platform.screens.addServer("一区", "s1", "龙城", "流畅");
        driver.server.platform.screens.addServer("一区", "s2", "虎城", "火爆");
        driver.server.platform.screens.addServer("二区", "s3", "凤城", "新服");
        // A one-slot array, because the anonymous callback can only write to an effectively final
        // local.
        final String[] answer = new String[1];
        // Loads the three servers into AppState and asks for s2 as the default, so the screen
        // later selects s2's area, 一区.
        ProtocolApi.queryServer(game, "s2", new ResultCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                answer[0] = "ok";
            }

            @Override
            public void onError(int errorCode, String msg) {
                answer[0] = msg;
            }
        });
        assertTrue(driver.waitFor(() -> answer[0] != null, 10000));
        assertEquals("ok", answer[0]);

        Activity channel = driver.open(new Intent(game, ChannelActivity.class));
        assertFalse(channel.isFinishing());
        View root = channel.getWindow().getDecorView();
        Spinner areas = AppDriver.find(root, Spinner.class);
        // Three servers in two distinct areas give two spinner entries.
        assertEquals(2, areas.getCount());
        assertEquals("一区", areas.getSelectedItem());
        String shown = AppDriver.screenText(channel);
        assertTrue(shown, shown.contains("龙城(流畅)") && shown.contains("虎城(火爆)"));

        // Area index 1 is 二区, whose list holds only its single server.
        areas.setSelection(1);
        driver.settle();
        ListView servers = AppDriver.find(root, ListView.class);
        assertEquals(1, servers.getAdapter().getCount());
        assertTrue(AppDriver.screenText(channel), AppDriver.screenText(channel).contains("凤城(新服)"));
        AppDriver.button(root, "完成").performClick();
        assertTrue(channel.isFinishing());
        assertEquals(ChannelActivity.RESULT_CODE, shadowOf(channel).getResultCode());
        // The choice is written back to the stored channel list: id, area and name all come from
        // s3.
        assertEquals("s3", AppState.getChannelList().getDefaultServerId());
        assertEquals("二区", AppState.getChannelList().getDefaultServerArea());
        assertEquals("凤城", AppState.getChannelList().getDefaultServerName());
    }

    /** The manual pay page of init opens in the screen's web view, and the page's links stay in it. */
    @Test
    public void payManualShowsTheRechargePage() {
        game = driver.startGame();
        // The manual pay page's address comes from the init reply and is passed to the screen as
        // its url extra.
        String page = AppState.getInitInfo(game).getRechargeUrl();
        assertEquals(driver.server.platform.screens.manualPayUrl, page);
        Activity manual = driver.open(new Intent(game, PayManualActivity.class).putExtra(PayManualActivity.url_key, page));
        assertTrue(AppDriver.screenText(manual), AppDriver.screenText(manual).contains("人工充值"));
        WebView web = AppDriver.find(manual.getWindow().getDecorView(), WebView.class);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // Returning true means the client loads the link itself, so the next assertion sees it as
        // the web view's last loaded URL.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page + "/step2"));
        assertEquals(page + "/step2", shadowOf(web).getLastLoadedUrl());
    }

    /** The order's partner signs the cashier's request; the cashier's answer counts only with the partner's signature. */
    @Test
    public void sinaPaySignsTheOrderForTheCashier() {
        login("sinapay01");
        // without a Sina partner the server takes no order that names no pay type
        Activity refused = sina("sina-001");
        assertTrue(driver.waitFor(() -> String.valueOf(AppDriver.dialogText()).equals("提示 | 暂不支持该支付方式"), 10000));
        assertTrue(driver.server.platform.pay.orders.isEmpty());
        assertNotNull(refused);

        // The comma-separated partner fields show up below as pid m100, signing key k5f8e and
        // merchant account acct9.
        driver.server.platform.screens.sinaPartner = "m100,k5f8e,acct9";
        Activity sina = sina("sina-002");
        assertTrue(driver.waitFor(() -> shadowOf(sina).peekNextStartedActivityForResult() != null, 10000));
        PlatformPay.Order order = driver.server.platform.pay.orders.get(0);
        assertEquals("0", order.payType);
        // 6 yuan from sina() × 100 gives 600 fen, the same figure as orderAmount in the cashier
        // request.
        assertEquals(600, order.gameBill);
        assertEquals("60元宝", order.subject);
        assertEquals("sina-002", order.customInfo);
        ShadowActivity.IntentForResult cashier = shadowOf(sina).getNextStartedActivityForResult();
        assertEquals("com.sinapay.wqb.cashier.desk", cashier.intent.getAction());
        assertEquals(2003, cashier.requestCode);
        String info = cashier.intent.getStringExtra("order_info");
        // Everything before "&signMsg=" is the signed content; the signature follows it, at
        // indexOf + 9, the length of "&signMsg=".
        String content = info.substring(0, info.indexOf("&signMsg="));
        assertTrue(content, content.contains("merchantAcctId=acct9&pid=m100&orderId=" + order.ordernum + "&orderAmount=600&"));
        assertEquals(RequestParameterUtil.getSign(content, "1", "k5f8e"), info.substring(info.indexOf("&signMsg=") + 9));

        // an answer not signed with the partner's key is not believed
        shadowOf(sina).receiveResult(cashier.intent, Activity.RESULT_OK, cashierAnswer("支付成功", "forged"));
        driver.settle();
        assertEquals("提示 | 信息来源不明", AppDriver.dialogText());
        String body = "orderId=" + order.ordernum;
        // Signed correctly over the same body that cashierAnswer sends, so the screen believes the
        // answer and shows the head's msg.
        shadowOf(sina).receiveResult(cashier.intent, Activity.RESULT_OK,
                cashierAnswer("支付处理中", RequestParameterUtil.getSign(body, "1", "k5f8e")));
        driver.settle();
        assertEquals("提示 | 支付处理中", AppDriver.dialogText());
        // Only the screen saw the answer; nothing marked the order paid on the server.
        assertFalse(order.paid);
    }

    /** The downloads in the platform's table, in progress and finished; a delete drops the row, and the file only when asked. */
    @Test
    public void downloadListsAndDeletesTheDownloads() throws Exception {
        game = driver.startGame();
        // Rows go into the table before the screen opens. A stopped download counts under group 0
        // (in progress), a finished one under group 1.
        DownloadInfo paused = download(9101, "龙城传奇", DownloadInfo.DownType.stop);
        DownloadInfo done = download(9102, "虎城霸业", DownloadInfo.DownType.finish);
        File pausedFile = apkFile(paused);
        File doneFile = apkFile(done);

        Activity downloads = driver.open(new Intent(game, DownloadActivity.class));
        ExpandableListView list = AppDriver.find(downloads.getWindow().getDecorView(), ExpandableListView.class);
        // Both groups are expanded so their child rows get views that screenText and row() can
        // find.
        list.expandGroup(0);
        list.expandGroup(1);
        driver.settle();
        String shown = AppDriver.screenText(downloads);
        assertTrue(shown, shown.contains("正在下载(1)") && shown.contains("龙城传奇") && shown.contains("已停止")
                && shown.contains("下载完成(1)") && shown.contains("虎城霸业"));

        // the paused one without its file, the finished one with it
        delete(downloads, "龙城传奇", false);
        delete(downloads, "虎城霸业", true);
        shown = AppDriver.screenText(downloads);
        assertTrue(shown, shown.contains("正在下载(0)") && shown.contains("下载完成(0)") && !shown.contains("虎城"));
        // Group 0 is the in-progress group and group 1 the finished group in the table, as on
        // screen.
        assertTrue(DownloadDao.getInstance(game).getDownloadItems().get(0).getDownloads().isEmpty());
        assertTrue(DownloadDao.getInstance(game).getDownloadItems().get(1).getDownloads().isEmpty());
        // The paused download was deleted without its file, so the file stays; the finished one
        // was deleted with it, so its file is gone.
        assertTrue(pausedFile.exists());
        assertFalse(doneFile.exists());
    }

    /**
     * Inserts a download row and stores the id the table returns. A finished row has 2048 of 2048
     * bytes, any other type 512.
     */
    private DownloadInfo download(long appId, String name, DownloadInfo.DownType type) {
        DownloadInfo info = new DownloadInfo();
        info.setAppId(appId);
        info.setName(name);
        info.setVersion("1.0");
        info.setDownUrl("http://files.sdk.example/" + appId + ".apk");
        info.setTotalSize(2048);
        info.setCurDown(type == DownloadInfo.DownType.finish ? 2048 : 512);
        info.setDownType(type);
        info.setId(DownloadDao.getInstance(game).insert(info));
        return info;
    }

    /**
     * Places an empty file where the download manager looks for this download's package.
     */
    private static File apkFile(DownloadInfo info) throws Exception {
        File file = new File(AppConfig.DOWNLOAD_DIR, DownloadManager.getApkFileName(info));
        file.getParentFile().mkdirs();
        // createNewFile returns false if the file is already there, which is also accepted.
        assertTrue(file.createNewFile() || file.exists());
        return file;
    }

    /** Selects the row of the download, presses its delete button and confirms, with or without its file. */
    private void delete(Activity downloads, String name, boolean withFile) {
        // Clicking the row's left part reveals its delete controls, which the next lines check and
        // use.
        row(downloads, name).getLeftLayout().performClick();
        driver.settle();
        // Looked up again after settling, as the list may have rebuilt its row views.
        DownloadItemView row = row(downloads, name);
        assertEquals(View.VISIBLE, row.getDownLoadDelLayout().getVisibility());
        row.getDownloadDelBtn().performClick();
        driver.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.dialogText(), AppDriver.dialogText().startsWith("提示"));
        // The dialog's check box decides whether the package file is deleted along with the row.
        AppDriver.find(dialog.getWindow().getDecorView(), CheckBox.class).setChecked(withFile);
        // In this dialog the negative button is the one that carries out the delete.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The delete finishes asynchronously, so the test waits until the name no longer shows.
        assertTrue(driver.waitFor(() -> !AppDriver.screenText(downloads).contains(name), 10000));
    }

    /**
     * Returns the first DownloadItemView whose name text equals name, comparing CharSequence
     * contents; if none matches it fails the test.
     */
    private static DownloadItemView row(Activity screen, String name) {
        List<DownloadItemView> rows = new ArrayList<DownloadItemView>();
        all(screen.getWindow().getDecorView(), DownloadItemView.class, rows);
        for (DownloadItemView row : rows) {
            if (name.contentEquals(row.getNameTv().getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Depth-first walk that includes the starting view itself and adds every view of the given
     * type to out, in tree order.
     */
    private static <T extends View> void all(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /**
     * Builds the cashier's JSON result for the first recorded order. The body "orderId=<number>"
     * is the text a valid signature must cover, as the Sina test signs it.
     */
    private Intent cashierAnswer(String msg, String signature) {
        String body = "orderId=" + driver.server.platform.pay.orders.get(0).ordernum;
        return new Intent().putExtra("result", "{\"head\":{\"code\":100000,\"msg\":\"" + msg + "\"},\"body\":\""
                + body + "\",\"signature\":\"" + signature + "\"}");
    }

    /** The Sina wallet as its own launcher opens it: a 6 yuan product. */
    private Activity sina(String customInfo) {
        // The launcher starts the screen from the game's application, so the intent is taken from
        // the application's shadow and then opened through the driver.
        SinaPayActivity.lanuch(game, customInfo, 6, "60元宝");
        Intent intent = shadowOf(game.getApplication()).getNextStartedActivity();
        assertEquals(SinaPayActivity.class.getName(), intent.getComponent().getClassName());
        return driver.open(intent);
    }

    /** Starts the game and logs a new account in through the page's Login, as PayTest does. */
    private void login(String name) {
        // Each account gets the same password, which logIn then uses.
        driver.server.platform.addAccount(name, "secret01");
        game = driver.startGame();
        driver.logIn(name, "secret01");
        assertEquals(name, AppState.getLogin(game).getUsername());
    }
}
