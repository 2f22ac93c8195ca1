package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Second click listener, for a different view than AliPayActivity$1.
 */
class AliPayActivity$2 implements View.OnClickListener {
    final AliPayActivity activity;

    AliPayActivity$2(AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Runs on the UI thread, like any View click callback.
        JniLib1516364746.cV(new Object[] { this, view, 408});
    }
}
