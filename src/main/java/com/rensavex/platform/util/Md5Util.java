package com.rensavex.platform.util;

import java.security.MessageDigest;

public class Md5Util {

	/**
	 * MD5 of the text's UTF-8 bytes as 32 lower-case hex digits.
	 */
	public static String md5OfString(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] hash = digest.digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				// Masking with 0xF drops the sign extension, so byte -1 gives "ff". Each byte
				// always yields two digits, so 0x05 gives "05".
				sb.append(Character.forDigit((b >> 4) & 0xF, 16));
				sb.append(Character.forDigit(b & 0xF, 16));
			}
			return sb.toString();
		} catch (Exception e) {
			// MD5 and UTF-8 are always present on Android and the JDK.
			throw new IllegalStateException(e);
		}
	}
}
