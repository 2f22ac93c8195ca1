package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.view.RegisterDialog;

import com.bangcle.andJni.JniLib1516364746;

// Method bodies are dispatched to the native layer by their index.
public class RegisterBakActivity extends Activity {

    /**
     * The tag reads "RegisterActivity", not the class name, so log filters must use that text.
     */
    private static final String TAG = LogUtil.makeLogTag("RegisterActivity");

    /**
     * Key for the open id. It is public and not final, so any code can change it.
     */
    public static String OPEN_ID_KEY = "OPENID_TAG";

    private EditText accountInput;

    private EditText passwordInput;

    private CheckBox agreeCheckBox;

    private TextView tipText;

    private Button registerButton;

    TextView titleText;

    private RegisterDialog dialog;

    private String openId;

    /**
     * Handler bound to the thread that creates the activity. Messages are processed natively under
     * index 131.
     */
    Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            JniLib1516364746.cV(new Object[]{this, msg, 131});
        }
    };

    /**
     * Starts as null until native code sets it.
     */
    private String roleName = null;

    /**
     * Stays null until a loading dialog is created. Code that hides it has to allow for null.
     */
    ProgressDialog progressDialog = null;

    private void exit() {
        JniLib1516364746.cV(new Object[]{this, 142});
    }

    private void showRegisterForm() {
        JniLib1516364746.cV(new Object[]{this, 143});
    }

    private void submitRegister() {
        JniLib1516364746.cV(new Object[]{this, 144});
    }

    protected void showLoading() {
        JniLib1516364746.cV(new Object[]{this, 138});
    }

    protected void hideLoading() {
        JniLib1516364746.cV(new Object[]{this, 139});
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, savedInstanceState, 140});
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return JniLib1516364746.cZ(new Object[]{this, keyCode, event, 141});
    }
}
