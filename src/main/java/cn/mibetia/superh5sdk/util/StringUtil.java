/*
 * Static string helpers whose only shared state is one Random instance and the character table
 * that randomString draws from.
 */
package cn.mibetia.superh5sdk.util;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtil {

	//随机生成器
	private static Random randGen = new Random();
	//相应的数组
	private static char[] numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz"
			+ "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();

	/**
	 * 返回一个定长的随机字符串(只包含大小写字母、数字)
	 * 
	 * @param length
	 *            随机字符串长度
	 * @return 随机字符串
	 */
	public static String randomString(int length) {
		if (length < 1) {
			// Returns null, not an empty string, for zero or negative lengths.
			return null;
		}
		char[] randBuffer = new char[length];
		for (int i = 0; i < randBuffer.length; i++) {
			// Draws indices 0 to 70 from the 72-entry table; digits appear in it twice, so each
			// digit comes up about twice as often as any one letter.
			randBuffer[i] = numbersAndLetters[randGen
					.nextInt(71)];
		}
		return new String(randBuffer);
	}

	/**
	 * 判断字符串是否为空（空字符串、字串为空都算为空）
	 * 
	 * @return true:为空，false：不为空
	 */
	public static boolean isEmpty(String str) {
		return (str == null || 0 == str.length() || "".equals(str));
	}

	/**
	 * 判断是否为空 <li>包含空格字符，也认定为空</li>
	 * 
	 * @return null、空字符、空格、制表符均能识别
	 */
	public static boolean isBlank(String str) {
		return (str == null || 0 == str.trim().length());
	}

	/**
	 * 将大小格式化成KM形式
	 */
	public static String convertSpace(long size) {
		float size1 = size / 1024f;

		if (size1 < 1000) {
			// Rounds to one decimal: 1536 bytes gives "1.5K". 1024000 bytes is 1000.0K, which is
			// not under 1000, so it becomes 0.9765625M and rounds to "1.0M".
			String f = String.valueOf(Math.round(size1 * 10) / 10f);
			return f + "K";
		}

		float size2 = size1 / 1024f;
		String f2 = String.valueOf(Math.round(size2 * 10) / 10f);

		return f2 + "M";
	}

	/**
	 * 解析字符串为long型
	 * <p>
	 * 出现异常时，返回0
	 * </p>
	 * 
	 * @return long
	 * */
	public static long parseLong(String data) {
		long longData = 0;
		try {
			// Long.parseLong throws NumberFormatException for null too, so null, "", "12a" and
			// out-of-range text all give 0, which looks the same as a real "0".
			longData = Long.parseLong(data);
		} catch (NumberFormatException e) {
		}
		return longData;
	}

	/**
	 * 解析字符串为int型
	 * <p>
	 * 出现异常时，返回0
	 * </p>
	 * 
	 * @return int
	 * */
	public static int parseInt(String data) {
		int intData = 0;
		try {
			intData = Integer.parseInt(data);
		} catch (NumberFormatException e) {
		}
		return intData;
	}

	/**
	 * 随机生成一位数字或者字母
	 * 
	 * @return 随机字符
	 */
	public static String getRandomChar() {
		String charOrNum = "";
		switch ((int) Math.round(Math.random() * 1)) {
		case 0:
			// Rounding 97 to 122 yields 'a' to 'z'; 'a' and 'z' each get only half a rounding
			// interval, so they are half as likely as the other letters.
			int num = (int) Math.round(Math.random() * 25 + 97);
			charOrNum = String.valueOf((char) num); //随机字母
			break;
		default:
			charOrNum = String.valueOf(Math.round(Math.random() * 9));//随机数字
			break;
		}
		return charOrNum;
	}

	/**
	 * 去除字符串中的空格
	 */
	public static String removeWhitespace(String str) {
		String dest = "";
		if (str != null) {
			// The \s* branch also matches empty strings, which are replaced by nothing, so only
			// whitespace is removed: "a b\tc" becomes "abc". Null input gives "".
			Pattern stringPattern = Pattern.compile("\\s*|\t|\r|\n");
			Matcher stringMatcher = stringPattern.matcher(str);
			dest = stringMatcher.replaceAll("");
		}
		return dest;
	}
}
