/*
 * Runs file downloads on a single worker thread, each as a DownloadMonitor kept in taskMap under
 * its DownLoad. getTask fills in a DownLoad's file name from its address and its size from
 * getFileSize, which asks the server. isAvailable checks that the download directory on external
 * storage can be used. start registers and queues a task, and setHandler points every registered
 * task, and those started later, at one Handler.
 */
package cn.mibetia.supersdk.bridge;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.FileNameUtil;
import cn.mibetia.supersdk.util.SdkConfig;

import com.bangcle.andJni.JniLib1516364746;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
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
    protected ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(5));
    private Handler handler;

    private static DownloadManager instance;

    private DownloadManager() {
        // With DiscardPolicy a task that finds the worker busy and all five queue places taken is
        // dropped without an error; a seventh start while one task runs and five wait is never
        // run, though start has already put it in taskMap.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
        // taskMap is static but made here, so it stays null until the first getInstance call.
        taskMap = new HashMap<>();
    }

    /**
     * Size of the file behind the download address, read from the reply's Content-Length; -1 when
     * the server cannot be asked or does not answer 200, -2 for a malformed address.
     */
    public static long getFileSize(String fileName) {
        long size = -1;
        HttpURLConnection http = null;
        try {
            http = (HttpURLConnection) new URL(fileName).openConnection();
            http.setConnectTimeout(SdkConfig.CONNECT_TIMEOUT);
            http.setReadTimeout(SdkConfig.READ_TIMEOUT);
            // Any other status leaves the size at -1.
            if (http.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // getContentLength is itself -1 when the header is missing or the length exceeds
                // Integer.MAX_VALUE, so a 200 answer can still give -1.
                size = http.getContentLength();
            }
        } catch (java.net.MalformedURLException e) {
            size = -2;
        } catch (Exception e) {
            LogUtil.w(TAG, "getFileSize: " + e.getMessage());
        } finally {
            if (http != null) {
                // disconnect runs on every path, including a failure after the connection was
                // opened.
                http.disconnect();
            }
        }
        return size;
    }

    public synchronized static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * 判断是否可以使用网络
     */
    public static boolean isAvailable() {
        // The download directory lives on external storage: it must be mounted, and the directory
        // must exist or be made.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return false;
        }
        File dir = new File(SdkConfig.DOWNLOAD_DIR);
        // mkdirs also creates missing parent directories; false from it means the directory could
        // not be made.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 获取下载任务线程
     */
    public static DownLoad getTask(DownLoad down) {
        // The file is named after the last part of the address, e.g. ".../game_v2.apk?x=1" gives
        // "game_v2.apk"; an address without one leaves the name empty.
        String url = down.getUrl();
        if (FileNameUtil.isEmpty(url)) {
            return down;
        }
        String name = url;
        // The query is cut first, so a slash inside it cannot pick the name: "a/b.apk?p=x/y" gives
        // "b.apk", not "y".
        int end = name.indexOf('?');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        if (!FileNameUtil.isEmpty(name) && name.indexOf(':') < 0) {
            down.setName(name.endsWith(APK_SUFFIX) ? name : name + APK_SUFFIX);
        }
        // getFileSize opens a connection, so getTask blocks its thread until the server answers or
        // a timeout ends it.
        down.setFileSize(getFileSize(url));
        return down;
    }

    public synchronized void setHandler(Handler handler) {
        this.handler = handler;
        // Tasks already queued or running report to the new handler as well.
        Iterator<DownloadMonitor> it = taskMap.values().iterator();
        while (it.hasNext()) {
            it.next().setHandler(handler);
        }
    }

    /**
     * 开始下载
     */
    public synchronized void start(DownLoad down, Context context) {
        DownloadMonitor task = new DownloadMonitor(down, context, handler, true);
        // The task is registered before it is queued, so setHandler also reaches it while it
        // waits.
        taskMap.put(down, task);
        executor.execute(task);
    }

    /**
     * 取消下载任务
     */
    public synchronized void cancel(DownLoad cancelDown) {
        JniLib1516364746.cV(new Object[]{this,cancelDown,159});}

    public synchronized void pause(DownLoad pauseDown) {
        JniLib1516364746.cV(new Object[]{this,pauseDown,160});}

    public synchronized List<Runnable> getPendingTasks(DownLoad down) {
        return (List) JniLib1516364746.cL(new Object[]{this,down,161});}
}
