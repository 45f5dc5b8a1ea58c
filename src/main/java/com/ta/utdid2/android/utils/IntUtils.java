/*
 * Splits an int into four bytes, most significant first; for example 258 becomes {0, 0, 1, 2}.
 */
package com.ta.utdid2.android.utils;

public class IntUtils {
	public static byte[] intToBytes(int val) {
		byte[] b = new byte[4];
		b[3] = (byte) (val % 256);
		val >>= 8;
		b[2] = (byte) (val % 256);
		val >>= 8;
		b[1] = (byte) (val % 256);
		val >>= 8;
		b[0] = (byte) (val % 256);

		return b;
	}	
}
