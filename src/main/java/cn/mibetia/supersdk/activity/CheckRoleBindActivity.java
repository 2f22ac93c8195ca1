package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.mibetia.supersdk.model.RoleRequest;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1516364746;

// Method bodies are dispatched to the native layer by their index.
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

    private ImageView captchaImage;

    private EditText firstInput;

    private EditText secondInput;

    private Button sendCodeButton;

    private Button submitButton;

    private String token;

    private String verifyCode;

    ProgressDialog progressDialog;

    Context context;

    private SendCodeTimer codeTimer;

    /**
     * Builds the request for the bind step. The arguments and the index 62 go to the native layer
     * in one array, so their order must not change.
     */
    private RoleRequest createBindRequest(final boolean showLoading, final String friendlyLabel,
            final String value, final String code) {
        return (RoleRequest) JniLib1516364746.cL(new Object[]{this, showLoading, friendlyLabel, value, code, 62});
    }

    /**
     * Checks a single input field. The body runs natively under index 63.
     */
    private void validateInput(final EditText field) {
        JniLib1516364746.cV(new Object[]{this, field, 63});
    }

    /**
     * Shows a message to the user. WrongCodeRunnable calls it with isPositive set to true.
     */
    void showMessage(final String message, final boolean isPositive) {
        JniLib1516364746.cV(new Object[]{this, message, isPositive, 64});
    }

    /**
     * Countdown started after a code is sent. The total and interval come from the constructor.
     */
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            JniLib1516364746.cV(new Object[]{this, 56});
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            JniLib1516364746.cV(new Object[]{this, millisUntilFinished, 57});
        }
    }

    /**
     * Compares two strings natively and returns the boolean from cZ.
     */
    private boolean isSamePair(final String first, final String second) {
        return JniLib1516364746.cZ(new Object[]{this, first, second, 65});
    }

    private void sendVerifyCode() {
        JniLib1516364746.cV(new Object[]{this, 66});
    }

    private void submitBind() {
        JniLib1516364746.cV(new Object[]{this, 67});
    }

    private boolean isValidCode(final String text) {
        return JniLib1516364746.cZ(new Object[]{this, text, 68});
    }

    /**
     * Back-key handling is done natively (index 60), so the default finish may not happen.
     */
    @Override
    public void onBackPressed() {
        JniLib1516364746.cV(new Object[]{this, 60});
    }

    protected void showLoading() {
        JniLib1516364746.cV(new Object[]{this, 58});
    }

    protected void hideLoading() {
        JniLib1516364746.cV(new Object[]{this, 59});
    }

    /**
     * All setup, including layout and listeners, runs natively under index 61.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, savedInstanceState, 61});
    }
}
