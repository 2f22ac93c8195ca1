package cn.mibetia.supersdk.bridge;

import android.content.Context;
import android.os.Handler;

import cn.mibetia.supersdk.model.DownLoad;

import com.bangcle.andJni.JniLib1516364746;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载管理器
 */
public class DownloadManager {
    private static final String TAG = DownloadManager.class.getSimpleName();
    public static final int BUFFER_SIZE = 8192;
    public static final int STATE_49 = 49;
    public static final int STATE_50 = 50;
    public static final int STATE_54 = 54;
    public static final int STATE_55 = 55;
    public static final String APK_SUFFIX = ".apk";

    /** 下载任务列表 **/
    private static Map<DownLoad, DownloadMonitor> taskMap;
    /**
     * This is a single worker thread with a queue of five. Once one task is running and five are
     * queued, further submissions are handled by the rejection policy set in the constructor.
     */
    protected ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(5));
    private Handler handler;

    private static DownloadManager instance;

    private DownloadManager() {
        // DiscardPolicy drops rejected tasks silently. A start request made while the queue is
        // full is lost with no exception or callback.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
        // The static taskMap is replaced each time the constructor runs. It is keyed by DownLoad,
        // so DownLoad's equals and hashCode decide which downloads count as duplicates.
        taskMap = new HashMap<>();
    }

    public static long getFileSize(String fileName) {
        return JniLib1516364746.cJ(new Object[]{fileName,162});}

    /**
     * The method is synchronized on the class, so concurrent first calls are serialized.
     */
    public synchronized static DownloadManager getInstance() {
        return (DownloadManager) JniLib1516364746.cL(new Object[]{163});}

    /**
     * 判断是否可以使用网络
     */
    public static boolean isAvailable() {
        return JniLib1516364746.cZ(new Object[]{164});}

    /**
     * 获取下载任务线程
     */
    public static DownLoad getTask(DownLoad down) {
        return (DownLoad) JniLib1516364746.cL(new Object[]{down,165});}

    /**
     * setHandler, start, cancel, pause and getPendingTasks all lock this instance, so they never
     * interleave with each other.
     */
    public synchronized void setHandler(Handler handler) {
        JniLib1516364746.cV(new Object[]{this,handler,157});}

    /**
     * 开始下载
     */
    public synchronized void start(DownLoad down, Context context) {
        JniLib1516364746.cV(new Object[]{this,down,context,158});}

    /**
     * 取消下载任务
     */
    public synchronized void cancel(DownLoad cancelDown) {
        JniLib1516364746.cV(new Object[]{this,cancelDown,159});}

    public synchronized void pause(DownLoad pauseDown) {
        JniLib1516364746.cV(new Object[]{this,pauseDown,160});}

    /**
     * This returns a raw List cast from the bridge result, so element types are unchecked.
     */
    public synchronized List<Runnable> getPendingTasks(DownLoad down) {
        return (List) JniLib1516364746.cL(new Object[]{this,down,161});}
}
