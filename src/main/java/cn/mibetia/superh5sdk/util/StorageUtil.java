/*
 * Picks a storage directory: the external storage root when it is mounted, otherwise the app's
 * private cache directory.
 */
package cn.mibetia.superh5sdk.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

	/**
	 * 判断是否挂载SD卡
	 */
	public static boolean isExternalStorageMounted() {
		// A read-only mount reports MEDIA_MOUNTED_READ_ONLY, so it counts as not mounted.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获取SD卡目录，未挂载时返回应用缓存目录
	 */
	public static File getStorageDir(Context context) {
		File file;
		if (isExternalStorageMounted()) {
			file = Environment.getExternalStorageDirectory();
		} else {
			file = context.getCacheDir();
		}
		return file;
	}
}
