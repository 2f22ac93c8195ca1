package com.rensavex.platform.sign;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 收银台请求的公共方法
 */
public class CommFuns {

	/**
	 * @return the order time the cashier expects, now as yyyyMMddHHmmss
	 */
	public static String createMerchantOrderTime() {
		// Locale.CHINA fixes the digits and calendar whatever the device locale, while the time
		// zone stays the device default. A new formatter is made on each call because
		// SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
	}

	/**
	 * Hides a device value before it is sent: the first and last three characters stay, the ones
	 * between become '*'. Null gives "", and values of six characters or fewer stay as they are.
	 */
	public static String mask(String value) {
		if (value == null) {
			return "";
		}
		if (value.length() <= 6) {
			return value;
		}
		StringBuilder sb = new StringBuilder(value.substring(0, 3));
		// Only the middle characters are replaced. For "abcdefgh" (8 characters) this gives
		// "abc**fgh".
		for (int i = 3; i < value.length() - 3; i++) {
			sb.append('*');
		}
		sb.append(value.substring(value.length() - 3));
		return sb.toString();
	}
}
