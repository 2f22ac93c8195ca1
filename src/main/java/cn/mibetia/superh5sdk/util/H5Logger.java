/*
 * Tag building and gated logging around android.util.Log. makeLogTag builds "SuperH5_"-prefixed
 * tags of limited length, and every d/i/w/e variant writes only while the shared static debugger
 * switch is on. The switch starts from BuildInfo.LOG_DEBUG, which is false as built, and
 * setDebugger changes it for all callers.
 */
package cn.mibetia.superh5sdk.util;

import android.util.Log;

import cn.mibetia.superh5sdk.core.BuildInfo;

public class H5Logger {
	private static final String LOG_PREFIX = "SuperH5_";  
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    private static final int MAX_LOG_TAG_LENGTH = 23;   
    /**
     * Plain "H5Logger" with no prefix, unlike the tags from makeLogTag.
     */
    public static final String TAG = H5Logger.class.getSimpleName();     //log 的tag 用类名
  
    public static String makeLogTag(String str) {  
        // The prefix is 8 characters and the limit is 23, so names over 15 characters are cut to
        // 14: "ConfigHttpListener" becomes "SuperH5_ConfigHttpList", 22 characters. Shorter names
        // are kept whole, and a null name throws NullPointerException.
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {  
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);  
        }  
        return LOG_PREFIX + str;  
    }  
  
    /** 
     * Don't use this when obfuscating class names! 
     */  
    public static String getClassTag(Class _class) {  
        return makeLogTag(_class.getSimpleName());  
    }  
    
    /**
     * getClassTag already adds the prefix, so this result carries "SuperH5_" twice and can reach
     * 31 characters, past MAX_LOG_TAG_LENGTH.
     */
    public static String getPrefixedClassTag(Class _class){
    	return LOG_PREFIX + getClassTag(_class);
    }
  
    static private boolean debugger = BuildInfo.LOG_DEBUG; //这个为true ，log才打印     app默认设置为false  
    
    /**
     * debug Log
     */
    public static void d(String tag, String msg) {
        if (debugger) {  
            Log.d(tag, msg);  
        }  
    }  
  
    /**
     * String.format runs only when logging is on, so a bad format string or an argument mismatch
     * throws only then.
     */
    public static void d(String tag, String format, Object ...args) {  
        if (debugger) {  
            String msg = String.format(format, args);  
            Log.d(tag, msg);  
        }  
    }  
    
    /**
     * info Log
     */
    public static void i(String tag, String msg) {  
        if (debugger) {  
            Log.i(tag, msg);  
        }  
    }  
    
    public static void infoFormat(String tag, String format, Object ...args) {  
        if (debugger) {  
            String msg = String.format(format, args);  
            Log.i(tag, msg);  
        }  
    }  
    
    /**
     *  warn Log
     */
    public static void w(String tag, String msg) {  
        if (debugger) {  
            Log.w(tag, msg);  
        }  
    }  
    
    public static void warnFormat(String tag, String format, Object ...args) {  
        if (debugger) {  
            String msg = String.format(format, args);  
            Log.w(tag, msg);  
        }  
    }  
    
    public static void warnThrowable(String tag, String msg, Throwable tr) {  
        if (debugger) {  
            Log.w(tag, msg, tr);  
        }  
    }  
    
    
    /**
     * Error Log 
     */
    public static void e(String tag, String msg) {  
        if (debugger) {  
            Log.e(tag, msg);  
        }  
    }  
    
    public static void errorFormat(String tag, String format, Object ...args) {  
        if (debugger) {  
            String msg = String.format(format, args);  
            Log.e(tag, msg);  
        }  
    }  
    
    

    public static void errorThrowable(String tag, String msg, Throwable tr) {  
        if (debugger) {  
            Log.e(tag, msg, tr);  
        }  
    }  
    
    /**
     * Static and shared, so switching it changes logging for every class that uses H5Logger.
     */
    public static void setDebugger(boolean _debugger) {  
        debugger = _debugger;  
    }   
}
