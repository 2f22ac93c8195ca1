package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

/**
 * Dialog button listener bound to one fragment; which button was pressed arrives as the which
 * value. The success dialog's button: the converted account goes on into the game.
 */
class ConvertRegisterAccountFragment$4 implements DialogInterface.OnClickListener {
    final ConvertRegisterAccountFragment val$fragment;

    ConvertRegisterAccountFragment$4(ConvertRegisterAccountFragment fragment) {
        val$fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        val$fragment.finishConvert();
    }
}
