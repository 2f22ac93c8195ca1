package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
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

import cn.mibetia.supersdk.util.SdkLog;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Method bodies run inside the native protector library; each call hands over
 * the receiver, the arguments and an index that selects the body.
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

    // Accessors used by the helper listener classes.
    static void access$400(ConvertRegisterAccountFragment fragment) {
        fragment.goToLogin();
    }

    static void access$500(ConvertRegisterAccountFragment fragment, String title, String msg) {
        fragment.showErrorDialog(title, msg);
    }

    static void access$600(ConvertRegisterAccountFragment fragment, String username, String password, String ext) {
        fragment.registerRequest(username, password, ext);
    }

    /**
     * Listener code reads the agreement state only through this bridge.
     */
    static boolean access$700(ConvertRegisterAccountFragment fragment) {
        return fragment.isAgreementChecked();
    }

    /**
     * Each body is chosen by the trailing index alone. Changing an index or the order of the array
     * elements points the call at another body.
     */
    @Override
    public boolean isRegisterEnabled() {
        // The cZ entry returns the boolean result; cV is used where nothing is returned.
        return JniLib1516364746.cZ(new Object[]{this, 918});
    }

    private boolean checkUsername(String username) {
        return JniLib1516364746.cZ(new Object[]{this, username, 924});
    }

    private boolean checkPassword(String password) {
        return JniLib1516364746.cZ(new Object[]{this, password, 925});
    }

    private void initData(Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, savedInstanceState, 926});
    }

    private void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, rootView, savedInstanceState, 927});
    }

    private boolean isAgreementChecked() {
        return JniLib1516364746.cZ(new Object[]{this, 928});
    }

    /**
     * cL returns a plain object, so the cast must match what the selected body yields.
     */
    private String[] getAccountHistory() {
        return (String[]) JniLib1516364746.cL(new Object[]{this, 929});
    }

    private void setupListeners() {
        JniLib1516364746.cV(new Object[]{this, 930});
    }

    private void submitRegister() {
        JniLib1516364746.cV(new Object[]{this, 931});
    }

    private void showProtocolDialog() {
        JniLib1516364746.cV(new Object[]{this, 932});
    }

    private void updateRegisterButton() {
        JniLib1516364746.cV(new Object[]{this, 933});
    }

    private void goToLogin() {
        JniLib1516364746.cV(new Object[]{this, 934});
    }

    /**
     * The account, password and extra string travel in this order; the bridge passes them through
     * unchanged.
     */
    private void registerRequest(String username, String password, String ext) {
        JniLib1516364746.cV(new Object[]{this, username, password, ext, 935});
    }

    private void showErrorDialog(String title, String msg) {
        JniLib1516364746.cV(new Object[]{this, title, msg, 936});
    }

    private boolean toggleAgreement(boolean checked) {
        return JniLib1516364746.cZ(new Object[]{this, checked, 937});
    }

    private void clearInputs() {
        JniLib1516364746.cV(new Object[]{this, 938});
    }

    /**
     * cI returns the int layout resource this fragment inflates.
     */
    @Override
    protected int getLayoutId() {
        return JniLib1516364746.cI(new Object[]{this, 917});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, savedInstanceState, 919});
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1516364746.cV(new Object[]{this, buttonView, isChecked, 920});
    }

    @Override
    public void onClick(View v) {
        JniLib1516364746.cV(new Object[]{this, v, 921});
    }

    /**
     * The result is cast to View, so the selected body must return a view or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) JniLib1516364746.cL(new Object[]{this, inflater, container, savedInstanceState, 922});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, view, savedInstanceState, 923});
    }

}
