package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

/**
 * Dialog listener that also holds the agreement flag and the info string given when it was built:
 * the agreement dialog's buttons set the agreement box; the info, if any, is shown after.
 */
class ConvertRegisterAccountFragment$5 implements DialogInterface.OnClickListener {
    final ConvertRegisterAccountFragment val$fragment;
    final boolean val$agreed;
    final String val$info;

    /**
     * The captured flag and string are fixed for the life of this listener.
     */
    ConvertRegisterAccountFragment$5(ConvertRegisterAccountFragment fragment, boolean agreed, String info) {
        val$fragment = fragment;
        val$agreed = agreed;
        val$info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConvertRegisterAccountFragment.access$100(val$fragment, val$agreed);
        if (val$info != null) {
            ConvertRegisterAccountFragment.access$500(val$fragment, "提示", val$info);
        }
    }
}
