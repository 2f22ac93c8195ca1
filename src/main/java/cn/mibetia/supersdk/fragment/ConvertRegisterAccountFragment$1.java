package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Text watcher holding the fragment it reports to; it carries no other state.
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
        JniLib1516364746.cV(new Object[]{this, s, 907});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1516364746.cV(new Object[]{this, s, start, count, after, 908});
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1516364746.cV(new Object[]{this, s, start, before, count, 909});
    }
}
