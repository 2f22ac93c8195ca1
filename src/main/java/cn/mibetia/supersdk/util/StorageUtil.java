/*
 * Key-based value storage and external-storage checks. Each method passes its Context and key, or
 * nothing, to JniLib1516364746 with a fixed number, and only loadValue and getStorageRootPath cast
 * their results.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1516364746;

public class StorageUtil {
	public static boolean isStorageReady() {
		return JniLib1516364746.cZ(new Object[]{581});
	}

	/**
	 * removeValue, hasValue, saveValue and loadValue send the same {context, key} shape and differ
	 * only in their numbers, 582 to 585.
	 */
	public static void removeValue(Context context, String key) {
		JniLib1516364746.cV(new Object[]{context, key, 582});
	}

	/**
	 * 是否有键值
	 */
	public static boolean hasValue(Context context, String key) {
		return JniLib1516364746.cZ(new Object[]{context, key, 583});
	}

	/**
	 * @param context
	 *            上下文
	 * @param key
	 *            保存在内存中的key，后续通过该key获取到value
	 */
	public static void saveValue(Context context, String key) {
		JniLib1516364746.cV(new Object[]{context, key, 584});
	}

	/**
	 * 通过上下文和一个key获取到存放在内存中的value
	 * 
	 * @param context
	 *            上下文
	 * @param key
	 *            保存内存信息的key
	 * @return 返回key对应的value
	 */
	public static String loadValue(Context context, String key) {
		// A null result passes the String cast, so callers must check for null before use.
		return (String) JniLib1516364746.cL(new Object[]{context, key, 585});
	}

	/**
	 * 内置SD卡是否可用
	 */
	public static boolean isSdcardMounted(Context applicationContext) {
		// Takes an application context and returns a boolean, with no cast involved.
		return JniLib1516364746.cZ(new Object[]{applicationContext, 586});

	}

	/**
	 * 获取内存卡根路径
	 */
	public static String getStorageRootPath(Context applicationContext) {
		return (String) JniLib1516364746.cL(new Object[]{applicationContext, 587});
	}
}
