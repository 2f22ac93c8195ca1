package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Second text watcher for the fragment, with its own indices, 910 to 912.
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
        JniLib1516364746.cV(new Object[]{this, s, 910});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1516364746.cV(new Object[]{this, s, start, count, after, 911});
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1516364746.cV(new Object[]{this, s, start, before, count, 912});
    }
}
