/*
 * Validates form input. The EditText checks trim the text first and match the whole string against
 * fixed patterns.
 */
package com.lanbevo.patient.utils;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidUtils {

	/**
	 * E.g. 13812345678 matches; 12812345678 and 10-digit numbers don't.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	/**
	 * Optional area code of 0 plus 2–3 digits with an optional dash, then 7–8 digits; e.g.
	 * 010-12345678 or 12345678.
	 */
	private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	// 11位手机号
	public static boolean isValidPhone(EditText editText) {
		return MOBILE.matcher(text(editText)).matches();
	}

	// 手机号或固定电话
	public static boolean isPhone(EditText editText) {
		String value = text(editText);
		return MOBILE.matcher(value).matches() || PHONE.matcher(value).matches();
	}

	public static boolean isEmail(EditText editText) {
		return EMAIL.matcher(text(editText)).matches();
	}

	// 密码6-16位
	public static boolean isValidPassword(String password) {
		// Both length bounds are inclusive, and the password is not trimmed, so spaces count.
		return password != null && password.length() >= 6 && password.length() <= 16;
	}

	public static boolean isSamePassword(String password, String repeat) {
		// A null repeat never equals, so any null input gives false.
		return password != null && password.equals(repeat);
	}

	private static String text(EditText editText) {
		return editText.getText().toString().trim();
	}
}
