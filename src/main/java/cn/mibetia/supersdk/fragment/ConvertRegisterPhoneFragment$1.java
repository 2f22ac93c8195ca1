package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher bound to the phone fragment, on the phone input: refreshes the register button.
 */
class ConvertRegisterPhoneFragment$1 implements TextWatcher {
    final ConvertRegisterPhoneFragment val$fragment;

    /**
     * The fragment reference is final, so one watcher serves one fragment.
     */
    ConvertRegisterPhoneFragment$1(ConvertRegisterPhoneFragment fragment) {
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
