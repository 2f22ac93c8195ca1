package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Click handler for code verification, index 53. WrongCodeRunnable reaches the activity through
 * this object.
 */
class VerifyClickListener implements View.OnClickListener {

    final CheckRoleBindActivity activity;

    VerifyClickListener(final CheckRoleBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        JniLib1516364746.cV(new Object[]{this, v, 53});
    }
}
