package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Register button handler, index 136. RegisterCallback and its runnable reach the activity through
 * this object.
 */
class RegisterClickListener implements View.OnClickListener {

    final RegisterBakActivity activity;

    RegisterClickListener(final RegisterBakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        JniLib1516364746.cV(new Object[]{this, v, 136});
    }
}
