/*
 * Logs and forwards SDK data reports to SuperService, either as an event with its type, money and
 * time or as a numbered code with two strings, always without a callback.
 */
package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.util.SdkLog;

/**
 * 数据上报
 */
public class ReportManager {
    private static final String TAG = SdkLog.makeLogTag("ReportManager");

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;

    public static final int EVENT_0 = 0;
    public static final int EVENT_1 = 1;
    public static final int EVENT_2 = 2;
    public static final int EVENT_3 = 3;
    public static final int EVENT_4 = 4;
    public static final int EVENT_5 = 5;

    /**
     * @param type 事件类型
     * @param event 事件
     * @param money 金额
     */
    public static void report(Context context, int type, int event, int money, long time) {
        // Only type and event are logged; money and time go to the server alone.
        SdkLog.i(TAG, "report type " + type + " event " + event);
        // SuperService.sendEvent takes the event first
        SuperService.sendEvent(context, event, type, money, time, null);
    }
    
    
    
    public static void report(Context mContext,int eventId,String requestId,String recordKey) {
        SdkLog.i(TAG, "report code " + eventId);
        // requestId and recordKey become the request's "value" and "value2" fields, sent as ""
        // when null.
        SuperService.sendCodeWithValues(mContext, eventId, requestId, recordKey, null);
    }
}
