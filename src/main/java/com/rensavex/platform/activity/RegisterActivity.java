/*
 * Registers a new username/password account, pre-filling the form with a saved-state pair, the
 * values left by the last screen, or a randomly generated pair, all held in static fields that
 * outlive this activity instance. On submit, input is checked locally and then sent through
 * ProtocolApi.registerAccount. On success the credentials go to preferences and both account
 * stores, and the window is saved as an image when the generated pair was used unchanged.
 * handleLoginResult then chooses between a real-name dialog, a notice page, a bind-phone prompt or
 * an immediate notifyLogin. notifyLogin and onActivityResult both pass an MYouLogin built from
 * loginInfo to the platform login listener, when one is set, and finish.
 */
package com.rensavex.platform.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.dialog.AccountStore;
import com.rensavex.platform.dialog.AccountStore2;
import com.rensavex.platform.dialog.MessageDialog;
import com.rensavex.platform.dialog.RealNameDialog;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.open.MYouLogin;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.AccountUtil;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.LoginView2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity2 implements View.OnClickListener {
    // activity state;
    public static final String SAVE_USERNAME = "save_username";
    public static final String SAVE_PWD = "save_pwd";
    private LoginView2 registerView;
    // default information;
    private static String defaultUsername;
    private static String defaultPassword;
    /**
     * Written by finish() from the form fields and read by onCreate when there is no saved bundle.
     */
    private static String lastUsername;
    private static String lastPassword;
    // account information;
    private String username;
    private String password;

    /**
     * Assigned only in handleLoginResult, so both listeners below and onActivityResult must not
     * run before it.
     */
    private LoginSession loginInfo;

    /**
     * The clicked view's tag must hold the MessageDialog; the bind-phone dialog uses this listener
     * to dismiss it and report the login.
     */
    View.OnClickListener dismissClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            MessageDialog dialog = (MessageDialog) v.getTag();
            dialog.dismiss();
            notifyLogin(RegisterActivity.this.loginInfo);
        }
    };

    View.OnClickListener bindPhoneClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            MessageDialog dialog = (MessageDialog) v.getTag();
            dialog.dismiss();
            notifyLogin(RegisterActivity.this.loginInfo);
            startActivity(new Intent(RegisterActivity.this,
                    BindPhoneActivity.class));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        registerView = new LoginView2(this);
        setContentView(registerView);

        // no default account yet;
        if (StringUtils.isEmpty(defaultUsername)) {
            defaultUsername = AccountUtil.randomUsername();
            defaultPassword = AccountUtil.randomPassword();
        }

        // if launched with bundle;
        if (savedInstanceState != null) {
            username = savedInstanceState.getString(SAVE_USERNAME);
            password = savedInstanceState.getString(SAVE_PWD);
        } else {
            if (!StringUtils.isEmpty(lastUsername)) {
                username = lastUsername;
                password = lastPassword;
            } else {
                username = defaultUsername;
                password = defaultPassword;
            }
        }

        registerView.getAccountEt().setText(username);
        registerView.getPwdEt().setText(password);

        setClickListeners();
    }

    private void setClickListeners() {
        registerView.getBackBtn().setOnClickListener(this);
        registerView.getAgreementTv().setOnClickListener(this);
        registerView.getSubmitBtn().setOnClickListener(this);
        registerView.getPhoneRegisterTv().setOnClickListener(this);
        registerView.getClearBtn().setOnClickListener(this);
        registerView.getClearPswBtn().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickThrottle treats as too rapid are dropped before any branch runs.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        if (v.equals(registerView.getBackBtn())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (v.equals(registerView.getClearBtn())) {
            registerView.getAccountEt().setText("");
            // Emptying the default also disables the screenshot: a submitted account has at least
            // 6 characters, so it can never equal "".
            defaultUsername = "";
        } else if (v.equals(registerView.getClearPswBtn())) {
            registerView.getPwdEt().setText("");
            defaultPassword = "";
        } else if (v.equals(registerView.getAgreementTv())) {
            NoticeWebviewActivity.showWebView(this, AppState.getInitInfo(this).getRegProUrl());
        } else if (v.equals(registerView.getPhoneRegisterTv())) {
            // finish() runs first and stores the current field text as the last values before the
            // phone registration screen opens.
            finish();
            Intent startIntent = new Intent();
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent.setClass(this, RegisterPhoneActivity.class);
            startActivity(startIntent);
        } else if (v.equals(registerView.getSubmitBtn())) {
            doRegister();
        }

    }

    /**
     * Reads the three fields trimmed, validates them, then registers. The progress indicator is
     * hidden on the UI-thread path of a LoginSession success or in onError.
     */
    private void doRegister() {
        final String username = registerView.getAccountEt().getText().toString().trim();
        final String pwd = registerView.getPwdEt().getText().toString().trim();
        String repwd = registerView.getRepwdEt().getText().toString().trim();
        if (!validateInput(username, pwd, repwd)) {
            return;
        }
        showProgress("正在注册...");
        // Stored before the request because the success callback saves this.password, not the
        // local pwd, into both account stores.
        password = pwd;
        ProtocolApi.registerAccount(this, username, pwd,
                new ResultCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        RegisterActivity.this.username = username;
                        // Only a LoginSession response leads to storing the account and continuing
                        // the login.
                        if (response instanceof LoginSession) {
                            final LoginSession session = (LoginSession) response;

                            PrefsUtil.getInstance(RegisterActivity.this).putBoolean("tip_bind_phone", Boolean.valueOf(false));
                            PrefsUtil.getInstance(RegisterActivity.this).putString("username",username);
                            // The password goes into preferences only when the "isSave" flag is
                            // true; the username is always stored.
                            if(PrefsUtil.getInstance(RegisterActivity.this).getBoolean("isSave", new Boolean[]{Boolean.valueOf(false)})){
                                PrefsUtil.getInstance(RegisterActivity.this).putString("password",pwd);
                            }
                            AccountStore2.save(RegisterActivity.this, username, RegisterActivity.this.password,"");
                            AccountStore.saveAccount(RegisterActivity.this, username, RegisterActivity.this.password,"");
                            // The screenshot, toast, dialogs and progress changes are posted to
                            // the main thread.
                            RegisterActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The window is captured only when both submitted values equal
                                    // the generated pair, so the user keeps a copy of credentials
                                    // they did not choose.
                                    if (defaultUsername.equals(username) && defaultPassword.equals(pwd)) {
                                        saveScreenshot(username);
                                        showToast("账号和密码已截图并保存到相册");
                                    }
                                    handleLoginResult();
                                    hideProgress();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        RegisterActivity.this.hideProgress();
                        showMessageDialog(msg);
                    }
                });
    }

    /**
     * Loads the stored login, stamps it with the registered username, and saves it before
     * branching. With idaflag 1 or 2 and ida 0, the real-name dialog opens: closable for 1, not
     * for 2. Otherwise, a limit other than -1 that is at most the shown count (limit 3, count 3)
     * leads to the notice page or notifyLogin. Everything else, including limit -1, shows the
     * bind-phone dialog.
     */
    private void handleLoginResult() {
        loginInfo = AppState.getLogin(RegisterActivity.this);

        loginInfo.setUsername(this.username);
        AppState.saveLogin(this, loginInfo);

        int ida = AppState.getLogin(RegisterActivity.this).getIda();
        int idaflag = AppState.getLogin(RegisterActivity.this).getIdaFlag();

        if ((1 == idaflag || 2 == idaflag) && ida == 0) {
            // 没有实名认证；
            RealNameDialog dialogs = new RealNameDialog(RegisterActivity.this);
            if (idaflag == 1) {
                dialogs.setShowClose(true);
                dialogs.setCloseListener(new RealNameDialog.CloseListener() {

                    @Override
                    public void onClose() {
                        notifyLogin(loginInfo);
                    }
                });
            } else {
                dialogs.setShowClose(false);
            }
            dialogs.setSuccessListener(new RealNameDialog.SuccessListener() {

                @Override
                public void onSuccess() {
                    notifyLogin(loginInfo);
                }
            });
            dialogs.show();
        } else if (loginInfo.getBindPhoneTipLimit() != -1
                && loginInfo.getBindPhoneTipLimit() <= AppState
                .getNotice(RegisterActivity.this)
                .getBindPhoneTipShownCount()) {
            // An HNotice value of 2 opens the notice page, and onActivityResult reports the login
            // when it returns.
            if (AppState.getNotice(RegisterActivity.this).getHNotice() == 2) {
                NoticeWebviewActivity.showNotice(RegisterActivity.this, true);
            } else {
                notifyLogin(loginInfo);
            }
        } else {
            NoticeWebviewActivity.showBindPhoneDialog(this,
                    loginInfo.getBindPhoneTipLimit(), dismissClickListener,
                    bindPhoneClickListener);
        }

        // Clears the shared values. The last values are written again by finish() when the
        // activity later closes.
        defaultPassword = "";
        defaultUsername = "";
        lastUsername = "";
        lastPassword = "";

    }

    /**
     * Checks run in order and the first failure's message is shown: account and password must be
     * non-empty and 6 to 20 characters long. Then password characters are checked, then the
     * account charset, then the all-digit rule.
     */
    private boolean validateInput(String account, String pwd, String repwd) {
        boolean flag = true;
        String tip = "";

        if (StringUtils.isEmpty(account)) {
            tip = "账号不能为空.";
            flag = false;
        } else if (account.length() < 6) {
            tip = "账号不能小于6位.";
            flag = false;
        } else if (account.length() > 20) {
            tip = "账号不能大于20位.";
            flag = false;
        } else if (StringUtils.isEmpty(pwd)) {
            tip = "密码不能为空.";
            flag = false;
        } else if (pwd.length() < 6) {
            tip = "密码不能小于6位.";
            flag = false;
        } else if (pwd.length() > 20) {
            tip = "密码不能大于20位.";
            flag = false;
        }

        if (flag) {
            char[] pwds = pwd.toCharArray();
            for (char c : pwds) {
                // Any character with a code above 255, outside the Latin-1 range, rejects the
                // password.
                if (c > 255) {
                    tip = "密码格式错误.";
                    flag = false;
                    break;
                }
            }
        }

        // Account may contain only ASCII letters, digits, dot, underscore and @.
        if (flag && !account.matches("[a-zA-Z0-9._@]+")) {
            tip = "账号格式错误.";
            flag = false;
        }
        // 用户名不能为全数字
        if (flag) {
            // Catches accounts that pass the charset check but are digits only, e.g. "123456".
            Pattern pattern = Pattern.compile("[0-9]{1,}");

            Matcher matcher = pattern.matcher(account);

            if (matcher.matches()) {
                tip = "用户名不能为全数字";
                flag = false;
            }
        }

        if (!flag) {
            showMessageDialog(tip);
        }

        return flag;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Current field text is saved so edits survive recreation; onCreate prefers these values
        // over the static ones.
        username = registerView.getAccountEt().getText().toString().trim();
        password = registerView.getPwdEt().getText().toString().trim();

        outState.putString(SAVE_USERNAME, username);
        outState.putString(SAVE_PWD, password);
    }

    // back button;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean back = false;
        // Only the first back press (repeat count 0) returns to the login screen; held-key repeats
        // fall through to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            finish();
            back = true;
        } else {
            back = super.onKeyDown(keyCode, event);
        }
        return back;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // hide keyboard when touch screen;
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the notice page, whatever its result code, reports the login and closes
        // this screen.
        if (requestCode == NoticeWebviewActivity.SHOW_NOTICE_REQ) {
            if (MYouPlatform.getInstance().getLoginListener() != null) {
                MYouLogin cwLogin = new MYouLogin();
                cwLogin.setOpenId(loginInfo.getOpenid());
                cwLogin.setToken(loginInfo.getToken());
                cwLogin.setUsername(loginInfo.getUsername());
                MYouPlatform.getInstance().getLoginListener().callback(cwLogin);
            }
            finish();
        }
    }

    /**
     * The activity finishes whether or not a login listener is registered.
     */
    void notifyLogin(LoginSession Login) {
        if (MYouPlatform.getInstance().getLoginListener() != null) {
            MYouLogin cwLogin = new MYouLogin();
            cwLogin.setOpenId(Login.getOpenid());
            cwLogin.setToken(Login.getToken());
            cwLogin.setUsername(Login.getUsername());
            MYouPlatform.getInstance().getLoginListener().callback(cwLogin);
        }
        finish();
    }

    /**
     * Builds the DCIM path under the external storage root and creates the directory if it does
     * not exist.
     */
    private static String getDcimDir() {
        String sdDir = Environment.getExternalStorageDirectory() + "/DCIM/";
        File file = new File(sdDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return sdDir;
    }

    /**
     * 获得视图的Bitmap类型数据
     *
     * @param view 要获取的视图
     */
    public Bitmap getViewBitmap(View view) {
        // Draws the view into an ARGB_8888 bitmap of its current size; a view not yet laid out has
        // zero size, and createBitmap throws for zero dimensions.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void saveScreenshot(String filename) {
        View view = getWindow().getDecorView();
        Bitmap bmp = getViewBitmap(view);
        // UI bitmap;
        String nameImage = getDcimDir() + filename + ".png";
        File fileImage = new File(nameImage);
        try {
            if (!fileImage.exists()) {
                fileImage.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(fileImage);
            if (out != null) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                // The media scanner broadcast makes the new file show up in the gallery; any
                // failure is only printed.
                Intent media = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(fileImage);
                media.setData(contentUri);
                this.sendBroadcast(media);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // Captures the trimmed form fields into the static last values, so the next register
        // screen reopens with them.
        super.finish();
        lastUsername = registerView.getAccountEt().getText().toString().trim();
        lastPassword = registerView.getPwdEt().getText().toString().trim();
    }
}
