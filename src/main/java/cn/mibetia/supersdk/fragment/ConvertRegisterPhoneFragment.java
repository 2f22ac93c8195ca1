package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Method bodies run inside the native protector library; each call hands over
 * the receiver, the arguments and an index that selects the body.
 */
public class ConvertRegisterPhoneFragment extends BaseConvertFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private LinearLayout contentLayout;
    private EditText phoneInput;
    private Button getCodeButton;
    private EditText codeInput;
    private Button registerButton;
    /**
     * Set through access$400 as well as by the fragment's own methods.
     */
    private String phoneNumber;
    private CheckBox agreementCheckBox;
    private TextView agreementText;
    private TextView protocolText;

    // Accessors used by the helper listener classes.
    static String access$400(ConvertRegisterPhoneFragment fragment, String phoneNumber) {
        fragment.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    /**
     * Bridge into the private SMS send step for listener classes.
     */
    static void access$500(ConvertRegisterPhoneFragment fragment) {
        fragment.sendSmsCode();
    }

    static void access$600(ConvertRegisterPhoneFragment fragment, String title, String msg) {
        fragment.showErrorDialog(title, msg);
    }

    /**
     * The number, SMS code and extra string travel in this order.
     */
    static void access$700(ConvertRegisterPhoneFragment fragment, String phoneNumber, String smsCode, String ext) {
        fragment.registerRequest(phoneNumber, smsCode, ext);
    }

    static void access$800(ConvertRegisterPhoneFragment fragment) {
        fragment.goToLogin();
    }

    /**
     * Exposes the code button so outside callbacks can change its state.
     */
    static Button access$900(ConvertRegisterPhoneFragment fragment) {
        return fragment.getCodeButton;
    }

    private void initData(Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, savedInstanceState, 958});
    }

    private void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, rootView, savedInstanceState, 959});
    }

    /**
     * The countdown body runs natively; the code button is the view it is expected to act on.
     */
    private void startCountdown() {
        JniLib1516364746.cV(new Object[]{this, 960});
    }

    private void sendSmsCode() {
        JniLib1516364746.cV(new Object[]{this, 961});
    }

    private void setupListeners() {
        JniLib1516364746.cV(new Object[]{this, 962});
    }

    private void showProtocolDialog() {
        JniLib1516364746.cV(new Object[]{this, 963});
    }

    private void goToLogin() {
        JniLib1516364746.cV(new Object[]{this, 964});
    }

    private void registerRequest(String phoneNumber, String smsCode, String ext) {
        JniLib1516364746.cV(new Object[]{this, phoneNumber, smsCode, ext, 965});
    }

    /**
     * The two flags are passed in this order; swapping them changes which case the body sees.
     */
    private boolean updateRegisterButton(boolean isPhone, boolean fromTextChanged) {
        return JniLib1516364746.cZ(new Object[]{this, isPhone, fromTextChanged, 966});
    }

    private void showErrorDialog(String title, String msg) {
        JniLib1516364746.cV(new Object[]{this, title, msg, 967});
    }

    private void showConfirmDialog(String code, String msg) {
        JniLib1516364746.cV(new Object[]{this, code, msg, 968});
    }

    private void clearInputs() {
        JniLib1516364746.cV(new Object[]{this, 969});
    }

    /**
     * Returns nothing, so any result must show up through fields or dialogs.
     */
    private void checkPhoneNumber(String phoneNumber) {
        JniLib1516364746.cV(new Object[]{this, phoneNumber, 970});
    }

    /**
     * The indices 951 to 970 belong to this fragment; the listener classes use 939 to 950.
     */
    @Override
    protected int getLayoutId() {
        return JniLib1516364746.cI(new Object[]{this, 951});
    }

    @Override
    public boolean isRegisterEnabled() {
        return JniLib1516364746.cZ(new Object[]{this, 952});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, savedInstanceState, 953});
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1516364746.cV(new Object[]{this, buttonView, isChecked, 954});
    }

    @Override
    public void onClick(View v) {
        JniLib1516364746.cV(new Object[]{this, v, 955});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the selected body to return a view or null.
        return (View) JniLib1516364746.cL(new Object[]{this, inflater, container, savedInstanceState, 956});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, view, savedInstanceState, 957});
    }
}
