package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Second text watcher for the fragment, on the password input: refreshes the register button.
 */
class ConvertRegisterAccountFragment$2 implements TextWatcher {
    final ConvertRegisterAccountFragment val$fragment;

    /**
     * The fragment is fixed at construction and the field is final.
     */
    ConvertRegisterAccountFragment$2(ConvertRegisterAccountFragment fragment) {
        val$fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ConvertRegisterAccountFragment.access$000(val$fragment);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
