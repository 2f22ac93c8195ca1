/*
 * Callback that keeps a caller's Callback and Context together with the values submitTxPayResult
 * also takes, so an answer can be handled with them. Both answers, a failure with its code and
 * message or a success with its Response, pass this object and the answer, plus a fixed number
 * each, to JniLib1516364746.
 */
package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

final class SuperService$1
implements Callback {
   final Callback callback;
   final Context context;
   final float money;
   final String loginType;
   final String openId;
   final String openKey;
   final String pf;
   final String userIp;
   final String platform;
   final int sessionType;
   final String discounts;
   final int status;
   final String orderNo;
   final int type;

   /**
    * The arguments are stored as given in final fields, so one object carries the values of a
    * single request.
    */
   SuperService$1(Callback callback, Context context, float money, String loginType, String openId, String openKey, String pf, String userIp, String platform, int sessionType, String discounts, int status, String orderNo, int type) {
      this.callback = callback;
      this.context = context;
      this.money = money;
      this.loginType = loginType;
      this.openId = openId;
      this.openKey = openKey;
      this.pf = pf;
      this.userIp = userIp;
      this.platform = platform;
      this.sessionType = sessionType;
      this.discounts = discounts;
      this.status = status;
      this.orderNo = orderNo;
      this.type = type;
   }

   @Override
   public void onFail(int code, String msg) {
      JniLib1516364746.cV(new Object[]{this, code,msg,334});
   }

   @Override
   public void onSuccess(Response response) {
      JniLib1516364746.cV(new Object[]{this, response,335});
   }
}
