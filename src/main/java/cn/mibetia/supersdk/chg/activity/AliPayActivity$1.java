package cn.mibetia.supersdk.chg.activity;

import android.view.View;

/**
 * Click listener of the bar's back: asks before the pay is given up.
 */
class AliPayActivity$1 implements View.OnClickListener {
    final AliPayActivity activity;

    AliPayActivity$1(AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view is passed along so the handler knows which view was clicked.
        this.activity.showCancelDialog(false, 0, "提示", "确定要取消支付吗?", "确定", new AliPayActivity$1$1(this),
                "取消", new AliPayActivity$1$2(this));
    }
}
