package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Second phone-fragment watcher, on the code input: refreshes the register button.
 */
class ConvertRegisterPhoneFragment$2 implements TextWatcher {
    final ConvertRegisterPhoneFragment val$fragment;

    /**
     * Binds the watcher to a single fragment.
     */
    ConvertRegisterPhoneFragment$2(ConvertRegisterPhoneFragment fragment) {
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
