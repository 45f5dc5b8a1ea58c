/*
 * Supplies an identifier string: the telephony device id or subscriber id when one can be read,
 * otherwise a random 16-byte value encoded with Base64. A null Context, a missing service or a
 * thrown exception all lead to the random fallback.
 */
package com.ta.utdid2.android.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Random;

public class PhoneInfoUtils {	
	public static final String generateRandomId() {
		// Bytes 0 to 3 hold the time in seconds cast to int. Bytes 4 to 7 hold the low 32 bits of
		// nanoTime, and bytes 8 to 15 hold two Random ints. Each value's byte order is whatever
		// IntUtils.intToBytes produces.
		int time = (int) (System.currentTimeMillis() / 1000);
		int alpha = (int) System.nanoTime();
		int beta = new Random().nextInt();
		int delta = new Random().nextInt();

		byte[] b_time = IntUtils.intToBytes(time);
		byte[] b_alpha = IntUtils.intToBytes(alpha);
		byte[] b_beta = IntUtils.intToBytes(beta);
		byte[] b_delta = IntUtils.intToBytes(delta);

		byte[] id = new byte[4+4+4+4];
		System.arraycopy(b_time, 0, id, 0, 4);
		System.arraycopy(b_alpha, 0, id, 4, 4);
		System.arraycopy(b_beta, 0, id, 8, 4);
		System.arraycopy(b_delta, 0, id, 12, 4);

		return Base64.encodeToString(id, 2);
	}
	
	public static String getDeviceIdOrRandomId(Context context) {
		String deviceId = null;
		
		//try to get device id 
		if (context != null) {
			try {
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				// getDeviceId can throw, for example a SecurityException when the phone-state
				// permission is missing; the empty catch then leaves deviceId null.
				if (telephonyManager != null)
					deviceId = telephonyManager.getDeviceId();
			} catch (Exception e) {
			}
		}
		
		// A null or empty id is replaced by a fresh random id. On a device with no readable id,
		// every call therefore returns a different value.
		if (StringUtils.isEmpty(deviceId)) {
			deviceId = generateRandomId();
		}
		
		return deviceId;
	}
	
	public static String getSubscriberIdOrRandomId(Context context) {
		String subscriberId = null;
		
		//try to get subscriber id 
		if (context != null) {
			try {
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager != null)
					subscriberId = telephonyManager.getSubscriberId();
			} catch (Exception e) {
			}
		}
		
		// Same fallback as getDeviceIdOrRandomId: each call without a readable subscriber id gets
		// a new random value.
		if (StringUtils.isEmpty(subscriberId)) {
			subscriberId = generateRandomId();
		}
		
		return subscriberId;
	}
}
