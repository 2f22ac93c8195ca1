package com.rensavex.platform.sign;

import com.rensavex.platform.util.Md5Util;

/**
 * 收银台请求的签名: sign type "1" is MD5 over the content followed by "&key=" and the merchant
 * key, in upper-case hex. Other sign types are not supported and give "".
 */
public class RequestParameterUtil {

	public static final String SIGN_TYPE_MD5 = "1";

	public static String getSign(String content, String signType, String key) {
		if (!SIGN_TYPE_MD5.equals(signType)) {
			return "";
		}
		return md5Sign(content, key);
	}

	/**
	 * @return whether the signature matches the body under the merchant key
	 */
	public static boolean checkMd5Sign(String body, String signature, String key) {
		if (body == null || signature == null) {
			return false;
		}
		// Case is ignored, so a signature in lower-case hex also matches.
		return md5Sign(body, key).equalsIgnoreCase(signature);
	}

	private static String md5Sign(String content, String key) {
		// For content "a=1" and key "k", the hashed text is "a=1&key=k". The digest is upper-cased
		// because Md5Util returns lower-case hex.
		return Md5Util.md5OfString(content + "&key=" + key).toUpperCase();
	}
}
