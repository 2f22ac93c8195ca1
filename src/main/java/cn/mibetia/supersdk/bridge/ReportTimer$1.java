package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.SdkLog;

/**
 * This callback captures the url, event and Context of one report. The captured Context stays
 * reachable as long as this object does. Either answer schedules the next report.
 */
final class ReportTimer$1
implements Callback {
   final String url;
   final int event;
   final Context context;

   ReportTimer$1(String url, int event, Context context) {
      this.url = url;
      this.event = event;
      this.context = context;
   }

   @Override
   public void onFail(int code, String msg) {
      SdkLog.e("ReportTimer", "report failed: " + code + " " + msg);
      ReportTimer.scheduleNext(this);
   }

   @Override
   public void onSuccess(Response response) {
      ReportTimer.scheduleNext(this);
   }
}
