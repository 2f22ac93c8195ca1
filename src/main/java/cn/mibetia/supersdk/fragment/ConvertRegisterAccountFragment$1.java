package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the name input: refreshes the register button and the clear icon. It holds the
 * fragment it reports to; it carries no other state.
 */
class ConvertRegisterAccountFragment$1 implements TextWatcher {
    final ConvertRegisterAccountFragment val$fragment;

    /**
     * Keeps a reference to the fragment for as long as the watcher stays attached to its input.
     */
    ConvertRegisterAccountFragment$1(ConvertRegisterAccountFragment fragment) {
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
