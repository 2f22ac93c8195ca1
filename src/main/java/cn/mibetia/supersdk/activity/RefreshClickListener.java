package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Refresh button handler for the notice screen. Index 115.
 */
class RefreshClickListener implements View.OnClickListener {

    final NoticeActivity activity;

    RefreshClickListener(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        JniLib1516364746.cV(new Object[]{this, v, 115});
    }
}
