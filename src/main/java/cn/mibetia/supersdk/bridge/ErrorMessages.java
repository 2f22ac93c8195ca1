/*
 * Holds the numeric codes the SDK's errors are known by, as int constants, and a message table
 * keyed by those codes. putMessage, clearCache, getMessage and hasMessage pass their arguments and
 * a fixed number to JniLib1516364746; getMessage casts the result to String, and hasMessage
 * returns it as a boolean.
 */
package cn.mibetia.supersdk.bridge;

import android.util.SparseArray;

import com.bangcle.andJni.JniLib1516364746;

/**
 *  错误消息管理类
 */
public class ErrorMessages {
    public static final int CODE_200001 = 200001;
    public static final int CODE_210001 = 210001;
    public static final int CODE_220001 = 220001;
    public static final int CODE_230001 = 230001;
    public static final int CODE_303001 = 303001;
    public static final int CODE_303002 = 303002;
    public static final int CODE_303003 = 303003;
    public static final int CODE_303004 = 303004;
    public static final int CODE_303005 = 303005;
    public static final int CODE_303006 = 303006;
    public static final int CODE_120000 = 120000;
    public static final int CODE_120027 = 120027;
    public static final int CODE_120030 = 120030;
    public static final int CODE_120031 = 120031;
    public static final int CODE_120032 = 120032;
    public static final int CODE_120033 = 120033;
    public static final int CODE_120034 = 120034;
    public static final int CODE_120035 = 120035;
    public static final int CODE_120036 = 120036;
    public static final int CODE_120037 = 120037;
    public static final int CODE_120038 = 120038;
    public static final int CODE_120039 = 120039;
    public static final int CODE_120040 = 120040;
    public static final int CODE_120041 = 120041;

    /**
     * A SparseArray maps int keys to values without boxing them into Integer, which matches the
     * int codes above.
     */
    private static SparseArray<String> messages = new SparseArray<>();

    public static void putMessage(int code, String msg) {
        JniLib1516364746.cV(new Object[]{code,msg,175});}

    /**
     *清除所有缓存消息
     */
    public static void clearCache() {
        JniLib1516364746.cV(new Object[]{176});}

    /***
     * 获取一条消息
     */
    public static String getMessage(int code) {
        return (String) JniLib1516364746.cL(new Object[]{code,177});}

    public static boolean hasMessage(int key) {
        return JniLib1516364746.cZ(new Object[]{key,178});}
}
