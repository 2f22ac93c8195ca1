package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Click handler for the send-code button. The work runs natively under index 51.
 */
class SendCodeClickListener implements View.OnClickListener {

    final CheckRoleBindActivity activity;

    SendCodeClickListener(final CheckRoleBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        JniLib1516364746.cV(new Object[]{this, v, 51});
    }
}
