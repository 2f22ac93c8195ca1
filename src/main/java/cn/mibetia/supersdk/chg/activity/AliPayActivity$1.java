package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Click listener that keeps its activity, so its native handler can reach it.
 */
class AliPayActivity$1 implements View.OnClickListener {
    final AliPayActivity activity;

    AliPayActivity$1(AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view is passed along so the handler knows which view was clicked.
        JniLib1516364746.cV(new Object[] { this, view, 407});
    }
}
