package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Text watcher bound to the phone fragment, using indices 939 to 941.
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
        JniLib1516364746.cV(new Object[]{this, s, 939});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1516364746.cV(new Object[]{this, s, start, count, after, 940});
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1516364746.cV(new Object[]{this, s, start, before, count, 941});
    }
}
