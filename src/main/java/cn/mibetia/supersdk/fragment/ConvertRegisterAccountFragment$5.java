package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog listener that also holds the agreement flag and the info string given when it was built.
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
        JniLib1516364746.cV(new Object[]{this, dialog, which, 916});
    }
}
