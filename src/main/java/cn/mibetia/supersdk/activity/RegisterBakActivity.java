package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.FileNameUtil;
import cn.mibetia.supersdk.util.ResourceUtils;
import cn.mibetia.supersdk.view.RegisterDialog;

/**
 * 账号转正: the account of OPEN_ID_KEY (the logged-in one without it) takes a name and password of
 * the player's, in a RegisterDialog. Leaving without it ends the game.
 */
public class RegisterBakActivity extends Activity {

    /**
     * The tag reads "RegisterActivity", not the class name, so log filters must use that text.
     */
    private static final String TAG = LogUtil.makeLogTag("RegisterActivity");

    /**
     * Key for the open id. It is public and not final, so any code can change it.
     */
    public static String OPEN_ID_KEY = "OPENID_TAG";

    EditText accountInput;

    EditText passwordInput;

    CheckBox agreeCheckBox;

    TextView tipText;

    private Button registerButton;

    TextView titleText;

    private RegisterDialog dialog;

    String openId;

    /**
     * Handler bound to the thread that creates the activity: a request's end. A message with a
     * text shows it as the tip; one without closes the register form after a success.
     */
    Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            hideLoading();
            if (msg.obj != null) {
                tipText.setText(String.valueOf(msg.obj));
            } else if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * The role named in the tip, from the role the game gave the SDK; null without one.
     */
    private String roleName = null;

    /**
     * Stays null until a loading dialog is created. Code that hides it has to allow for null.
     */
    ProgressDialog progressDialog = null;

    /**
     * Ends the game: the account may not play unconverted.
     */
    void exit() {
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
        LogUtil.i(TAG, "exit game");
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    private void showRegisterForm() {
        View form = LayoutInflater.from(this).inflate(
                ResourceUtils.getResourceId(this, "ewan_supersdk_dialog_register_bak", ResourceUtils.TYPE_LAYOUT), null);
        titleText = (TextView) form.findViewById(viewId("ewan_supersdk_register_bak_title_tv"));
        tipText = (TextView) form.findViewById(viewId("ewan_supersdk_register_bak_tip_tv"));
        accountInput = (EditText) form.findViewById(viewId("ewan_supersdk_register_bak_account_et"));
        passwordInput = (EditText) form.findViewById(viewId("ewan_supersdk_register_bak_psw_et"));
        agreeCheckBox = (CheckBox) form.findViewById(viewId("ewan_supersdk_register_bak_agree_cb"));
        registerButton = (Button) form.findViewById(viewId("ewan_supersdk_register_bak_register_btn"));
        titleText.setText("账号转正");
        tipText.setText(roleName == null ? "您当前使用的是临时账号,请设置账号和密码"
                : "角色" + roleName + "所在的账号是临时账号,请设置账号和密码");
        registerButton.setOnClickListener(new RegisterClickListener(this));
        form.findViewById(viewId("ewan_supersdk_register_bak_cancel_btn")).setOnClickListener(new CancelClickListener(this));
        dialog = new RegisterDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(form);
        dialog.setCancelable(false);
        dialog.show();
    }

    private int viewId(String name) {
        return ResourceUtils.getResourceId(this, name, ResourceUtils.TYPE_ID);
    }

    /**
     * Why a name can't be an account (6-20 letters, digits or ._@, not all digits), else null.
     */
    public static String accountProblem(String account) {
        if (account.length() < 6 || account.length() > 20) {
            return "账号需为6-20位";
        } else if (!account.matches("[a-zA-Z0-9._@]+")) {
            return "账号格式错误";
        } else if (account.matches("[0-9]+")) {
            return "账号不能为全数字";
        }
        return null;
    }

    /**
     * After the success message: the game's login listener gets the converted account, which
     * goes on playing, and the screen closes.
     */
    void submitRegister() {
        SuperLogin login = CacheData.getInstance().getLogin(this);
        SuperLoginListener listener = SuperPfiSdk.getInstance().getLoginListener();
        if (login != null && listener != null) {
            listener.onLoginSuccess(login);
        }
        finish();
    }

    protected void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在注册...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    protected void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        openId = getIntent().getStringExtra(OPEN_ID_KEY);
        if (FileNameUtil.isEmpty(openId)) {
            SuperLogin login = CacheData.getInstance().getLogin(this);
            openId = login == null ? null : login.getOpenId();
        }
        SuperRoleBindInfo role = SuperPfiSdk.getInstance().getRoleBindInfo();
        if (role != null) {
            roleName = role.getRoleName();
        }
        showRegisterForm();
    }

    /**
     * The back key asks whether to end the game, as the cancel button does.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            runOnUiThread(new ExitDialogRunnable(this));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
