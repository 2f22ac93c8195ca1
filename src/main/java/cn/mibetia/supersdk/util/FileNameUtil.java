package cn.mibetia.supersdk.util;

/**
 * Checks on names and texts.
 */
public class FileNameUtil {

	/**
	 * True for null or ""
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * True for null, "" or a text of blanks only
	 */
	public static boolean isBlank(String str) {
		// trim removes only characters up to U+0020, so a full-width space (U+3000) still counts
		// as content.
		return str == null || str.trim().length() == 0;
	}
}
