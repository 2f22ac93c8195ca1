package com.rensavex.platform.util;

import java.util.Random;

/**
 * Suggested account and password for quick registration. Both pass the register screen's
 * checks: 6 to 20 characters, the account of letters and digits and never digits only.
 */
public class AccountUtil {
	private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";
	private static final String DIGITS = "0123456789";
	private static final Random random = new Random();

	/** Two lower-case letters and eight digits, e.g. "kq30571846". */
	public static String randomUsername() {
		// The two leading letters keep the account from being digits only. Its ten characters fall
		// within the 6 to 20 allowed.
		return randomText(LETTERS, 2) + randomText(DIGITS, 8);
	}

	/** Eight letters and digits. */
	public static String randomPassword() {
		return randomText(LETTERS + DIGITS, 8);
	}

	private static String randomText(String chars, int length) {
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			// nextInt(n) gives 0 to n-1, so every index lies inside chars.
			sb.append(chars.charAt(random.nextInt(chars.length())));
		}
		return sb.toString();
	}
}
