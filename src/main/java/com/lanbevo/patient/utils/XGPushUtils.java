/*
 * Registers the device with the XG push service, either with the account string from
 * DriverUtils.getPushAccount or with a caller-given token. Both methods run the same steps in
 * order: turn off XG debug logging, try to turn off XGPro, then call XGPushManager.registerPush
 * with a callback. On success the callback calls CacheManager.getRegisterInfo. On success or
 * failure it shows a toast, but only when AppUIConfig.debug is set.
 */
package com.lanbevo.patient.utils;

import android.content.Context;

import com.lanbevo.httpclient.utils.DriverUtils;
import com.lanbevo.httpclient.utils.Toaster;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPro;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.cache.CacheManager;
import com.ui.rubik.a.AppUIConfig;

public class XGPushUtils {

	public static void registerPush(final Context context) {
		// 关闭logcat调试输出
		XGPushConfig.enableDebug(context, false);
		// 关闭信鸽Pro功能，不支持时忽略异常
		try {
			XGPro.enableXGPro(context, false);
		} catch (Exception e) {
		}
		XGPushManager.registerPush(context, DriverUtils.getPushAccount(context),
				new XGIOperateCallback() {
					@Override
					public void onSuccess(Object data, int flag) {
						CacheManager.getRegisterInfo(context);
						if (AppUIConfig.debug)
							Toaster.show(context, "注册成功");
					}

					@Override
					public void onFail(Object data, int errCode, String msg) {
						if (AppUIConfig.debug)
							Toaster.show(context, "注册失败");
					}
				});
	}
	
	/**
	 * Same steps as registerPush, except that the given token string, not the DriverUtils account,
	 * is passed as the second argument to XGPushManager.registerPush.
	 */
	public static void registerPushWithToken(final Context context, String token) {
		// 关闭logcat调试输出
		XGPushConfig.enableDebug(context, false);
		// 关闭信鸽Pro功能，不支持时忽略异常
		try {
			XGPro.enableXGPro(context, false);
		} catch (Exception e) {
		}
		XGPushManager.registerPush(context,token,
				new XGIOperateCallback() {
					@Override
					public void onSuccess(Object data, int flag) {
						CacheManager.getRegisterInfo(context);
						if (AppUIConfig.debug)
							Toaster.show(context, "注册成功");
					}

					@Override
					public void onFail(Object data, int errCode, String msg) {
						if (AppUIConfig.debug)
							Toaster.show(context, "注册失败");
					}
				});
	}
}
