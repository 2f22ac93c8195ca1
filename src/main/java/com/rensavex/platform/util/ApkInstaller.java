package com.rensavex.platform.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Package facts and the hand-off of a downloaded package to the system installer.
 */
public class ApkInstaller {

	/** Label of the host app, empty if it cannot be read. */
	public static String getAppName(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
			// String.valueOf turns a null label into the text "null" rather than throwing.
			return String.valueOf(pm.getApplicationLabel(info));
		} catch (Exception e) {
			// NameNotFoundException and any other failure give the empty name.
			return "";
		}
	}

	/** True when external storage is mounted for reading and writing. */
	public static boolean hasSdcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Opens the system installer on the package file. A missing file is not handed over.
	 */
	public static void install(Context context, String filePath) {
		File file = new File(filePath);
		if (!file.exists()) {
			DebugLog.warn("ApkInstaller", "安装文件不存在:" + filePath);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// A context that is not an activity cannot start an activity without this flag; the call
		// would throw.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The package-archive MIME type is what routes the file to the system installer.
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
