package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.http.HttpSender;
import cn.mibetia.supersdk.listener.SimpleCallbackHttpListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.util.SdkConfig;
import cn.mibetia.supersdk.util.SdkLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * 功能描述: 上报计时器
 * <p>
 * startReport posts the start event to the given address and, after each answer, posts it again
 * one interval later (ReportTimer$1 hears the answer, ReportTimer$1$1 is the timed repeat) until
 * stopReport posts the stop event.
 * </p>
 */
public class ReportTimer {
    private static final String TAG = ReportTimer.class.getSimpleName();
    /**
     * Time between two reports of a running timer, in milliseconds.
     */
    static final long REPORT_INTERVAL = 5 * 60 * 1000L;
    /**
     * The static timer and currentUrl are shared by every caller, so only one report timer state
     * exists per process. Package-private for ReportTimer$1, which reschedules on them.
     */
    static Timer timer = null;
    static String currentUrl = null;

    /**
     * Scheduled reports go through startReport and stopReport; ReportTimer$1$1 repeats one.
     */
    static void reportEvent(final Context context, final int event, final String url) {
        if (context == null || url == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("event", String.valueOf(event));
        params.put("time", String.valueOf(System.currentTimeMillis()));
        SuperLogin login = CacheData.getInstance().getLogin(context);
        params.put("openid", login == null || login.getOpenId() == null ? "" : login.getOpenId());
        SdkLog.i(TAG, "report event " + event + " to " + url);
        new HttpSender().send(context, url, params, SdkConfig.METHOD_POST, null,
                new SimpleCallbackHttpListener(new ReportTimer$1(url, event, context)), TAG, false);
    }

    /**
     * 开始上报计时器
     *
     * @param context Context
     * @param url     地址
     */
    public static synchronized void startReport(Context context, String url) {
        // The URL is stored per process, so a second startReport call acts on the same shared
        // state: the same address keeps its running timer, another one replaces it.
        if (timer != null && url != null && url.equals(currentUrl)) {
            return;
        }
        stopReport(context);
        currentUrl = url;
        timer = new Timer(TAG, true);
        reportEvent(context, ReportManager.EVENT_1, url);
    }

    /**
     * 停止上报计时器
     *
     * @param context Context
     */
    public static synchronized void stopReport(Context context) {
        if (timer == null) {
            return;
        }
        String url = currentUrl;
        timer.cancel();
        timer = null;
        currentUrl = null;
        reportEvent(context, ReportManager.EVENT_2, url);
    }

    /**
     * Repeats the start report one interval later while the timer for that address still runs.
     */
    static synchronized void scheduleNext(ReportTimer$1 report) {
        if (timer != null && report.event == ReportManager.EVENT_1 && report.url.equals(currentUrl)) {
            timer.schedule(new ReportTimer$1$1(report), REPORT_INTERVAL);
        }
    }

}
