package cn.mibetia.supersdk.bridge;

import android.content.Context;

import com.bangcle.andJni.JniLib1516364746;

import java.util.Timer;

/**
 * 功能描述: 上报计时器
 */
public class ReportTimer {
    private static final String TAG = ReportTimer.class.getSimpleName();
    /**
     * The static timer and currentUrl are shared by every caller, so only one report timer state
     * exists per process.
     */
    private static Timer timer = null;
    private static String currentUrl = null;

    /**
     * This is private; scheduled reports go through startReport and stopReport.
     */
    private static void reportEvent(final Context context, final int event, final String url) {
        JniLib1516364746.cV(new Object[]{context,event,url,184});}

    /**
     * 开始上报计时器
     *
     * @param context Context
     * @param url     地址
     */
    public static void startReport(Context context, String url) {
        // The URL is stored per process, so a second startReport call acts on the same shared
        // state.
        JniLib1516364746.cV(new Object[]{context,url,185});}

    /**
     * 停止上报计时器
     *
     * @param context Context
     */
    public static void stopReport(Context context) {
        JniLib1516364746.cV(new Object[]{context,186});}

}
