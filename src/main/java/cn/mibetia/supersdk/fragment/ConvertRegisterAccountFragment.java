package cn.mibetia.supersdk.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.activity.RegisterBakActivity;
import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.bridge.SuperService;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ResourceUtils;
import cn.mibetia.supersdk.util.SdkLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号转正 by name and password (the fragment twin of RegisterBakActivity): the account of the
 * host's open id takes the name and password typed (SuperService.bindWithParams).
 */
public class ConvertRegisterAccountFragment extends BaseConvertFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Shared tag for this class's log lines.
     */
    private static final String TAG = SdkLog.makeLogTag("ConvertRegisterAccountF");
    private LinearLayout contentLayout;

    private EditText usernameInput;
    private ImageView clearIcon;
    private EditText passwordInput;
    private Button registerButton;

    private CheckBox agreementCheckBox;
    private TextView agreementText;
    private TextView protocolText;

    /**
     * A name and a password typed, and the agreement checked.
     */
    @Override
    public boolean isRegisterEnabled() {
        String[] account = getAccountHistory();
        return account[0].length() > 0 && account[1].length() > 0 && isAgreementChecked();
    }

    /**
     * 6-20 letters, digits or ._@, not all digits (as RegisterBakActivity); else says why.
     */
    private boolean checkUsername(String username) {
        String problem = RegisterBakActivity.accountProblem(username);
        if (problem != null) {
            showErrorDialog("提示", problem);
        }
        return problem == null;
    }

    private boolean checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) {
            showErrorDialog("提示", "密码需为6-20位");
            return false;
        }
        return true;
    }

    private void initData(Bundle savedInstanceState) {
        agreementText.setText("我已阅读并同意");
        protocolText.setText("《用户协议》");
        updateRegisterButton();
    }

    private void initViews(View rootView, Bundle savedInstanceState) {
        contentLayout = (LinearLayout) rootView;
        usernameInput = (EditText) findView(rootView, "ewan_supersdk_convert_register_account_et");
        clearIcon = (ImageView) findView(rootView, "ewan_supersdk_convert_register_account_delete_btn");
        passwordInput = (EditText) findView(rootView, "ewan_supersdk_convert_register_account_psw_et");
        registerButton = (Button) findView(rootView, "ewan_supersdk_convert_register_account_register_btn");
        agreementCheckBox = (CheckBox) findView(rootView, "ewan_supersdk_convert_register_account_user_agreement_cb");
        agreementText = (TextView) findView(rootView, "ewan_supersdk_convert_register_account_user_agreement_tv");
        protocolText = (TextView) findView(rootView, "ewan_supersdk_convert_register_account_user_agreement_btn");
    }

    private boolean isAgreementChecked() {
        return agreementCheckBox.isChecked();
    }

    /**
     * The name and the password as typed, trimmed.
     */
    private String[] getAccountHistory() {
        return new String[] {usernameInput.getText().toString().trim(), passwordInput.getText().toString().trim()};
    }

    private void setupListeners() {
        usernameInput.addTextChangedListener(new UsernameWatcher(this));
        passwordInput.addTextChangedListener(new PasswordWatcher(this));
        clearIcon.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        findView(contentLayout, "ewan_supersdk_convert_register_account_back_btn").setOnClickListener(this);
        agreementCheckBox.setOnCheckedChangeListener(this);
    }

    private void submitRegister() {
        String[] account = getAccountHistory();
        if (!checkUsername(account[0]) || !checkPassword(account[1])) {
            return;
        }
        if (!isAgreementChecked()) {
            showErrorDialog("提示", "请先同意用户协议");
            return;
        }
        registerRequest(account[0], account[1], getOpenId());
    }

    /**
     * The agreement; 同意 checks the box, 不同意 clears it and says why it is needed.
     */
    private void showProtocolDialog() {
        new AlertDialog.Builder(getActivity()).setTitle("用户协议")
                .setMessage("注册即表示您同意遵守本游戏的用户协议与隐私政策。")
                .setPositiveButton("同意", new AgreementClickListener(this, true, null))
                .setNegativeButton("不同意", new AgreementClickListener(this, false, "同意用户协议后才能转正"))
                .show();
    }

    /**
     * The register button looks ready once the inputs allow it; the clear icon shows with a name.
     */
    private void updateRegisterButton() {
        registerButton.setBackgroundResource(drawableId(isRegisterEnabled()
                ? "ewan_supersdk_selector_convert_yellow_btn" : "ewan_supersdk_shape_convert_btn_forbidden"));
        clearIcon.setVisibility(usernameInput.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The convert done: the new name shows; its button hands the account to the game
     * (ConvertDoneClickListener).
     */
    private void goToLogin() {
        getActivity().runOnUiThread(() -> new AlertDialog.Builder(getActivity()).setTitle("  提  示  ")
                .setMessage("您的账号已经经过转换了！\n用户名：" + getAccountHistory()[0])
                .setCancelable(false)
                .setPositiveButton(confirmText(), new ConvertDoneClickListener(this))
                .show());
    }

    /**
     * The account, password and extra string travel in this order; the bridge passes them through
     * unchanged. The extra string is the open id of the account converted.
     */
    private void registerRequest(String username, String password, String ext) {
        SdkLog.i(TAG, "convert " + ext + " to " + username);
        SuperService.bindWithParams(getActivity(), ext, username, password,
                new ConvertCallback(this, username, password));
    }

    /**
     * A dialog of the title and message, closed by its button; safe from any thread. Nothing shows
     * when the screen was left before.
     */
    private void showErrorDialog(String title, String msg) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                    .setPositiveButton("确定", null).show());
        }
    }

    private boolean toggleAgreement(boolean checked) {
        if (agreementCheckBox.isChecked() != checked) {
            agreementCheckBox.setChecked(checked);
        }
        updateRegisterButton();
        return checked;
    }

    private void clearInputs() {
        usernameInput.setText("");
        passwordInput.setText("");
        usernameInput.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(getActivity(), "ewan_supersdk_fragment_convert_register_account",
                ResourceUtils.TYPE_LAYOUT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        toggleAgreement(isChecked);
    }

    @Override
    public void onClick(View v) {
        if (v == registerButton) {
            submitRegister();
        } else if (v == clearIcon) {
            clearInputs();
        } else if (v == protocolText) {
            showProtocolDialog();
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    /**
     * Text watcher of the name input: refreshes the register button and the clear icon. It holds the
     * fragment it reports to; it carries no other state.
     */
    static class UsernameWatcher implements TextWatcher {
        final ConvertRegisterAccountFragment val$fragment;

        /**
         * Keeps a reference to the fragment for as long as the watcher stays attached to its input.
         */
        UsernameWatcher(ConvertRegisterAccountFragment fragment) {
            val$fragment = fragment;
        }

        @Override
        public void afterTextChanged(Editable s) {
            val$fragment.updateRegisterButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Second text watcher for the fragment, on the password input: refreshes the register button.
     */
    static class PasswordWatcher implements TextWatcher {
        final ConvertRegisterAccountFragment val$fragment;

        /**
         * The fragment is fixed at construction and the field is final.
         */
        PasswordWatcher(ConvertRegisterAccountFragment fragment) {
            val$fragment = fragment;
        }

        @Override
        public void afterTextChanged(Editable s) {
            val$fragment.updateRegisterButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Request callback that captures the account name and password sent, so the result can be matched
     * to them.
     */
    static class ConvertCallback implements Callback {
        final ConvertRegisterAccountFragment val$fragment;
        final String val$username;
        final String val$password;

        /**
         * The captured values are final and do not follow later edits to the inputs.
         */
        ConvertCallback(ConvertRegisterAccountFragment fragment, String username, String password) {
            val$fragment = fragment;
            val$username = username;
            val$password = password;
        }

        @Override
        public void onFail(int code, String msg) {
            val$fragment.showErrorDialog("转正失败", msg == null ? "注册失败" : msg);
        }

        @Override
        public void onSuccess(Response res) {
            // The screen was left before the answer came: nothing to show or hand on.
            if (val$fragment.getActivity() == null) {
                return;
            }
            // The login takes the name the server answers (the one sent without an answer).
            String username = val$username;
            try {
                if (res.getData() != null) {
                    username = new JSONObject(res.getData()).optString("username", val$username);
                }
            } catch (JSONException e) {
                // The name sent stays.
            }
            SuperLogin login = CacheData.getInstance().getLogin(val$fragment.getActivity());
            if (login != null && login.getOpenId() != null && login.getOpenId().equals(val$fragment.getOpenId())) {
                login.setUsername(username);
                CacheData.getInstance().setLogin(val$fragment.getActivity(), login);
            }
            val$fragment.goToLogin();
        }
    }

    /**
     * Dialog button listener bound to one fragment; which button was pressed arrives as the which
     * value. The success dialog's button: the converted account goes on into the game.
     */
    static class ConvertDoneClickListener implements DialogInterface.OnClickListener {
        final ConvertRegisterAccountFragment val$fragment;

        ConvertDoneClickListener(ConvertRegisterAccountFragment fragment) {
            val$fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            val$fragment.finishConvert();
        }
    }

    /**
     * Dialog listener that also holds the agreement flag and the info string given when it was built:
     * the agreement dialog's buttons set the agreement box; the info, if any, is shown after.
     */
    static class AgreementClickListener implements DialogInterface.OnClickListener {
        final ConvertRegisterAccountFragment val$fragment;
        final boolean val$agreed;
        final String val$info;

        /**
         * The captured flag and string are fixed for the life of this listener.
         */
        AgreementClickListener(ConvertRegisterAccountFragment fragment, boolean agreed, String info) {
            val$fragment = fragment;
            val$agreed = agreed;
            val$info = info;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            val$fragment.toggleAgreement(val$agreed);
            if (val$info != null) {
                val$fragment.showErrorDialog("提示", val$info);
            }
        }
    }
}
