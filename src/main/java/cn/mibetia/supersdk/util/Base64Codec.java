/*
 * Base64 over the standard alphabet: the two tables map an index to a symbol and a symbol back to
 * its index. decode, encode and main hand their arguments to JniLib1516364746.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Base64 编码与解码
 */
public class Base64Codec {

	/**
	 * Index 64 holds '=', the padding symbol, after the 64 value symbols.
	 */
	private static char[] ENCODE_TABLE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
			.toCharArray();

	private static byte[] DECODE_TABLE = new byte[256];

	static {
		// Every byte value starts at -1, so any character outside the alphabet, '=' included,
		// reads as invalid. The loops then map 'A'..'Z' to 0–25, 'a'..'z' to 26–51 and '0'..'9' to
		// 52–61; for example, 'c' maps to 2 + 26 = 28.
		for (int i = 0; i < 256; i++) {
			DECODE_TABLE[i] = -1;
		}
		for (int i = 'A'; i <= 'Z'; i++) {
			DECODE_TABLE[i] = (byte) ((i - 'A'));
		}
		for (int i = 'a'; i <= 'z'; i++) {
			DECODE_TABLE[i] = (byte) ((i - 'a') + 26);
		}
		for (int i = '0'; i <= '9'; i++) {
			DECODE_TABLE[i] = (byte) ((i - '0') + 52);
		}
		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;
	}

	/**
	 * 测试
	 */
	public static void main(String[] args) throws Exception {
		JniLib1516364746.cV(new Object[]{args, 588});
	}

	/**
	 * 解码
	 */
	public static byte[] decode(char[] array) {
		return (byte[]) JniLib1516364746.cL(new Object[]{array, 589});
	}

	/**
	 * 编码
	 */
	public static char[] encode(byte[] array) {
		return (char[]) JniLib1516364746.cL(new Object[]{array, 590});
	}

}
