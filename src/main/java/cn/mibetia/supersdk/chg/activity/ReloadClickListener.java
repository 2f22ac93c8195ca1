package cn.mibetia.supersdk.chg.activity;

import android.view.View;

/**
 * View click handler bound to the web pay screen's title: the page is loaded again.
 */
class ReloadClickListener implements View.OnClickListener {

    final UnionWebPayActivity activity;

    ReloadClickListener(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // While the page is still loading a notice asks to wait; after, the page is loaded again.
        if (!activity.pageFinished) {
            activity.showCancelDialog(false, 0, "提示", "页面加载中,请稍候", "确定", new NoticeDialogListener(activity),
                    "", null);
        } else {
            activity.webView.loadUrl(activity.payUrl);
        }
    }
}
