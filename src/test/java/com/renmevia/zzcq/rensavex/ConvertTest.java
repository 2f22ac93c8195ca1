/*
 * Robolectric tests of the account-conversion screen. Each test logs tempuser1 in through
 * AppDriver and opens ConvertMainActivity with that account's OpenId and a convert type. It then
 * types into fields found by resource name and waits for the dialog text that the server's answer
 * produces. The server's recorded state (accounts and sent codes) is checked, and a converted name
 * is logged in again to show it keeps the same OpenId. The last test destroys the screen before
 * the submit's answer is handled and checks that no thread crashes.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.mibetia.supersdk.activity.ConvertMainActivity;
import cn.mibetia.supersdk.activity.RegisterBakActivity;

/**
 * The convert fragments, shown in ConvertMainActivity for the logged-in account: by name and
 * password (a taken name refused; the new name logs in the same account), and by phone (the code
 * the server sent converts; an empty or wrong one is refused).
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own driver and server.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * Both fields are set by open(), and the third test sets them itself.
     */
    private EwanGameActivity game;
    private String openId;

    @After
    public void stop() {
        // Stops the server even when the test failed, so the next test starts with a fresh one.
        driver.server.stop();
    }

    @Test
    public void accountFragmentConvertsToANewNameThatLogsIn() throws Exception {
        // Registers the name in advance so the first attempt below is refused as already taken.
        driver.server.platform.addAccount("takenname", "other999");
        // With no convert type the host shows the account fragment, which the ids typed into below
        // belong to.
        Activity screen = open(null);
        text(screen, "ewan_supersdk_convert_register_account_et", "takenname");
        text(screen, "ewan_supersdk_convert_register_account_psw_et", "newpass01");
        // The expected words only need to appear somewhere in the dialog's text.
        click(screen, "ewan_supersdk_convert_register_account_register_btn", "转正失败 | 该账号已被注册");

        // The same screen is reused after the refusal, and the password typed earlier is still in
        // its field.
        text(screen, "ewan_supersdk_convert_register_account_et", "newname01");
        click(screen, "ewan_supersdk_convert_register_account_register_btn", "用户名：newname01");
        // Confirming the success dialog is what finishes the screen.
        driver.confirm();
        assertTrue(screen.isFinishing());
        driver.logIn("newname01", "newpass01");
        // The new name logs in to the same user id, so the conversion renamed the account rather
        // than creating another one.
        assertEquals(openId, driver.lastResult().getString("OpenId"));
    }

    @Test
    public void phoneFragmentConvertsWithTheSentCodeOnly() throws Exception {
        Activity screen = open(ConvertMainActivity.CONVERT_PHONE);
        text(screen, "ewan_supersdk_convert_register_phone_et", "13800005678");
        click(screen, "ewan_supersdk_convert_register_phone_get_code_btn", "提示 | 验证码已发送");
        // Reads the code that the server recorded for this number; null would mean no code was
        // sent.
        String code = driver.server.superSdk.lastCode("13800005678");
        assertNotNull(code);

        // Submitting before any code is typed is refused.
        click(screen, "ewan_supersdk_convert_register_phone_submit_btn", "提示 | 请输入验证码");
        // Picks a code that surely differs from the real one: 654321 if the real code is 123456,
        // otherwise 123456.
        text(screen, "ewan_supersdk_convert_register_phone_code_et", code.equals("123456") ? "654321" : "123456");
        click(screen, "ewan_supersdk_convert_register_phone_submit_btn", "转正失败 | 验证码错误");
        text(screen, "ewan_supersdk_convert_register_phone_code_et", code);
        click(screen, "ewan_supersdk_convert_register_phone_submit_btn", "手机号：13800005678");
        // The number is now bound to tempuser1 at the server.
        assertEquals("13800005678", driver.server.platform.accounts.get("tempuser1").phone);
        driver.confirm();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAnswerAfterThePhoneScreenWasLeftIsDropped() throws Exception {
        openId = String.valueOf(driver.server.platform.addAccount("tempuser1", "secret77").userId);
        game = driver.startGame();
        driver.logIn("tempuser1", "secret77");
        // Builds the activity through a controller instead of open(), so the test can drive its
        // pause, stop and destroy itself.
        ActivityController<ConvertMainActivity> host = Robolectric.buildActivity(ConvertMainActivity.class,
                new Intent(game, ConvertMainActivity.class).putExtra(RegisterBakActivity.OPEN_ID_KEY, openId)
                        .putExtra(ConvertMainActivity.CONVERT_TYPE_KEY, ConvertMainActivity.CONVERT_PHONE)).setup();
        Activity screen = host.get();
        text(screen, "ewan_supersdk_convert_register_phone_et", "13800005678");
        click(screen, "ewan_supersdk_convert_register_phone_get_code_btn", "提示 | 验证码已发送");
        text(screen, "ewan_supersdk_convert_register_phone_code_et", driver.server.superSdk.lastCode("13800005678"));
        // Synchronized because the handler can run on any thread that dies.
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<Throwable>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Collects every uncaught exception instead of letting it end the run; the previous
        // handler is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // the server answers only after the user has left the screen
            synchronized (driver.server.platform) {
                view(screen, "ewan_supersdk_convert_register_phone_submit_btn").performClick();
                host.pause().stop().destroy();
            }
            // The phone being set shows that the request was processed after the screen was
            // destroyed.
            assertTrue(driver.waitFor(() -> "13800005678".equals(driver.server.platform.accounts.get("tempuser1").phone), 10000));
            // Gives a late crash up to two seconds to show up; the result is ignored because the
            // next line checks the list.
            driver.waitFor(() -> !crashes.isEmpty(), 2000);
            // Comparing the printed list against "[]" puts any crashes into the failure message.
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Logs an account in from the app's start and opens the host by Intent, as RegisterBakActivity. */
    private Activity open(String type) throws Exception {
        // The account's user id, as text, is the OpenId that login returns and the host receives.
        openId = String.valueOf(driver.server.platform.addAccount("tempuser1", "secret77").userId);
        game = driver.startGame();
        assertEquals(openId, driver.logIn("tempuser1", "secret77").getString("OpenId"));
        game.startActivity(new Intent(game, ConvertMainActivity.class)
                .putExtra(RegisterBakActivity.OPEN_ID_KEY, openId).putExtra(ConvertMainActivity.CONVERT_TYPE_KEY, type));
        // follow returns the activity that was just started, whatever its type.
        Activity screen = driver.follow();
        // The failure message names the activity that opened instead.
        assertTrue(String.valueOf(screen), screen instanceof ConvertMainActivity);
        return screen;
    }

    private void click(Activity screen, String name, String said) {
        view(screen, name).performClick();
        // On a timeout the message shows the dialog text that was shown instead.
        assertTrue(String.valueOf(AppDriver.dialogText()), driver.waitFor(() -> AppDriver.dialogText() != null
                && AppDriver.dialogText().contains(said), 10000));
    }

    private static View view(Activity screen, String name) {
        // Looks the id up by its resource name at run time. An unknown name gives 0, findViewById
        // then returns null, and the assertion below fails naming it.
        View found = screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
        assertNotNull(name, found);
        return found;
    }

    private static void text(Activity screen, String name, String text) {
        ((EditText) view(screen, name)).setText(text);
    }
}
