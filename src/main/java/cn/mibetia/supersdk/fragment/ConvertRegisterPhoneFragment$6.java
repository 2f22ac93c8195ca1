package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog listener holding the agreement flag and info string fixed at construction.
 */
class ConvertRegisterPhoneFragment$6 implements DialogInterface.OnClickListener {
    final ConvertRegisterPhoneFragment val$fragment;
    final boolean val$agreed;
    final String val$info;

    ConvertRegisterPhoneFragment$6(ConvertRegisterPhoneFragment fragment, boolean agreed, String info) {
        val$fragment = fragment;
        val$agreed = agreed;
        val$info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1516364746.cV(new Object[]{this, dialog, which, 950});
    }
}
