/*
 * Robolectric tests of app start-up. AppDriver starts the game activity against the driver's
 * server, and each test checks the URL the web view loaded, any dialog text and the init requests
 * the server recorded. Server settings (sign key and app id) and the device's network state are
 * changed before start to drive the failure paths. The dialog's buttons then retry or cancel init.
 * The last test calls the page-to-app bridge by reflection, as the page's script would.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.mibetia.superh5sdk.open.SuperH5SDK;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.SuperSdkServer;

/** The app starts, inits through the SDKs and loads the game URL from the init reply. */
@RunWith(RobolectricTestRunner.class)
public class InitTest {
    /**
     * A fresh driver and server for each test instance.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void stopServer() {
        driver.server.stop();
    }

    @Test
    public void initLoadsTheGameUrlFromTheInitReply() {
        EwanGameActivity app = driver.startGame();

        // The game URL from the init reply, with the packet id added as a query parameter.
        assertEquals(driver.server.superSdk.gameUrl + "?packetid=10001", AppDriver.loadedUrl(app));
        List<Map<String, String>> inits = initRequests();
        // Exactly one init request, so start-up sent no duplicate.
        assertEquals(1, inits.size());
        // signed with the app's key, sent to the http address
        Map<String, String> form = inits.get(0);
        assertEquals(AppDriver.APP_ID, form.get("appid"));
        // Recomputes the signature over the sent form with the app's key and compares it with the
        // one sent.
        assertEquals(SuperSdkServer.sign(form, AppDriver.SIGN_KEY), form.get("sign"));
        assertNull(AppDriver.dialogText());
    }

    @Test
    public void theGamesOwnSiteLoadsInItsWebViewAndOtherSitesInTheBrowser() {
        EwanGameActivity app = driver.startGame();
        // The layout's web view is the com.tencent.smtt.sdk type; getView gives the Android
        // WebView whose shadow holds the client.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) app.findViewById(R.id.ewan_game_webview)).getView();
        String next = driver.server.superSdk.gameUrl + "?page=2";
        // A page of the game's own site is loaded into the same view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
        assertEquals(next, AppDriver.loadedUrl(app));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/page.html");
        // A different site is not loaded: the view's URL stays the previous one.
        assertEquals(next, AppDriver.loadedUrl(app));
        // That site goes to an ACTION_VIEW intent for the browser instead.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/page.html", browser.getDataString());
    }

    @Test
    public void theTestUrlFileWinsOverTheInitReply() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "superh5/url.txt");
        file.getParentFile().mkdirs();
        // Padding spaces and a newline around the URL are expected to be trimmed off.
        Files.write(file.toPath(), " http://test.game.example/zzcq.html \n".getBytes(StandardCharsets.UTF_8));
        try {
            EwanGameActivity app = driver.startGame();
            assertEquals("http://test.game.example/zzcq.html", AppDriver.loadedUrl(app));
        } finally {
            // Deleted afterwards so other tests load the URL from the init reply.
            file.delete();
        }
    }

    @Test
    public void aWrongSignKeyShowsTheServersMessageAndRetryRunsInitAgain() {
        // A key different from the app's own, so the server refuses the signature.
        driver.server.signKey = "0000000000000000000000000000000a";
        EwanGameActivity app = driver.startApp();
        assertTrue(driver.waitFor(() -> AppDriver.dialogText() != null, 15000));

        // The dialog shows the server's reason after the app's own prefix.
        assertEquals("提示 | 初始化失败:签名错误", AppDriver.dialogText());
        assertNull(AppDriver.loadedUrl(app));
        // One request only: a failed init is not retried until the user asks.
        assertEquals(1, initRequests().size());

        // the server now takes the app's key; the dialog's retry runs init again
        driver.server.signKey = AppDriver.SIGN_KEY;
        // confirm presses the dialog's retry, which now goes through with the right key.
        driver.confirm();
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(app) != null, 15000));
        assertEquals(2, initRequests().size());
        assertEquals(driver.server.superSdk.gameUrl + "?packetid=10001", AppDriver.loadedUrl(app));
    }

    @Test
    public void anUnknownAppIdIsRefused() {
        // The server knows a different id from the one the app sends (1234, as the message shows).
        driver.server.appId = "4321";
        driver.startApp();
        assertTrue(driver.waitFor(() -> AppDriver.dialogText() != null, 15000));
        assertEquals("提示 | 初始化失败:应用不存在(appid 1234)", AppDriver.dialogText());
    }

    @Test
    public void noAnswerFromTheServerFailsInit() {
        // the requests go to a port nobody listens on
        System.setProperty("http.proxyPort", "9");
        EwanGameActivity app = driver.startApp();
        assertTrue(driver.waitFor(() -> AppDriver.dialogText() != null, 15000));
        // A request with no answer ends in the app's own network-failure message.
        assertEquals("提示 | 初始化失败:网络请求失败.", AppDriver.dialogText());
        assertNull(AppDriver.loadedUrl(app));
    }

    @Test
    public void withoutANetworkTheSdksDialogRetriesOrCancelsInit() {
        // The shadow lets the test change what getActiveNetworkInfo returns.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager net = shadowOf(manager);
        // Kept so the network can be restored later in the test.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the SDK shows its dialog without sending any request.
        net.setActiveNetworkInfo(null);
        EwanGameActivity app = driver.startApp();
        assertTrue(driver.waitFor(() -> AppDriver.dialogText() != null, 15000));
        assertEquals("提示 | 网络不可用,请检查网络.", AppDriver.dialogText());
        // still no network: retry shows the dialog again, no request is sent
        driver.confirm();
        // Checked at once, without waiting, because retrying with no network shows the same dialog
        // again.
        assertEquals("提示 | 网络不可用,请检查网络.", AppDriver.dialogText());
        assertEquals(0, initRequests().size());

        // With the network back, the same retry button now sends the request and the game loads.
        net.setActiveNetworkInfo(online);
        driver.confirm();
        assertTrue(driver.waitFor(() -> AppDriver.loadedUrl(app) != null, 15000));
        assertEquals(1, initRequests().size());

        // cancel ends the init and closes the game
        net.setActiveNetworkInfo(null);
        // A second start, used only for the cancel path.
        EwanGameActivity second = driver.startApp();
        assertTrue(driver.waitFor(() -> "提示 | 网络不可用,请检查网络.".equals(AppDriver.dialogText()), 15000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // settle runs the pending work so the finish triggered by the button has taken effect.
        driver.settle();
        assertTrue(second.isFinishing());
        // Cancelling also clears the SDK's init-running flag, so a later init is not blocked.
        assertTrue(!SuperPfiSdk.getInstance().isInitRunning());
        // Put back so the rest of the run has a network.
        net.setActiveNetworkInfo(online);
    }

    @Test
    public void thePagesToastShowsAToast() throws Exception {
        driver.startGame();

        // The object the page's script calls into.
        Object bridge = SuperH5SDK.getInstance().getJS2AndroidClient();
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        // Without this annotation, the page's script could not reach the method.
        assertTrue(postMessage.isAnnotationPresent(JavascriptInterface.class));
        // Passes a message in the same JSON form the page posts.
        postMessage.invoke(bridge, "{\"Web2AND\":\"Toast\",\"Text\":\"欢迎回来\"}");

        assertTrue(driver.waitFor(() -> "欢迎回来".equals(AppDriver.toastText()), 5000));
    }

    /** The init requests the Super SDK's server has seen, as forms. */
    private List<Map<String, String>> initRequests() {
        List<Map<String, String>> inits = new ArrayList<Map<String, String>>();
        // Locked because the server's threads add to this list while the test reads it.
        synchronized (driver.server.requests) {
            for (String request : driver.server.requests) {
                // Each recorded request is split into at most three space-separated parts: the
                // first is host and path, and the third is the form body. A request without a body
                // parses as an empty form.
                String[] parts = request.split(" ", 3);
                Map<String, String> form = StandInServer.parse(parts.length > 2 ? parts[2] : "");
                // Only posts to the init host whose protocol field is "init" count.
                if (parts[0].startsWith("initsupersdk.sdkvendor.example/") && "init".equals(form.get("protocol"))) {
                    inits.add(form);
                }
            }
        }
        return inits;
    }
}
