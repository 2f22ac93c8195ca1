/*
 * Keeps a text log of the SDK calls a game makes, one line per distinct action, in the file at
 * SdkConfig.SDK_ROOT_DIR plus FILE_NAME. logAction checks the enabled and writable flags and reads
 * the current log with readFile to skip actions already recorded. It then builds a
 * "package_version;action;time" line and appends it through write. getActions lists the 31 ACTION_
 * strings in order, and its size becomes ACTION_COUNT. The flags and the cached package info are
 * static, so every caller in the process shares them, and a failed write turns writable off.
 */
package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.mibetia.supersdk.util.SdkConfig;
import cn.mibetia.supersdk.util.SdkLog;

import com.bangcle.andJni.JniLib1516364746;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class SuperSdkFileUtil {
    /** 写文件名字 **/
    public static final String FILE_NAME = "/supersdk.bin";
    /** 标识：阶段 **/
    public static final String TAG = "SuperSdkFileUtil";
    /** 操作行为-初始化动作 **/
    public static final String ACTION_INIT = "1.init    初始化动作";
    /** 操作行为-登录动作 **/
    public static final String ACTION_LOGIN = "2.login    登录动作";
    /** 操作行为-支付动作 **/
    public static final String ACTION_PAY = "3.pay    支付动作";
    /** 操作行为-进入 平台 **/
    public static final String ACTION_ENTER_PLATFORM = "4.enterPlatform    进入 平台";
    /** 操作行为-登出接口 **/
    public static final String ACTION_LOGOUT = "5.logout    登出接口";
    /** 操作行为-游戏数据采集 **/
    public static final String ACTION_COLLECT_DATA = "6.collectDate    游戏数据采集";
    /** 操作行为-生命周期onCreate **/
    public static final String ACTION_ON_CREATE = "7.onCreate    生命周期onCreate";
    /** 操作行为-生命周期onResume **/
    public static final String ACTION_ON_RESUME = "8.onResume    生命周期onResume";
    /** 操作行为-生命周期onPause **/
    public static final String ACTION_ON_PAUSE = "9.onPause    生命周期onPause";
    /** 操作行为-生命周期onStart **/
    public static final String ACTION_ON_START = "10.onStart    生命周期onStart";
    /** 操作行为-生命周期onRestart **/
    public static final String ACTION_ON_RESTART = "11.onRestart    生命周期onRestart";
    /** 操作行为-生命周期onStop **/
    public static final String ACTION_ON_STOP = "12.onStop    生命周期onStop";
    /** 操作行为-生命周期onDestroy **/
    public static final String ACTION_ON_DESTROY = "13.onDestroy    生命周期onDestroy";
    /** 操作行为-切换账号接口 **/
    public static final String ACTION_SWITCH_ACCOUNT = "14.switchAccount    切换账号";
    /** 操作行为-是否有平台标识 **/
    public static final String ACTION_HAS_PLATFORM = "15.isHasPlatform    是否有平台标识";
    /** 操作行为-是否有切换账号标识 **/
    public static final String ACTION_HAS_SWITCH_ACCOUNT = "16.isHasSwitchAccount    是否有切换账号标识";
    /** 操作行为-进入分享面板 **/
    public static final String ACTION_SHARE_BOARD_VIEW = "17.enterShareBoardView    分享面板";
    /** 操作行为-注册摇一摇 **/
    public static final String ACTION_REGISTER_SHAKE = "18.registerShareShake    注册摇一摇";
    /** 操作行为-注销摇一摇 **/
    public static final String ACTION_UNREGISTER_SHAKE = "19.unregisterShareShake    注销摇一摇";
    /** 操作行为-是否有分享按钮 **/
    public static final String ACTION_HAS_SHARE_BOARD = "20.isHasShareBoard    是否有分享按钮";
    /** 操作行为-是否有第三方附近用户 **/
    public static final String ACTION_HAS_THIRD_NEARBY_USER = "21.isHasThirdNearbyUser    是否有第三方附近用户";
    /** 操作行为-附近用户 **/
    public static final String ACTION_ENTRY_THIRD_NEARBY_USER = "22.entryThirdNearbyUser    附近用户";
    /** 操作行为-设置分享图片 **/
    public static final String ACTION_SET_SHARE_PIC = "23.setSharePic    设置分享图片";
    /** 操作行为-设置QQ分享图片 **/
    public static final String ACTION_SET_QQ_SHARE_PIC = "24.setQQSharePic    设置QQ分享图片";
    /** 操作行为-设置分享内容 **/
    public static final String ACTION_SET_SHARE_CONTENT = "25.setShareContent    设置分享内容";
    /** 操作行为-退出接口 **/
    public static final String ACTION_EXIT = "26.EXIT    退出接口";
    /** 操作行为-角色绑定接口 **/
    public static final String ACTION_BIND_ROLE = "27.bindRole    角色绑定接口";
    /** 操作行为-查询角色绑定有效性接口 **/
    public static final String ACTION_CHECK_BIND_VALID = "28.checkBindValid    查询角色绑定有效性接口";

    /** 操作行为-onActivityResult接口 **/
    public static final String ACTION_ON_ACTIVITY_RESULT = "29.onActivityResult    onActivityResult接口";
    /** 操作行为-onWindowFocusChanged接口 **/
    public static final String ACTION_ON_WINDOW_FOCUS_CHANGED = "30.onWindowFocusChanged    onWindowFocusChanged接口";
    /** 操作行为-生命周期onNewIntent **/
    public static final String ACTION_ON_NEW_INTENT = "31.onNewIntent    生命周期onNewIntent";
    /** 写数据格式，标识 **/
    private static final String SEPARATOR = ";";
    /** 写数据格式，下划线 **/
    private static final String UNDERSCORE = "_";

    /*** 当前Action的数量*/
    public static final int ACTION_COUNT = getInstance().getActions().size();
	/**
	 * ACTION_COUNT, declared above, calls getInstance during class initialization; this
	 * initializer runs afterwards and sets instance back to null, so the first later getInstance
	 * call builds a second object, while ACTION_COUNT keeps the size 31.
	 */
	public static SuperSdkFileUtil instance = null;
    /**
     * Read once from the first Context given to logAction and reused for every later line; while
     * the lookup fails it stays null and is asked for again on the next call.
     */
    private static PackageInfo packageInfo;
	//定义一个集合，存放当前Action
	private ArrayList<String> actions = null;
	/**
	 * 是否智能写文件
	 */
	public static Boolean enabled = true;
	/**
	 * 是否可以写文件
	 */
	public static Boolean writable = true;


	private SuperSdkFileUtil() {
	}

    public static ArrayList readActions(java.util.ArrayList toReadActions) {
        return (ArrayList) JniLib1516364746.cL(new Object[]{toReadActions,321});}

    public static ArrayList<String> mergeActions(ArrayList<String> supersdkActionList, ArrayList<String> activityActionList) {
       return (ArrayList<String>) JniLib1516364746.cL(new Object[]{supersdkActionList,activityActionList,322});}

	/**
	 * 设置智能写文件的开关
	 */
	public static void setEnabled(Boolean enabled) {
		JniLib1516364746.cV(new Object[]{enabled,323});}

    /**
     * Actions are passed as strings; the ACTION_ constants above are the defined values. Each
     * action is written once, as "package_version;action;time", so the file lists the calls the
     * game has made so far.
     */
    public static void logAction(String action, Context context) {
        // Boolean.TRUE.equals treats a null flag as off, so setting enabled or writable to null
        // stops logging just as false does.
        if (!Boolean.TRUE.equals(enabled) || !Boolean.TRUE.equals(writable) || action == null
                || context == null) {
            return;
        }
        // The whole log is read on each call, and an action already present anywhere in it between
        // two separators is not written again: logging ACTION_LOGIN twice leaves one line, because
        // the second call finds ";2.login    登录动作;".
        if (readFile(context).contains(SEPARATOR + action + SEPARATOR)) {
            return;
        }
        if (packageInfo == null) {
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                SdkLog.e(TAG, "no package info: " + e.getMessage());
            }
        }
        // Lines start with "package_version", such as "pkg_1.0", or with only the package name
        // when the package info could not be read.
        String app = packageInfo == null ? context.getPackageName()
                : packageInfo.packageName + UNDERSCORE + packageInfo.versionName;
        // A new SimpleDateFormat is made per call because that class is not thread-safe; the time
        // is in the device's default time zone, and Locale.CHINA fixes only the format symbols.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // The line ends in "\n", so each action takes one line of the file.
        write(app + SEPARATOR + action + SEPARATOR + time + "\n");
    }

    public synchronized static SuperSdkFileUtil getInstance() {
        if (instance == null) {
            instance = new SuperSdkFileUtil();
        }
        return instance;
    }

	public static ArrayList<String> filterActions(ArrayList<String> toFilterActions) {
		return (ArrayList<String>) JniLib1516364746.cL(new Object[]{toFilterActions,326});}


    public static void clear() {
    	JniLib1516364746.cV(new Object[]{327});}

	public static ArrayList<String> getActivityActions(Activity activity) {
		return (ArrayList<String>) JniLib1516364746.cL(new Object[]{activity,328});}

    /**
     * The whole action log, "" when nothing is written yet.
     */
    public static String readFile(Context context) {
        // FILE_NAME starts with "/", so it is joined straight to SdkConfig.SDK_ROOT_DIR; readFile
        // and write build the same path.
        File file = new File(SdkConfig.SDK_ROOT_DIR + FILE_NAME);
        if (!file.exists()) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from file.length() cast to int, so the whole log is read into
            // memory at once.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            int n;
            // read may return fewer bytes than asked, so the loop continues until the buffer is
            // full or the stream ends, and only the bytes actually read are decoded.
            while (read < data.length && (n = in.read(data, read, data.length - read)) > 0) {
                read += n;
            }
            return new String(data, 0, read, SdkConfig.CHARSET_UTF8);
        } catch (IOException e) {
            SdkLog.e(TAG, "action log not read: " + e.getMessage());
            // A read failure gives "", so logAction finds no earlier entry and writes the action
            // again.
            return "";
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                // closing a read stream loses nothing
            }
        }
    }

	/**
	 * Appends text to the action log; it needs no Context, unlike readFile. A log that cannot be
	 * written stops further writes.
	 */
	public static void write(String text) {
        File file = new File(SdkConfig.SDK_ROOT_DIR + FILE_NAME);
        OutputStream out = null;
        try {
            File dir = file.getParentFile();
            // If the directory still cannot be made, the FileOutputStream below fails and takes
            // the catch path.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // true opens the file for appending, so earlier lines are kept.
            out = new FileOutputStream(file, true);
            out.write(text.getBytes(SdkConfig.CHARSET_UTF8));
        } catch (IOException e) {
            // writable is a public static flag; once it is false, logAction returns early for the
            // rest of the process unless something sets it back.
            writable = false;
            SdkLog.e(TAG, "action log not written: " + e.getMessage());
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                // A failed close is treated like a failed write.
                writable = false;
            }
        }
    }


    /**
     * Every action the log knows, in the order of their numbers.
     */
    public ArrayList<String> getActions() {
        // The list is built on first use and cached, and every caller gets the same mutable list,
        // so a change made through one caller is seen by all.
        if (actions == null) {
            actions = new ArrayList<String>(Arrays.asList(ACTION_INIT, ACTION_LOGIN, ACTION_PAY,
                    ACTION_ENTER_PLATFORM, ACTION_LOGOUT, ACTION_COLLECT_DATA, ACTION_ON_CREATE,
                    ACTION_ON_RESUME, ACTION_ON_PAUSE, ACTION_ON_START, ACTION_ON_RESTART,
                    ACTION_ON_STOP, ACTION_ON_DESTROY, ACTION_SWITCH_ACCOUNT, ACTION_HAS_PLATFORM,
                    ACTION_HAS_SWITCH_ACCOUNT, ACTION_SHARE_BOARD_VIEW, ACTION_REGISTER_SHAKE,
                    ACTION_UNREGISTER_SHAKE, ACTION_HAS_SHARE_BOARD, ACTION_HAS_THIRD_NEARBY_USER,
                    ACTION_ENTRY_THIRD_NEARBY_USER, ACTION_SET_SHARE_PIC, ACTION_SET_QQ_SHARE_PIC,
                    ACTION_SET_SHARE_CONTENT, ACTION_EXIT, ACTION_BIND_ROLE, ACTION_CHECK_BIND_VALID,
                    ACTION_ON_ACTIVITY_RESULT, ACTION_ON_WINDOW_FOCUS_CHANGED, ACTION_ON_NEW_INTENT));
        }
        return actions;
    }
}
