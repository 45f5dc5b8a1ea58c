/*
 * String-level AES helpers. A seed string is turned into a 128-bit key, text is encrypted with
 * AES/CBC/PKCS5Padding and returned as uppercase hex, and decrypt reverses both steps. Both public
 * methods catch every exception and return null on failure. Encrypt and decrypt derive the key by
 * the same steps from the seed bytes.
 */
package com.ta.utdid2.android.utils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
	public static String encrypt(String seed, String cleartext) {
		String result = null;
		byte[] enryptedData = null;
		try {
			// getBytes uses the platform default charset, so both ends must share it. A null seed
			// or cleartext throws inside the try and yields null.
			byte[] rawKey = getRawKey(seed.getBytes());
			enryptedData = encrypt(rawKey, cleartext.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Stays null when key derivation or encryption failed.
		if (enryptedData != null) {
			result = bytesToHexString(enryptedData);
		}

		return result;
	}

	public static String decrypt(String seed, String encrypted) {
		String result = null;
		byte[] rawKey;
		try {
			rawKey = getRawKey(seed.getBytes());
			byte[] enc = hexStringToBytes(encrypted);

			byte[] dec = decrypt(rawKey, enc);

			// Any failure, such as non-hex input, bad padding or a missing algorithm or provider,
			// lands in the empty catch and gives null. The decrypted bytes are decoded with the
			// default charset.
			result = new String(dec);
		} catch (Exception e) {
		}

		return result;
	}

	private static byte[] getRawKey(byte[] seed) throws NoSuchAlgorithmException,
			NoSuchProviderException {
		// The KeyGenerator draws a 128-bit AES key from a SHA1PRNG instance of the named provider.
		// That instance is seeded with the seed bytes before any output is taken. A missing
		// algorithm or provider throws out to the public caller's catch.
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		sr.setSeed(seed);
		kgen.init(128, sr);
		return kgen.generateKey().getEncoded();
	}

	private static byte[] encrypt(byte[] raw, byte[] clear)
			throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

		// The IV is a new array of the cipher's block size (16 bytes for AES) that is never
		// filled. Every call therefore uses the same IV, which decrypt rebuilds the same way
		// without it being stored with the data.
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(new byte[cipher
				.getBlockSize()]));
		return cipher.doFinal(clear);
	}

	private static byte[] decrypt(byte[] raw, byte[] encrypted)
			throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

		cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(new byte[cipher
				.getBlockSize()]));
		return cipher.doFinal(encrypted);
	}

	public static byte[] hexStringToBytes(String hexString) {
		// Two hex characters make one byte, and an odd trailing character is ignored: "0A1" gives
		// the single byte 0x0A. "FF" parses to 255, and byteValue turns that into -1. Non-hex
		// pairs throw NumberFormatException.
		int len = (hexString.length() / 2);
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++)
			result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
		return result;
	}

	public static String bytesToHexString(byte[] bytes) {
		// Null input gives an empty string rather than null.
		String result = "";
		if (bytes == null) {
			return result;
		}
		StringBuffer sb = new StringBuffer(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			appendHexByte(sb, bytes[i]);
		}
		return sb.toString();
	}

	private static void appendHexByte(StringBuffer r, byte b) {
		final String hexDigits = "0123456789ABCDEF";
		// Appends the high nibble, then the low one. The & 0x0F drops sign-extended bits: for byte
		// -1, (b >> 4) is -1, masked to 15, giving "FF".
		r.append(hexDigits.charAt((b >> 4) & 0x0F)).append(hexDigits.charAt(b & 0x0F));
	}
}
