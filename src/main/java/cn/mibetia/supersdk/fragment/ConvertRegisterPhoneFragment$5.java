package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button listener tied only to the fragment.
 */
class ConvertRegisterPhoneFragment$5 implements DialogInterface.OnClickListener {
    final ConvertRegisterPhoneFragment val$fragment;

    ConvertRegisterPhoneFragment$5(ConvertRegisterPhoneFragment fragment) {
        val$fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1516364746.cV(new Object[]{this, dialog, which, 949});
    }
}
