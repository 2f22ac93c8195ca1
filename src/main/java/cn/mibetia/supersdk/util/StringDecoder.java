/*
 * Methods taking one String each send it with their own number to JniLib1516364746. There are two
 * public methods and three private ones, and the results are cast to String, int[] or String[], or
 * returned as a char.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1516364746;

public final class StringDecoder {

	public static String decodeText(String encoded) {
		return (String) JniLib1516364746.cL(new Object[]{encoded, 591});
	}

	public static String decodeTextAlt(String encoded) {
		return (String) JniLib1516364746.cL(new Object[]{encoded, 592});
	}

	private static char decodeChar(String charString) {
		// The char comes back with no cast.
		return JniLib1516364746.cC(new Object[]{charString, 593});
	}

	private static int[] decodeIntArray(String input) {
		return (int[]) JniLib1516364746.cL(new Object[]{input, 594});
	}

	private static String[] decodeStringArray(String input) {
		return (String[]) JniLib1516364746.cL(new Object[]{input, 595});
	}
}
