package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Dialog button listener bound to one fragment; which button was pressed arrives as the which
 * value.
 */
class ConvertRegisterAccountFragment$4 implements DialogInterface.OnClickListener {
    final ConvertRegisterAccountFragment val$fragment;

    ConvertRegisterAccountFragment$4(ConvertRegisterAccountFragment fragment) {
        val$fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1516364746.cV(new Object[]{this, dialog, which, 915});
    }
}
