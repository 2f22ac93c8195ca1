package cn.mibetia.supersdk.chg.activity;

import android.view.View;

/**
 * Second click listener, for a different view than AliPayActivity$1.
 * The title reloads the page.
 */
class AliPayActivity$2 implements View.OnClickListener {
    final AliPayActivity activity;

    AliPayActivity$2(AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Runs on the UI thread, like any View click callback.
        this.activity.webView.reload();
    }
}
