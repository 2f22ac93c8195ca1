/*
 * Sets up what the servers' init replies announce (notice flag, title and URL, the Super SDK
 * update URL, the platform's update flag, tip and URL, notice counts) and serves pages and
 * packages from the file server. Each test then starts the app through AppDriver and checks the
 * screens, dialogs, downloaded files and started intents that follow. The find helpers search the
 * view tree depth-first among visible views only. nextStarted takes one intent at a time off
 * Robolectric's queue of started activities. Tests that force a platform update end with
 * releaseInit, so that a later test in the same process can init again.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.mibetia.supersdk.activity.NoticeActivity;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.util.SdkConfig;

import com.rensavex.platform.activity.NoticeWebviewActivity;
import com.rensavex.platform.activity.UpdateActivity;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.Md5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import standin.FileServer;

/**
 * The notice and the update package that the init replies announce - the Super SDK's notice
 * screen and update download, the platform's update screen - and a download that breaks off.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeUpdateTest {
    /**
     * The message both the Super SDK's dialog and the platform's update screen show when a
     * download breaks off.
     */
    private static final String BROKEN = "下载中断了，请检查网络后，重新进入游戏。";
    private static final String APK = "application/vnd.android.package-archive";

    private final AppDriver driver = new AppDriver();
    /**
     * The file server inside the driver's servers: putPage and makePackage return the URL they
     * serve, and bytes returns the content served at a path.
     */
    private final FileServer files = driver.server.files;

    @Before
    public void sdCard() {
        // Runs before each test; the update tests read the packages back from the download
        // directories.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stopServer() {
        driver.server.stop();
    }

    @Test
    public void aNoticeInTheInitReplyShowsTheNoticeScreen() {
        driver.server.superSdk.noticeFlag = 2;
        driver.server.superSdk.noticeTitle = "开服公告";
        driver.server.superSdk.noticeUrl = files.putPage("/notice/today.html",
                "<html><head><title>today</title></head><body>今日22点维护</body></html>");
        driver.startGame();
        // follow() returns the top screen; waitFor keeps polling until that screen is the notice.
        assertTrue(driver.waitFor(() -> driver.follow() instanceof NoticeActivity, 5000));

        Activity notice = driver.top();
        View decor = notice.getWindow().getDecorView();
        assertEquals(driver.server.superSdk.noticeUrl, shadowOf(find(decor, WebView.class)).getLastLoadedUrl());
        assertEquals("开服公告", AppDriver.screenText(notice));
        // flag 2: the close button shows (the bar's last view) and closes the notice
        ViewGroup bar = (ViewGroup) find(decor, TextView.class).getParent();
        // The child before last is taken as the close button and must be visible, while the last
        // child stays gone for flag 2.
        View close = bar.getChildAt(bar.getChildCount() - 2);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, bar.getChildAt(bar.getChildCount() - 1).getVisibility());
        close.performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void anUpdateInTheInitReplyIsDownloadedAndHandedToTheInstaller() throws Exception {
        driver.server.superSdk.updateUrl = files.makePackage("/update/zzcq_v2.apk", 300000);
        driver.startApp();
        // A one-cell array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] install = new Intent[1];
        assertTrue(driver.waitFor(() -> (install[0] = nextStarted()) != null, 20000));

        // The Super SDK names the file after the URL's last path segment.
        File apk = new File(SdkConfig.DOWNLOAD_DIR, "zzcq_v2.apk");
        assertArrayEquals(files.bytes("/update/zzcq_v2.apk"), Files.readAllBytes(apk.toPath()));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals(Uri.fromFile(apk), install[0].getData());
        assertEquals(APK, install[0].getType());
        // the update screen followed the download to its end
        ProgressDialog update = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(driver.waitFor(() -> !update.isShowing(), 5000));
        assertEquals("更新", shadowOf(update).getTitle().toString());
        assertEquals(100, update.getProgress());
    }

    @Test
    public void aDownloadThatBreaksOffIsReportedAndNotInstalled() {
        // With cut downloads, the file at 448 holds 150000 of the package's 300000 bytes, half of
        // it, and no install intent follows.
        files.cutDownloads = true;
        driver.server.superSdk.updateUrl = files.makePackage("/update/zzcq_v3.apk", 300000);
        driver.startApp();
        // dialogText() is empty while no dialog shows, so this waits until the broken-download
        // message is on screen.
        assertTrue(driver.waitFor(() -> dialogText().contains(BROKEN), 20000));

        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNull(nextStarted());
        assertEquals(150000, new File(SdkConfig.DOWNLOAD_DIR, "zzcq_v3.apk").length());
    }

    @Test
    public void aForcedPlatformUpdateDownloadsOnTheUpdateScreen() throws Exception {
        String url = files.makePackage("/platform/game_v4.apk", 120000);
        // Flag 1 gives the forced case, where the screen offers only quitting or updating now.
        driver.server.platform.updateFlag = 1;
        driver.server.platform.updateTip = "发现新版本，请更新";
        driver.server.platform.updateUrl = url;
        driver.startApp();
        assertTrue(driver.waitFor(() -> driver.follow() instanceof UpdateActivity, 15000));
        Activity update = driver.top();
        // screenText joins the screen's texts with " | ", in view order.
        assertEquals("更新 | 发现新版本，请更新 | 退出游戏 | 立即更新", AppDriver.screenText(update));

        button(update, "立即更新").performClick();
        Intent[] install = new Intent[1];
        assertTrue(driver.waitFor(() -> (install[0] = nextStarted()) != null, 20000));

        // Unlike the Super SDK, the platform names the file by the MD5 of the URL plus ".apk".
        File apk = new File(AppConfig.DOWNLOAD_DIR, Md5Util.md5OfString(url) + ".apk");
        assertArrayEquals(files.bytes("/platform/game_v4.apk"), Files.readAllBytes(apk.toPath()));
        assertEquals(Uri.fromFile(apk), install[0].getData());
        assertEquals(APK, install[0].getType());
        // Once the installer has been started, the screen switches to the confirm step with a
        // single button.
        assertEquals("更新 | 点击确认后将会退出游戏。 | 确认", AppDriver.screenText(update));
        releaseInit();
    }

    @Test
    public void aBrokenPlatformDownloadShowsItsTip() {
        files.cutDownloads = true;
        driver.server.platform.updateFlag = 1;
        driver.server.platform.updateUrl = files.makePackage("/platform/game_v5.apk", 120000);
        driver.startApp();
        assertTrue(driver.waitFor(() -> driver.follow() instanceof UpdateActivity, 15000));
        Activity update = driver.top();

        button(update, "立即更新").performClick();
        assertTrue(driver.waitFor(() -> AppDriver.screenText(update).contains(BROKEN), 20000));
        assertNull(nextStarted());
        releaseInit();
    }

    /**
     * A forced update holds the init back for good (its only way on quits the app); the platform's
     * init result is given here so that the next test in this process can init again.
     */
    private void releaseInit() {
        // The platform's init result 200 is given straight to its listener, and then the test
        // waits until the Super SDK no longer reports an init in progress.
        MYouPlatform.getInstance().getInitListener().callback(200);
        assertTrue(driver.waitFor(() -> !SuperPfiSdk.getInstance().isInitRunning(), 5000));
    }

    @Test
    public void thePlatformNoticeShowsAsOftenADayAsInitSays() {
        driver.server.platform.hnotice = 2;
        driver.server.platform.noticeTimes = 2;
        driver.server.platform.noticeUrl = files.putPage("/platform/notice.html", "<html><body>活动公告</body></html>");
        EwanGameActivity app = driver.startGame();
        assertEquals(2, AppState.getInitInfo(app).getHNotice());

        // With noticeTimes 2, the notice may show twice; each round checks that it is still due,
        // shows it, checks that the WebView loaded the notice URL, and closes it.
        for (int shown = 0; shown < 2; shown++) {
            assertTrue(NoticeWebviewActivity.isShowNotice(app));
            NoticeWebviewActivity.showNotice(app, false);
            Activity notice = driver.follow();
            assertTrue(notice instanceof NoticeWebviewActivity);
            assertEquals(driver.server.platform.noticeUrl,
                    shadowOf(find(notice.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
            notice.finish();
        }
        // twice a day, as init said; a new day starts the count again
        assertFalse(NoticeWebviewActivity.isShowNotice(app));
        // Setting a past date and refreshing treats the next check as a new day, which puts the
        // shown count back to 0.
        AppState.getNotice(app).setDate("2000-01-01");
        AppState.getNotice(app).refreshDate(app);
        assertEquals(0, AppState.getNotice(app).getNoticeShowTime());
        assertTrue(NoticeWebviewActivity.isShowNotice(app));
    }

    /** The next activity the code started, if any. */
    private static Intent nextStarted() {
        // Each call takes the next intent off the queue, so repeated calls walk through every
        // start and then return null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Only the latest dialog is read, and only while it still shows; otherwise the text is empty.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder text = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            AppDriver.collectText(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    private static Button button(Activity activity, String label) {
        // The label has to match the button's whole text exactly; the assertion message names the
        // label that was not found.
        Button button = find(activity.getWindow().getDecorView(), Button.class, label);
        assertNotNull(label, button);
        return button;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /** The first visible view of the type (with the text, if given) in the tree. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree, so views inside gone or
        // invisible parents are never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text is only compared when one is given, and the cast then needs the type to be a
        // TextView, as Button is.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Children are searched in order and the first match is returned, so an earlier branch
        // wins over a later one.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
