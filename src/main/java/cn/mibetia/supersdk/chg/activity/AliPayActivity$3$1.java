package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.DialogInterface;

import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.util.SdkLog;

/**
 * Runnable that shows the order-submitted notice for the activity held by its parent client.
 */
class AliPayActivity$3$1 implements Runnable {
    final AliPayActivity$3 parent;

    AliPayActivity$3$1(AliPayActivity$3 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        // The dialog is shown only while the activity is still alive. A finishing activity just
        // gets a log line.
        if(this.parent.activity.isFinishing()) {
            SdkLog.i(AliPayActivity.TAG, "\u5f53\u524dactivity\u5df2\u7ecf\u5173\u95ed\uff01");
        } else {
            // The message appends the service phone from the cached init data. The empty second
            // button text and null listener give a single-button dialog.
            this.parent.activity.showCancelDialog(false, 0, "\u8ba2\u5355\u5df2\u63d0\u4ea4", "\u82e51-5\u5206\u949f\u5185\u6ca1\u5230\u8d26\uff0c\u8bf7\u81f4\u7535\u5ba2\u670d:" + CacheData.getInstance().getInit(this.parent.activity).getServicePhone(), "\u786e\u5b9a", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The page has finished: the pay centre asks the server for the order.
                    dialog.dismiss();
                    AliPayActivity$3$1.this.parent.activity.setResult(Activity.RESULT_OK);
                    AliPayActivity$3$1.this.parent.activity.finish();
                }
            }, "", null);
        }
    }
}
