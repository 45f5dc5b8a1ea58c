/*
 * Small device helpers: an id check, the build serial, and an MD5 hex digest.
 */
package com.lanbevo.httpclient.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;

public class AndroidUtil {

	/**非空且不全为0*/
	public static boolean isValidId(String id) {
		// Example: "000" is invalid, while "0010" is valid.
		return !TextUtils.isEmpty(id) && !id.matches("0+");
	}

	@SuppressWarnings("deprecation")
	public static String getSerial(Context context) {
		return Build.UNKNOWN.equals(Build.SERIAL) ? null : Build.SERIAL;
	}

	/**MD5*/
	public static String encode(String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				// Each digest byte becomes two lowercase hex digits, giving 32 characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			// On failure the input text is returned unchanged instead of a digest.
			return text;
		}
	}
}
