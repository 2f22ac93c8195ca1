package com.rensavex.platform.util;

import java.io.File;

public class FileUtils {

	/** Deletes the file if it exists; true when it is gone afterwards. */
	public static boolean deleteFile(String path) {
		File file = new File(path);
		// A missing file counts as success. Only a failed delete gives false.
		return !file.exists() || file.delete();
	}
}
