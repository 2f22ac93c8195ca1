package com.renmevia.zzcq.ewan;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Random;

/**
 * 字符处理工具类
 * 
 */
public final class StringUtil {

	private static Random randGen = new Random();

	private static char[] numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz"
			+ "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();

	/**
	 * 随机产生字符串
	 * 
	 * @param length
	 *            需要随机生成的字符串长度
	 * @return 随机字符串
	 */
	public static String randomString(int length) {
		if (length < 1) {
			return null;
		}
		char randBuffer[] = new char[length];
		for (int i = 0; i < randBuffer.length; i++) {
			// Draws an index into the digits-and-letters table, so each result character is a
			// digit or an ASCII letter.
			randBuffer[i] = numbersAndLetters[randGen.nextInt(71)];
		}
		return new String(randBuffer);
	}

	/**
	 * 判断字符串是否为null或长度为0
	 * 
	 * @param s
	 *            待校验字符串
	 * @return {@code true}: 空<br>
	 *         {@code false}: 不为空
	 */
	public static boolean isEmpty(String s) {
		return (s == null || s.length() == 0 || "".equals(s));
	}

	/**
	 * 判断字符串是否为null或全为空格
	 * 
	 * @param s
	 *            待校验字符串
	 * @return {@code true}: null或全空格<br>
	 *         {@code false}: 不为null且不全空格
	 */
	public static boolean isSpace(String s) {
		return (s == null || s.trim().length() == 0);
	}

	/**
	 * null转为长度为0的字符串
	 * 
	 * @param s
	 *            待转字符串
	 * @return s为null转为长度为0字符串，否则不改变
	 */
	public static String null2Length0(String s) {
		return s == null ? "" : s;
	}

	/**
	 * 返回字符串长度
	 * 
	 * @param s
	 *            字符串
	 * @return null返回0，其他返回自身长度
	 */
	public static int length(CharSequence s) {
		return s == null ? 0 : s.length();
	}

	/**
	 * 转换K M单位长度
	 * 
	 * size 字节数
	 * */
	public static String convertSpace(long size) {
		// Sizes under 1024*1024 bytes are shown in K with one decimal, e.g. 512 gives 512/1024*10 = 5,
		// shown as "0.5K". Larger sizes go to M, e.g. 2097152 gives "2.0M".
		if (size < 1024 * 1024) {
			return String.valueOf(Math.round(size / (float) 1024 * 10) / 10f)
					+ "K";
		}
		return String.valueOf(Math.round(size / (float) 1024 / 1024 * 10) / 10f)
				+ "M";
	}

	/**
	 * long 解析
	 * */
	public static long parseLong(String data) {
		// Unparseable or null input yields 0, which cannot be told apart from a real 0.
		long result = 0;
		try {
			result = Long.parseLong(data);
		} catch (NumberFormatException e) {
		}
		return result;
	}

	public static int parseInt(String data) {
		int result = 0;
		try {
			result = Integer.parseInt(data);
		} catch (NumberFormatException e) {
		}
		return result;
	}
	
	/**
	 * 替换对应数值转换为*
	 * 
	 * @param org
	 *            原字符串
	 * @param start
	 *            起始位置（从1开始）
	 * @param length
	 *            替换长度
	 */
	public static String replaceString(String org, int start, int length) {
		// start is 1-based, e.g. ("abcdef", 2, 3) gives "a***ef". A range past the end throws
		// ArrayIndexOutOfBoundsException, and null org throws NullPointerException.
		char[] cs = org.toCharArray();
		for (int i = 0; i < length; i++) {
			cs[start + i - 1] = '*';
		}

		return String.valueOf(cs);
	}

	public static String getRandomChar() {
		String str = "";
		// 定义生成数字或者字母的常量(0表示字母，1表示数字)
		int nextInt = (int) Math.round(Math.random() * 1);

		switch (nextInt) {
		case 0:
			// Rounds into 97..122, the ASCII range 'a' to 'z'.
			int intTemp = (int) Math.round(Math.random() * 25 + 97);
			str = String.valueOf((char) intTemp);
			break;
		default:
			str = String.valueOf(Math.round(Math.random() * 9 + 0));
			break;
		}
		return str;
	}

	/**
	 * 生成规定位数的随机数值
	 * 
	 * @param len
	 *            指定多少位数的随机数
	 */
	public static String getRandomNum(int len) {
		if (len < 1 || len > 19) {
			throw new IllegalArgumentException("Length: 0 ~ 19");
		}
		// The result always has exactly len digits. For len 3, random*900 + 100 falls in 100..999.
		long random = (long) (Math.random() * (double) 9
				* (double) Math.pow(10, (len - 1))) + (long) Math.pow(10,
				(len - 1));
		if (random < 0) {
			random = Math.abs(random);
		}

		return String.valueOf(random);
	}

	/**
	 * 将文本拷贝到剪切板
	 */
	public static void copyTextToClipboard(Context ctx, String text) {
		copyTextToClipboard(ctx, null, text);
	}

	/**
	 * 将文本拷贝到剪切板
	 */
	@SuppressLint("NewApi")
	public static void copyTextToClipboard(Context ctx, String label,
			String text) {
		ClipboardManager m = (ClipboardManager) ctx
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// Null text becomes an empty clip rather than being passed on.
		ClipData clip = ClipData.newPlainText(label, text == null ? ""
				: text);
		m.setPrimaryClip(clip);
	}
}
