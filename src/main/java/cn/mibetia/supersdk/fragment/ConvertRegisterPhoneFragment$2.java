package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Second phone-fragment watcher, using indices 942 to 944; keep them distinct from the first.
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
        JniLib1516364746.cV(new Object[]{this, s, 942});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1516364746.cV(new Object[]{this, s, start, count, after, 943});
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1516364746.cV(new Object[]{this, s, start, before, count, 944});
    }
}
