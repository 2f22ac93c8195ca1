package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Cancel handler for the register screen. Index 132.
 */
class CancelClickListener implements View.OnClickListener {

    final RegisterBakActivity activity;

    CancelClickListener(final RegisterBakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        JniLib1516364746.cV(new Object[]{this, view, 132});
    }
}
