package com.selvidex.ewan;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Random;

public final class StringUtil {
	private static Random randGen = new Random();
	private static char[] numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz"
			+ "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();

	/**
	 * 生成指定长度的随机字符串，长度小于1时返回null
	 * 
	 * @param length
	 * @return String
	 */
	public static String randomString(int length) {
		// Callers must handle null when length is below 1.
		if (length < 1) {
			return null;
		}

		char[] randBuffer = new char[length];
		for (int i = 0; i < randBuffer.length; i++) {
			// The digits appear twice among the 72 characters, so each digit has a 2/72 chance per
			// position and each letter 1/72.
			randBuffer[i] = numbersAndLetters[randGen.nextInt(numbersAndLetters.length)];
		}
		return new String(randBuffer);
	}

	/**
	 * 判断字符串是否为空
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		// Whitespace-only strings are not empty here; use isSpace for that.
		return (str == null || str.length() == 0 || "".equals(str)) ? true
				: false;
	}

	/**
	 * 判断字符串是否为null或只含空白
	 * 
	 * @param string
	 * @return
	 */
	public static boolean isSpace(String string) {
		return (string == null || string.trim().length() == 0);
	}

	/**
	 * null转换为长度为0的字符串
	 * 
	 * @param string
	 * @return
	 */
	public static String null2Length0(String string) {
		return (string == null) ? "" : string;
	}

	/**
	 * 获取字符串的长度，为null时返回0
	 * 
	 * @param string
	 *            指定的字符串
	 * @return 字符串的长度
	 */
	public static int length(CharSequence string) {
		return string == null ? 0 : string.length();
	}

	/**
	 * 将字节数转换成合适的单位：K 或者 M
	 * 
	 * @param size
	 * @return
	 */
	public static String convertSpace(long size) {
		// The split is at 1000K, not 1024K, and one decimal is kept. For example, 512 gives "0.5K"
		// and 2097152 gives "2.0M".
		if (size < 1000 * 1024) {
			return String
					.valueOf((Math.round(size / 1024f * 10)) / (float) 10)
					+ "K";
		} else {
			return String
					.valueOf((Math.round(size / 1024f / 1024f * 10)) / (float) 10)
					+ "M";
		}
	}

	/**
	 * 指定的字符串转换成long，如果为空或非long型数值字符串，则返回0。该方法有利于需要long型数值时直接使用而不需要检查
	 * 
	 * @param data
	 * @return long or 0
	 */
	public static long parseLong(String data) {
		long l = 0;
		try {
			l = Long.parseLong(data);
		} catch (NumberFormatException e) {
		}
		return l;
	}

	/**
	 * 指定的字符串转换成int，如果为空或非int型数值字符串，则返回0。该方法有利于需要int型数值时直接使用而不需要检查
	 * 
	 * @param data
	 * @return int or 0
	 */
	public static int parseInt(String data) {
		int i = 0;
		try {
			i = Integer.parseInt(data);
		} catch (NumberFormatException e) {
		}
		return i;
	}

	/**
	 * 将字符串中从第start位（从1开始）起的length个字符替换为*
	 * 
	 * @param org
	 * @param start
	 * @param length
	 * @return
	 */
	public static String replaceString(String org, int start, int length) {
		char[] cs = org.toCharArray();
		for (int i = 0; i < length; i++) {
			// start counts from 1, so org "abcdef" with start 2 and length 3 gives "a***ef". A
			// range past the string's end throws ArrayIndexOutOfBoundsException.
			cs[start + i - 1] = '*';
		}
		return String.valueOf(cs);
	}

	/**
	 * 获取单个随机小写字母或数字
	 * 
	 * @return
	 */
	public static String getRandomChar() {
		String result;
		// Rounding random*1 picks branch 0 or 1 with about even odds.
		switch ((int) Math.round(Math.random() * 1)) {
		case 0:
			// Rounding maps the value into 97..122, the codes of 'a'..'z'. The end letters get
			// half the weight of the others.
			int rand1 = (int) Math.round(Math.random() * 25 + 97);
			result = String.valueOf((char) rand1);
			break;
		default:
			result = String.valueOf(Math.round(Math.random() * 9));
			break;
		}
		return result;
	}

	/**
	 * 获取指定位数的随机数字
	 * 
	 * @param length
	 *            生成的长度
	 */
	public static String getRandomNum(int length) {
		if (length < 1 || length > 19) {
			throw new IllegalArgumentException("Length: 0 ~ 19");
		}
		// The result has exactly length digits. For length 3 it is 100 plus a value in [0, 900),
		// so it falls in 100..999.
		long result = (long) (Math.random() * 9 * Math.pow(10, length - 1))
				+ (long) Math.pow(10, length - 1);
		if (result < 0) {
			result = Math.abs(result);
		}
		return String.valueOf(result);
	}

	/**
	 * 将指定的字符串拷贝到剪切板
	 * 
	 * @param text
	 *            input text; the label is set to null
	 */
	public static void copyTextToClipboard(Context ctx, String text) {
		copyTextToClipboard(ctx, null, text);
	}

	/**
	 * 将指定的字符串拷贝到剪切板
	 * 
	 * @param label
	 *            label-text, may be null
	 * @param text
	 *            input text
	 */
	@SuppressLint("NewApi")
	public static void copyTextToClipboard(Context ctx, String label,
			String text) {
		ClipboardManager clipboard = (ClipboardManager) ctx
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// A null text is copied as an empty string.
		ClipData clip = ClipData.newPlainText(label, text == null ? "" : text);
		clipboard.setPrimaryClip(clip);
	}

};
