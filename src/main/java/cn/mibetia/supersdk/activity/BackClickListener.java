package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Back button handler for the notice screen. Index 116.
 */
class BackClickListener implements View.OnClickListener {

    final NoticeActivity activity;

    BackClickListener(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        JniLib1516364746.cV(new Object[]{this, v, 116});
    }
}
