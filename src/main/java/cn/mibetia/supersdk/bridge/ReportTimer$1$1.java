package cn.mibetia.supersdk.bridge;

import java.util.TimerTask;

/**
 * This TimerTask keeps a reference to the callback that created it, so run can reach its url,
 * event and context.
 */
class ReportTimer$1$1
extends TimerTask {
   final ReportTimer$1 reportCallback;

   ReportTimer$1$1(ReportTimer$1 reportCallback) {
      this.reportCallback = reportCallback;
   }

   @Override
   public void run() {
      ReportTimer.reportEvent(reportCallback.context, reportCallback.event, reportCallback.url);
   }
}
