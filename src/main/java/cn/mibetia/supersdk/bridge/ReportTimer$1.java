package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * This callback captures the url, event and Context of one report. The captured Context stays
 * reachable as long as this object does.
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
      JniLib1516364746.cV(new Object[]{this, code, msg, 182});
   }

   @Override
   public void onSuccess(Response response) {
      JniLib1516364746.cV(new Object[]{this, response, 183});
   }
}
