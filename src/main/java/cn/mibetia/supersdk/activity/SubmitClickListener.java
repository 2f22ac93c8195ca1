package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Click handler for the submit button. The work runs natively under index 52.
 */
class SubmitClickListener implements View.OnClickListener {

    final CheckRoleBindActivity activity;

    SubmitClickListener(final CheckRoleBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        JniLib1516364746.cV(new Object[]{this, v, 52});
    }
}
