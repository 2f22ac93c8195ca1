package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

/**
 * Dialog listener holding the agreement flag and info string fixed at construction: the agreement
 * dialog's buttons set the agreement box; the info, if any, is shown after.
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
        ConvertRegisterPhoneFragment.access$100(val$fragment, val$agreed);
        if (val$info != null) {
            ConvertRegisterPhoneFragment.access$600(val$fragment, "提示", val$info);
        }
    }
}
