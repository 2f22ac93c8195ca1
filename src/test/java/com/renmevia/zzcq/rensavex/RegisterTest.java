/*
 * Robolectric tests of the screens linked from the login screen: quick register, phone register
 * with its password step, SMS-code login, password reset and code checks. Each test starts the app
 * and waits for platform init. It opens screens by calling the page's Login and following the
 * activity each click starts, and reads codes and accounts straight from the driver's platform
 * server. A finished flow is judged by the Login result the page was given, the cached login in
 * AppState and a fresh login through the login screen.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;

import com.rensavex.platform.activity.ForgetPwdActivity;
import com.rensavex.platform.activity.LoginActivity;
import com.rensavex.platform.activity.LoginSMSActivity;
import com.rensavex.platform.activity.RegisterActivity;
import com.rensavex.platform.activity.RegisterPhoneActivity;
import com.rensavex.platform.activity.ResetPwdActivity;
import com.rensavex.platform.activity.SetPwdActivity;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.dialog.MessageDialog;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.ResourceIds;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.PlatformServer;

/**
 * The register and password screens reached from the platform's login screen, against the
 * stand-in server; each new or changed account then logs in through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final AppDriver driver = new AppDriver();
    /**
     * The game activity whose loaded URL carries the page's results.
     */
    private EwanGameActivity shell;

    @Before
    public void start() {
        shell = driver.startApp();
        // Every test waits up to 15 seconds for platform init; on failure, describe() reports the
        // driver's state.
        assertTrue("platform init\n" + driver.describe(), driver.waitFor(() -> MYouPlatform.getInstance().isInitSuc(), 15000));
    }

    @After
    public void stop() {
        driver.server.stop();
    }

    @Test
    public void quickRegisterSavesCredentialsPictureAndLogsIn() {
        Activity register = openFromLogin(ResourceIds.Id.loginAccountRegisterTv, RegisterActivity.class);
        String name = AppDriver.text(register, ResourceIds.Id.customDialog1Et);
        String password = AppDriver.text(register, ResourceIds.Id.customDialog2Et);
        // The suggested name is two lowercase letters followed by eight digits.
        assertTrue("suggested by AccountUtil: " + name, name.matches("[a-z]{2}[0-9]{8}"));
        // The suggested password is eight lowercase letters or digits.
        assertTrue(password.matches("[a-z0-9]{8}"));

        // Kept so assertPageLoggedIn can tell a new page result from the old URL.
        String before = AppDriver.loadedUrl(shell);
        click(register, ResourceIds.Id.customDialogOkBt);
        assertPageLoggedIn(before, name);
        assertTrue(register.isFinishing());
        // The server stored exactly the password the screen suggested.
        assertEquals(password, account(name).password);
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name + ".png");
        // The saved picture must exist and be non-empty.
        assertTrue("credentials picture " + picture, picture.length() > 0);
        assertEquals("账号和密码已截图并保存到相册", AppDriver.toastText());

        assertLogsIn(name, password);
    }

    @Test
    public void phoneRegisterThenSetPasswordLogsIn() {
        String name = registerByPhone("13800000001", "pass1234");
        // A phone account is named with "m" in front of the number.
        assertEquals("m13800000001", name);
        assertEquals("13800000001", AppState.getLogin(shell).getPhone());
        assertLogsIn(name, "pass1234");
    }

    @Test
    public void smsCodeLoginLogsInThePhoneAccount() {
        String name = registerByPhone("13800000002", "pass1234");
        Activity sms = openFromLogin(ResourceIds.Id.loginAccountSmsTv, LoginSMSActivity.class);
        AppDriver.setText(sms, ResourceIds.Id.customDialog1Et, "13800000002");
        click(sms, ResourceIds.Id.customGetCodeBt);
        awaitDialog("提示 | 验证码已发送.");
        AppDriver.setText(sms, ResourceIds.Id.customDialog2Et, driver.server.platform.lastCode("13800000002"));
        String before = AppDriver.loadedUrl(shell);
        click(sms, ResourceIds.Id.customDialogOkBt);
        assertPageLoggedIn(before, name);
        assertTrue(sms.isFinishing());
        // The cached access token is the platform token the server issued for the account.
        assertEquals(account(name).token, AppState.getLogin(shell).getAccessToken());
        // The server dropped the code once it was used.
        assertNull("a code logs in once", driver.server.platform.lastCode("13800000002"));
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        String name = registerByPhone("13800000003", "oldpass1");
        Activity forget = openFromLogin(ResourceIds.Id.loginAccountForgetPswTv, ForgetPwdActivity.class);
        AppDriver.setText(forget, ResourceIds.Id.customDialog1Et, "13800000003");
        click(forget, ResourceIds.Id.customGetCodeBt);
        awaitDialog("提示 | 验证码已发送.");
        AppDriver.setText(forget, ResourceIds.Id.customDialog2Et, driver.server.platform.lastCode("13800000003"));
        click(forget, ResourceIds.Id.customDialogOkBt);
        // A correct code leads on to the reset screen.
        Activity reset = driver.follow();
        assertTrue(driver.describe(), reset instanceof ResetPwdActivity);

        AppDriver.setText(reset, ResourceIds.Id.customDialog1Et, "newpass2");
        AppDriver.setText(reset, ResourceIds.Id.customDialog2Et, "newpass3");
        click(reset, ResourceIds.Id.customDialogOkBt);
        // Two different entries are refused before anything is changed.
        awaitDialog("提示 | 输入密码不一致");
        AppDriver.setText(reset, ResourceIds.Id.customDialog2Et, "newpass2");
        click(reset, ResourceIds.Id.customDialogOkBt);
        awaitDialog("提示 | 重置密码成功.");
        driver.confirm();
        assertTrue(reset.isFinishing());
        // The server now holds the new password.
        assertEquals("newpass2", account(name).password);

        // The old password no longer logs in.
        assertRefused(name, "oldpass1");
        assertLogsIn(name, "newpass2");
    }

    @Test
    public void wrongOrExpiredCodeIsRefused() {
        Activity phone = openPhoneRegister();
        click(phone, ResourceIds.Id.customGetCodeTv);
        // Asking for a code with no number entered is refused.
        awaitDialog("提示 | 请输入手机号码.");
        AppDriver.setText(phone, ResourceIds.Id.customDialog1Et, "13800000004");
        click(phone, ResourceIds.Id.customGetCodeTv);
        String code = driver.server.platform.lastCode("13800000004");
        assertNotNull(code);

        // Submitting with no code typed is refused.
        click(phone, ResourceIds.Id.customDialogOkBt);
        awaitDialog("提示 | 请输入验证码.");
        // the server checks the code: a wrong one is refused
        AppDriver.setText(phone, ResourceIds.Id.customDialog2Et, code.equals("111111") ? "222222" : "111111");
        click(phone, ResourceIds.Id.customDialogOkBt);
        awaitDialog("提示 | 验证码错误");

        // the code sent to one phone does not register another
        AppDriver.setText(phone, ResourceIds.Id.customDialog1Et, "13800000005");
        // The right code, but for a different number.
        AppDriver.setText(phone, ResourceIds.Id.customDialog2Et, code);
        click(phone, ResourceIds.Id.customDialogOkBt);
        awaitDialog("提示 | 验证码错误");
        // a code past its lifetime is refused
        driver.server.platform.codeLifetimeMillis = 0;
        // Back to the number the code was sent to, so its expiry is the only reason left to refuse
        // it.
        AppDriver.setText(phone, ResourceIds.Id.customDialog1Et, "13800000004");
        click(phone, ResourceIds.Id.customDialogOkBt);
        awaitDialog("提示 | 验证码已过期,请重新获取");
        assertFalse(phone.isFinishing());
        // No attempt created an account for either number.
        assertNull(driver.server.platform.accountOfPhone("13800000004"));
        assertNull(driver.server.platform.accountOfPhone("13800000005"));
    }

    /** Phone register, then the password set on SetPwdActivity; returns the account name. */
    private String registerByPhone(String number, String password) {
        Activity phone = openPhoneRegister();
        AppDriver.setText(phone, ResourceIds.Id.customDialog1Et, number);
        click(phone, ResourceIds.Id.customGetCodeTv);
        awaitDialog("提示 | 验证码已发送.");
        AppDriver.setText(phone, ResourceIds.Id.customDialog2Et, driver.server.platform.lastCode(number));
        click(phone, ResourceIds.Id.customDialogOkBt);
        // A correct code leads on to SetPwdActivity, which shows the new account's name.
        Activity setPwd = driver.follow();
        assertTrue(driver.describe(), setPwd instanceof SetPwdActivity);
        String name = AppDriver.text(setPwd, ResourceIds.Id.customDialog1Et);
        // The account exists at the server but has no password until this step.
        assertNull("no password before it is set", account(name).password);

        AppDriver.setText(setPwd, ResourceIds.Id.customDialog2Et, password);
        click(setPwd, ResourceIds.Id.customDialogOkBt);
        awaitDialog("提示 | 设置密码成功.");
        String before = AppDriver.loadedUrl(shell);
        // Confirming the success dialog logs the account in.
        driver.confirm();
        assertPageLoggedIn(before, name);
        assertTrue(setPwd.isFinishing());
        assertEquals(password, account(name).password);
        return name;
    }

    private Activity openPhoneRegister() {
        Activity register = openFromLogin(ResourceIds.Id.loginAccountRegisterTv, RegisterActivity.class);
        // The register screen's link leads to phone registration.
        click(register, ResourceIds.Id.registerAccountTv);
        Activity phone = driver.follow();
        assertTrue(driver.describe(), phone instanceof RegisterPhoneActivity);
        return phone;
    }

    /** Opens the login screen as the page's Login does, then the screen its link opens. */
    private Activity openFromLogin(int link, Class<? extends Activity> screen) {
        Activity top = openLogin();
        // If the page's Login already lands on the wanted screen, no link is clicked; otherwise
        // the top screen must be the login screen.
        if (!screen.isInstance(top)) {
            assertTrue(driver.describe(), top instanceof LoginActivity);
            click(top, link);
            top = driver.follow();
        }
        assertTrue(driver.describe(), screen.isInstance(top));
        return top;
    }

    private Activity openLogin() {
        // Opens the screen the way the page's script would, then returns the activity started.
        driver.pageAction("Login");
        return driver.follow();
    }

    private void assertLogsIn(String name, String password) {
        String before = AppDriver.loadedUrl(shell);
        Activity login = loginWith(name, password);
        assertPageLoggedIn(before, name);
        // A successful login finishes the login screen.
        assertTrue(login.isFinishing());
    }

    private void assertRefused(String name, String password) {
        String before = AppDriver.loadedUrl(shell);
        Activity login = loginWith(name, password);
        assertTrue(driver.describe(), driver.waitFor(() -> AppDriver.dialogText() != null
                && AppDriver.dialogText().contains("密码错误"), 5000));
        assertFalse(login.isFinishing());
        // A refused login leaves the page's URL unchanged.
        assertEquals("the page is not told", before, AppDriver.loadedUrl(shell));
    }

    /**
     * Waits for the page's Login result (javascript:H5SdkCallback({...})) naming the account; an
     * account without a bound phone is first offered to bind one and goes on into the game.
     */
    private void assertPageLoggedIn(String before, String name) {
        String marker = "\"AND2Web\":\"Login\"";
        // Each poll presses "进入游戏" on a bind-phone offer if one is showing. The wait's result is
        // ignored because the lines below check again with a full message.
        driver.waitFor(() -> {
            Dialog offer = ShadowDialog.getLatestDialog();
            if (offer instanceof MessageDialog && offer.isShowing()) {
                AppDriver.button(offer.getWindow().getDecorView(), "进入游戏").performClick();
            }
            return !AppDriver.loadedUrl(shell).equals(before) && AppDriver.loadedUrl(shell).contains(marker);
        }, 10000);
        String url = AppDriver.loadedUrl(shell);
        assertTrue(driver.describe(), !url.equals(before) && url.contains(marker));
        try {
            // Takes the JSON between the first '(' and the last ')'. For example,
            // javascript:H5SdkCallback({"status":1}) yields {"status":1}.
            JSONObject result = new JSONObject(url.substring(url.indexOf('(') + 1, url.lastIndexOf(')')));
            assertEquals(url, 1, result.getInt("status"));
            assertEquals(url, String.valueOf(account(name).userId), result.getString("OpenId"));
        } catch (JSONException e) {
            throw new AssertionError(url, e);
        }
        // The cached login names the same account.
        assertEquals(name, AppState.getLogin(shell).getUsername());
    }

    private Activity loginWith(String name, String password) {
        Activity login = openLogin();
        assertTrue(driver.describe(), login instanceof LoginActivity);
        driver.typeLogin(login, name, password);
        // settle lets the reply be handled before callers check the outcome.
        driver.settle();
        return login;
    }

    private PlatformServer.Account account(String name) {
        PlatformServer.Account account = driver.server.platform.accounts.get(name);
        // The failure message names the missing account.
        assertNotNull("account " + name + " at the server", account);
        return account;
    }

    private void awaitDialog(String text) {
        // Waits up to five seconds, then asserts anyway so a failure carries describe() and the
        // text that was shown.
        driver.waitFor(() -> text.equals(AppDriver.dialogText()), 5000);
        assertEquals(driver.describe(), text, AppDriver.dialogText());
    }

    private void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Lets the work started by the click finish before the next step.
        driver.settle();
    }
}
