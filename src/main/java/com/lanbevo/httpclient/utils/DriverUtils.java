/*
 * Derives a device identifier by trying the IMEI, then ANDROID_ID, then AndroidUtil.encode of the
 * serial and build fields, and returns null when none yields a value.
 */
package com.lanbevo.httpclient.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DriverUtils {
	@SuppressLint("DefaultLocale")
	public static String getDeviceId(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String id = null;
		try {
			// A SecurityException, as when the phone permission is missing, leaves id null and
			// moves on to the fallbacks.
			id = telephonyManager.getDeviceId(); // imei
		} catch (SecurityException e) {
		}
		// fall back to ANDROID_ID when the IMEI is not usable
		if (!AndroidUtil.isValidId(id)) {

			id = Settings.Secure.getString(context.getContentResolver(),
					android.provider.Settings.Secure.ANDROID_ID);
			// this ANDROID_ID value is treated like a missing one
			if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id.toLowerCase())) {
				// Serial, model, manufacturer, build id and device name are joined and encoded; an
				// empty serial gives null.
				String serial = AndroidUtil.getSerial(context);
				if (!TextUtils.isEmpty(serial)) {
					id = serial + Build.MODEL + Build.MANUFACTURER + Build.ID
							+ Build.DEVICE;
					id = AndroidUtil.encode(id);
				} else {
					id = null;
				}
			}
		}
		return id;
	}

	/**
	 * Device keys and push accounts are the same value as getDeviceId.
	 */
	public static String getDeviceKey(Context context) {
		return getDeviceId(context);
	}

	/**推送账号：设备标识*/
	public static String getPushAccount(Context context) {
		return getDeviceKey(context);
	}

}
