package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.http.HttpSender;
import cn.mibetia.supersdk.listener.SimpleCallbackHttpListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.SdkConfig;
import cn.mibetia.supersdk.util.SdkLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能描述: 上报计时器
 * <p>
 * startReport posts the start event to the given address and, after each answer, posts it again
 * one interval later (ReportCallback hears the answer, RepeatReportTask is the timed repeat) until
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
     * exists per process. Package-private for ReportCallback, which reschedules on them.
     */
    static Timer timer = null;
    static String currentUrl = null;

    /**
     * Scheduled reports go through startReport and stopReport; RepeatReportTask repeats one.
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
                new SimpleCallbackHttpListener(new ReportCallback(url, event, context)), TAG, false);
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
    static synchronized void scheduleNext(ReportCallback report) {
        if (timer != null && report.event == ReportManager.EVENT_1 && report.url.equals(currentUrl)) {
            timer.schedule(new RepeatReportTask(report), REPORT_INTERVAL);
        }
    }

    /**
     * This callback captures the url, event and Context of one report. The captured Context stays
     * reachable as long as this object does. Either answer schedules the next report.
     */
    static final class ReportCallback implements Callback {
        final String url;
        final int event;
        final Context context;

        ReportCallback(String url, int event, Context context) {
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

    /**
     * This TimerTask keeps a reference to the callback that created it, so run can reach its url,
     * event and context.
     */
    static class RepeatReportTask extends TimerTask {
        final ReportCallback reportCallback;

        RepeatReportTask(ReportCallback reportCallback) {
            this.reportCallback = reportCallback;
        }

        @Override
        public void run() {
            ReportTimer.reportEvent(reportCallback.context, reportCallback.event, reportCallback.url);
        }
    }
}
