package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.model.AccountInfo;
import cn.mibetia.supersdk.model.RoleRequest;
import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.ResourceUtils;

/**
 * 角色绑定有效性验证: the player asks a code for a phone, types it, and the server checks it.
 * SuperPfiSdk.checkBindValid starts it; the result goes to SuperPfiSdk's check listener.
 */
public class CheckRoleBindActivity extends Activity {

    /**
     * Log tag shared with the helper classes in this package, such as WrongCodeRunnable.
     */
    static final String TAG = LogUtil.makeLogTag("CheckRoleBindActivity");

    /**
     * Total length of the send-code countdown: 60000 ms, so 60 seconds.
     */
    private static final int COUNTDOWN_TOTAL_MS = 60000;

    /**
     * Tick interval for the countdown. With the total above, onTick fires about 60 times, once per
     * second.
     */
    private static final int COUNTDOWN_INTERVAL_MS = 1000;

    /** The close button. */
    private ImageView closeButton;

    /** Phone input. */
    EditText phoneInput;

    /** Code input. */
    EditText codeInput;

    private Button sendCodeButton;

    private Button submitButton;

    /** Token of the logged-in account; the server finds the code it sent by it. */
    private String token;

    /** The code last sent for checking; the same code is not sent twice. */
    String verifyCode;

    ProgressDialog progressDialog;

    Context context;

    private SendCodeTimer codeTimer;

    /**
     * Builds the check request of the typed phone and code for the role being checked; shows the
     * loading dialog with the label first when asked.
     */
    RoleRequest createBindRequest(final boolean showLoading, final String friendlyLabel,
            final String value, final String code) {
        if (showLoading) {
            showLoading();
            progressDialog.setMessage(friendlyLabel);
        }
        RoleRequest request = new RoleRequest();
        SuperLogin login = CacheData.getInstance().getLogin(this);
        if (login != null) {
            request.setOpenId(login.getOpenId());
        }
        request.setToken(token);
        SuperRoleBindInfo info = SuperPfiSdk.getInstance().getRoleBindInfo();
        if (info != null) {
            request.setServerId(info.getServerId());
            request.setRoleId(info.getRoleId());
        }
        request.setPhone(value);
        request.setCode(code);
        return request;
    }

    /**
     * Points the player at a field that still needs input.
     */
    void validateInput(final EditText field) {
        field.requestFocus();
        showMessage(String.valueOf(field.getHint()), false);
    }

    /**
     * Shows a message to the user. With isPositive the code field is cleared and focused for the
     * next try (WrongCodeRunnable, code sent).
     */
    void showMessage(final String message, final boolean isPositive) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (isPositive) {
            codeInput.setText("");
            codeInput.requestFocus();
        }
    }

    /**
     * Countdown started after a code is sent: the button shows the seconds left and is enabled
     * again at the end.
     */
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText("获取验证码");
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            sendCodeButton.setText(millisUntilFinished / COUNTDOWN_INTERVAL_MS + "秒后重新获取");
        }
    }

    /**
     * True when both texts are set and equal.
     */
    boolean isSamePair(final String first, final String second) {
        return first != null && first.equals(second);
    }

    /**
     * Asks a code for the typed phone and starts the countdown; RoleValidateCallback gets the
     * answer.
     */
    void sendVerifyCode() {
        String phone = phoneInput.getText().toString().trim();
        if (!phone.matches("1\\d{10}")) {
            validateInput(phoneInput);
            return;
        }
        sendCodeButton.setEnabled(false);
        codeTimer.start();
        AccountInfo account = new AccountInfo();
        SuperRoleBindInfo info = SuperPfiSdk.getInstance().getRoleBindInfo();
        if (info != null) {
            account.setServerId(info.getServerId());
            account.setRoleId(info.getRoleId());
        }
        SuperPfiSdk.getInstance().getValidateCode(this,
                SuperGetValidateCodeType.CHECK_BIND, account, phone,
                new RoleValidateCallback(this));
    }

    /**
     * The server accepted the code: the check listener hears it and the screen closes.
     */
    void submitBind() {
        hideLoading();
        codeTimer.cancel();
        SuperCheckBindValidListener listener = SuperPfiSdk.getInstance().getCheckBindValidListener();
        if (listener != null) {
            listener.onCheckSuccess();
        }
        finish();
    }

    /**
     * A code is 4 to 6 digits.
     */
    boolean isValidCode(final String text) {
        return text != null && text.matches("\\d{4,6}");
    }

    /**
     * Leaving the screen before the code passed tells the check listener it failed.
     */
    @Override
    public void onBackPressed() {
        hideLoading();
        codeTimer.cancel();
        SuperCheckBindValidListener listener = SuperPfiSdk.getInstance().getCheckBindValidListener();
        if (listener != null) {
            listener.onCheckFail("取消验证");
        }
        finish();
    }

    protected void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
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
        context = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceUtils.getResourceId(this, "ewan_supersdk_activity_check_bind_role",
                ResourceUtils.TYPE_LAYOUT));
        closeButton = (ImageView) findViewById(ResourceUtils.getResourceId(this,
                "ewan_supersdk_checkbindrole_btn_close", ResourceUtils.TYPE_ID));
        phoneInput = (EditText) findViewById(ResourceUtils.getResourceId(this,
                "ewan_supersdk_checkbindrole_et_phone", ResourceUtils.TYPE_ID));
        codeInput = (EditText) findViewById(ResourceUtils.getResourceId(this,
                "ewan_supersdk_checkbindrole_et_code", ResourceUtils.TYPE_ID));
        sendCodeButton = (Button) findViewById(ResourceUtils.getResourceId(this,
                "ewan_supersdk_checkbindrole_btn_get_verification_code", ResourceUtils.TYPE_ID));
        submitButton = (Button) findViewById(ResourceUtils.getResourceId(this,
                "ewan_supersdk_checkbindrole_btn_check", ResourceUtils.TYPE_ID));
        SuperLogin login = CacheData.getInstance().getLogin(this);
        token = login == null ? null : login.getToken();
        codeTimer = new SendCodeTimer(COUNTDOWN_TOTAL_MS, COUNTDOWN_INTERVAL_MS);
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        submitButton.setOnClickListener(new VerifyClickListener(this));
        closeButton.setOnClickListener(new SubmitClickListener(this));
    }
}
