package cn.mibetia.supersdk.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.bridge.SuperService;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ResourceUtils;

/**
 * 账号转正 by phone: a code is sent to the phone typed (SuperService.sendWithParams) and, with
 * it, the logged-in account takes the phone (SuperService.sendWithFourParams), as the platform's
 * phone register does.
 */
public class ConvertRegisterPhoneFragment extends BaseConvertFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The send-code countdown: 60 seconds, shown on the code button.
     */
    private static final long COUNTDOWN_MS = 60000;
    /**
     * When the countdown running ends (uptime).
     */
    private long countdownEnd;
    private LinearLayout contentLayout;
    private EditText phoneInput;
    private Button getCodeButton;
    private EditText codeInput;
    private Button registerButton;
    /**
     * Set by the send-code and convert callbacks as well as by the fragment's own methods.
     */
    private String phoneNumber;
    private CheckBox agreementCheckBox;
    private TextView agreementText;
    private TextView protocolText;

    private void initData(Bundle savedInstanceState) {
        agreementText.setText("我已阅读并同意");
        protocolText.setText("《用户协议》");
        isRegisterEnabled();
    }

    private void initViews(View rootView, Bundle savedInstanceState) {
        contentLayout = (LinearLayout) rootView;
        phoneInput = (EditText) findView(rootView, "ewan_supersdk_convert_register_phone_et");
        getCodeButton = (Button) findView(rootView, "ewan_supersdk_convert_register_phone_get_code_btn");
        codeInput = (EditText) findView(rootView, "ewan_supersdk_convert_register_phone_code_et");
        registerButton = (Button) findView(rootView, "ewan_supersdk_convert_register_phone_submit_btn");
        agreementCheckBox = (CheckBox) findView(rootView, "ewan_supersdk_convert_register_phone_user_agreement_cb");
        agreementText = (TextView) findView(rootView, "ewan_supersdk_convert_register_phone_user_agreement_tv");
        protocolText = (TextView) findView(rootView, "ewan_supersdk_convert_register_phone_user_agreement_btn");
    }

    /**
     * The code button stays off for the countdown and shows the seconds left; a failed send
     * (SendCodeCallback) turns it on again, which ends the countdown.
     */
    private void startCountdown() {
        getCodeButton.setEnabled(false);
        countdownEnd = SystemClock.uptimeMillis() + COUNTDOWN_MS;
        countdownTick();
    }

    private void countdownTick() {
        if (getCodeButton.isEnabled()) {
            return;
        }
        long left = (countdownEnd - SystemClock.uptimeMillis() + 999) / 1000;
        if (left <= 0) {
            getCodeButton.setEnabled(true);
            getCodeButton.setText("获取验证码");
            return;
        }
        getCodeButton.setText(left + "秒后重新获取");
        getCodeButton.postDelayed(this::countdownTick, 1000);
    }

    private void sendSmsCode() {
        checkPhoneNumber(phoneInput.getText().toString().trim());
        if (phoneNumber == null) {
            return;
        }
        startCountdown();
        SuperService.sendWithParams(getActivity(), null, phoneNumber, getServerId(),
                new SendCodeCallback(this, phoneNumber));
    }

    private void setupListeners() {
        phoneInput.addTextChangedListener(new PhoneWatcher(this));
        codeInput.addTextChangedListener(new CodeWatcher(this));
        getCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        findView(contentLayout, "ewan_supersdk_convert_register_phone_back_btn").setOnClickListener(this);
        agreementCheckBox.setOnCheckedChangeListener(this);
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
     * The convert done: the phone shows; the button hands the account to the game. Nothing shows
     * when the screen was left before the answer came.
     */
    private void goToLogin() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            clearInputs();
            showConfirmDialog("  提  示  ", "您的账号已经经过转换了！\n手机号：" + phoneNumber);
        });
    }

    private void registerRequest(String phoneNumber, String smsCode, String ext) {
        SuperService.sendWithFourParams(getActivity(), null, phoneNumber, smsCode, ext,
                new ConvertCallback(this, phoneNumber));
    }

    /**
     * The two flags are passed in this order; swapping them changes which case the body sees.
     * The register button looks ready with a phone, a code and the agreement.
     */
    private boolean updateRegisterButton(boolean phoneReady, boolean codeReady) {
        boolean ready = phoneReady && codeReady && agreementCheckBox.isChecked();
        registerButton.setBackgroundResource(drawableId(ready
                ? "ewan_supersdk_selector_convert_yellow_btn" : "ewan_supersdk_shape_convert_btn_forbidden"));
        return ready;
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

    /**
     * The success dialog: its button goes on (ConvertDoneClickListener).
     */
    private void showConfirmDialog(String title, String msg) {
        new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(confirmText(), new ConvertDoneClickListener(this)).show();
    }

    private void clearInputs() {
        phoneInput.setText("");
        codeInput.setText("");
    }

    /**
     * Returns nothing, so any result must show up through fields or dialogs: phoneNumber is the
     * number when it is one, else null and a dialog says why.
     */
    private void checkPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber.matches("1\\d{10}") ? phoneNumber : null;
        if (this.phoneNumber == null) {
            showErrorDialog("提示", phoneNumber.length() == 0 ? "请输入手机号码" : "手机号码格式不正确");
        }
    }

    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(getActivity(), "ewan_supersdk_fragment_convert_register_phone",
                ResourceUtils.TYPE_LAYOUT);
    }

    /**
     * Also refreshes the register button's look (the text watchers call it).
     */
    @Override
    public boolean isRegisterEnabled() {
        return updateRegisterButton(phoneInput.getText().toString().trim().matches("1\\d{10}"),
                codeInput.getText().toString().trim().length() > 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isRegisterEnabled();
    }

    @Override
    public void onClick(View v) {
        if (v == getCodeButton) {
            sendSmsCode();
        } else if (v == registerButton) {
            String code = codeInput.getText().toString().trim();
            checkPhoneNumber(phoneInput.getText().toString().trim());
            if (phoneNumber == null) {
                return;
            }
            if (code.length() == 0) {
                showErrorDialog("提示", "请输入验证码");
            } else if (!agreementCheckBox.isChecked()) {
                showErrorDialog("提示", "请先同意用户协议");
            } else {
                registerRequest(phoneNumber, code, getServerId());
            }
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
     * Text watcher bound to the phone fragment, on the phone input: refreshes the register button.
     */
    static class PhoneWatcher implements TextWatcher {
        final ConvertRegisterPhoneFragment val$fragment;

        /**
         * The fragment reference is final, so one watcher serves one fragment.
         */
        PhoneWatcher(ConvertRegisterPhoneFragment fragment) {
            val$fragment = fragment;
        }

        @Override
        public void afterTextChanged(Editable s) {
            val$fragment.isRegisterEnabled();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Second phone-fragment watcher, on the code input: refreshes the register button.
     */
    static class CodeWatcher implements TextWatcher {
        final ConvertRegisterPhoneFragment val$fragment;

        /**
         * Binds the watcher to a single fragment.
         */
        CodeWatcher(ConvertRegisterPhoneFragment fragment) {
            val$fragment = fragment;
        }

        @Override
        public void afterTextChanged(Editable s) {
            val$fragment.isRegisterEnabled();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Callback that captures the phone number at the time of the request, independent of later edits:
     * the answer to the send-code request.
     */
    static class SendCodeCallback implements Callback {
        final ConvertRegisterPhoneFragment val$fragment;
        final String val$phoneNumber;

        SendCodeCallback(ConvertRegisterPhoneFragment fragment, String phoneNumber) {
            val$fragment = fragment;
            val$phoneNumber = phoneNumber;
        }

        @Override
        public void onFail(int code, String msg) {
            // The code button is on again, which ends its countdown.
            final Button button = val$fragment.getCodeButton;
            button.post(() -> {
                button.setEnabled(true);
                button.setText("获取验证码");
            });
            val$fragment.showErrorDialog("获取验证码失败", msg);
        }

        @Override
        public void onSuccess(Response res) {
            val$fragment.phoneNumber = val$phoneNumber;
            val$fragment.showErrorDialog("提示", "验证码已发送");
        }
    }

    /**
     * A second callback of the same shape: the answer to the phone convert.
     */
    static class ConvertCallback implements Callback {
        final ConvertRegisterPhoneFragment val$fragment;
        final String val$phoneNumber;

        ConvertCallback(ConvertRegisterPhoneFragment fragment, String phoneNumber) {
            val$fragment = fragment;
            val$phoneNumber = phoneNumber;
        }

        @Override
        public void onFail(int code, String msg) {
            val$fragment.showErrorDialog("转正失败", msg);
        }

        @Override
        public void onSuccess(Response res) {
            val$fragment.phoneNumber = val$phoneNumber;
            val$fragment.goToLogin();
        }
    }

    /**
     * Dialog button listener tied only to the fragment: the success dialog's button, the converted
     * account goes on into the game.
     */
    static class ConvertDoneClickListener implements DialogInterface.OnClickListener {
        final ConvertRegisterPhoneFragment val$fragment;

        ConvertDoneClickListener(ConvertRegisterPhoneFragment fragment) {
            val$fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            val$fragment.finishConvert();
        }
    }

    /**
     * Dialog listener holding the agreement flag and info string fixed at construction: the agreement
     * dialog's buttons set the agreement box; the info, if any, is shown after.
     */
    static class AgreementClickListener implements DialogInterface.OnClickListener {
        final ConvertRegisterPhoneFragment val$fragment;
        final boolean val$agreed;
        final String val$info;

        AgreementClickListener(ConvertRegisterPhoneFragment fragment, boolean agreed, String info) {
            val$fragment = fragment;
            val$agreed = agreed;
            val$info = info;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            val$fragment.agreementCheckBox.setChecked(val$agreed);
            if (val$info != null) {
                val$fragment.showErrorDialog("提示", val$info);
            }
        }
    }
}
