/*
 * Static accessors over one private SharedPreferences file, always opened through the application
 * context. Getters return defaults for unset keys: male is true, age is "30", needs_reset is
 * false, and other strings are empty. Writes use apply, so later reads see them at once while the
 * disk write happens in the background.
 */
package com.lanbevo.patient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanbevo.patient.a.AppLibContexts;

/**
 * 症状自查等页面的本地设置（性别、年龄、已选症状是否需要清空、提示标记）
 */
public class SharePreferenceUtils {

	private static final String NAME = "patient_settings";

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(NAME,
				Context.MODE_PRIVATE);
	}

	public static boolean isMale(Context context) {
		return prefs(context).getBoolean("is_male", true);
	}

	public static void setMale(Context context, boolean male) {
		prefs(context).edit().putBoolean("is_male", male).apply();
	}

	public static String getAge(Context context) {
		return prefs(context).getString("age", "30");
	}

	public static void setAge(Context context, String age) {
		prefs(context).edit().putString("age", age).apply();
	}

	public static boolean needsReset(Context context) {
		return prefs(context).getBoolean("needs_reset", false);
	}

	public static void setNeedsReset(Context context, boolean reset) {
		prefs(context).edit().putBoolean("needs_reset", reset).apply();
	}

	/**
	 * The key-based accessors use the shared AppLibContexts instance, so callers do not pass a
	 * Context.
	 */
	public static String getString(String key) {
		return prefs(AppLibContexts.getInstance()).getString(key, "");
	}

	public static void putString(String key, String value) {
		prefs(AppLibContexts.getInstance()).edit().putString(key, value).apply();
	}
}
