package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

/**
 * Dialog button listener tied only to the fragment: the success dialog's button, the converted
 * account goes on into the game.
 */
class ConvertRegisterPhoneFragment$5 implements DialogInterface.OnClickListener {
    final ConvertRegisterPhoneFragment val$fragment;

    ConvertRegisterPhoneFragment$5(ConvertRegisterPhoneFragment fragment) {
        val$fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        val$fragment.finishConvert();
    }
}
