package com.rensavex.platform.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of request bodies and replies.
 */
public class CryptoUtils {
	// AES/ECB/PKCS5Padding, key = the key text's UTF-8 bytes (16 chars = AES-128), cipher text as standard Base64 without line breaks.
	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	public static String encrypt(String plain, String key) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// A key whose UTF-8 form is not 16, 24 or 32 bytes makes init throw.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
		byte[] encrypted = cipher.doFinal(plain.getBytes("UTF-8"));
		return Base64.encodeToString(encrypted, Base64.NO_WRAP);
	}

	public static String decrypt(String encrypted, String key) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
		// trim drops surrounding whitespace, such as a trailing newline in a reply, before
		// decoding. A wrong key or damaged text makes doFinal throw.
		byte[] plain = cipher.doFinal(Base64.decode(encrypted.trim(), Base64.NO_WRAP));
		return new String(plain, "UTF-8");
	}
}
