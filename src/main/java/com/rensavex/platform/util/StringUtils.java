package com.rensavex.platform.util;

import java.text.DecimalFormat;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Returns 0 for null or non-numeric text instead of throwing.
	 */
	public static long parseLong(String data) {
		long result = 0;
		try {
			// Long.parseLong throws NumberFormatException on null as well. Null, "12.5" and values
			// past the long range all give 0.
			result = Long.parseLong(data);
		} catch (NumberFormatException e) {
		}
		return result;
	}

	/**
	 * Byte count as text for the download list, e.g. 512 gives "512B", 1536 gives "1.50K" and
	 * 3145728 gives "3.00M".
	 */
	public static String formatSize(long size) {
		// DecimalFormat follows the default locale's decimal separator, so some locales show
		// "1,50K".
		DecimalFormat format = new DecimalFormat("0.00");
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return format.format(size / 1024.0) + "K";
		} else if (size < 1024L * 1024 * 1024) {
			return format.format(size / (1024.0 * 1024)) + "M";
		}
		// There is no larger unit, so 1024 GB shows as "1024.00G".
		return format.format(size / (1024.0 * 1024 * 1024)) + "G";
	}
}
