package cn.mibetia.supersdk.chg.activity;

import android.view.View;

/**
 * View click handler of the web pay screen's back: asks before the pay is given up.
 */
class ActionClickListener implements View.OnClickListener {

    final UnionWebPayActivity activity;

    ActionClickListener(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCancelDialog(false, 0, "提示", "确定要取消支付吗?", "确定", new ActionConfirmListener(this),
                "取消", new ActionCancelListener(this));
    }
}
