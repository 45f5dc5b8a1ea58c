/*
 * Static log paths: a logs folder under external storage named for the app package, holding
 * http.log.
 */
package com.lanbevo.httpclient.client;

import android.os.Environment;

import com.lanbevo.httpclient.HttpContants;
import com.lanbevo.httpclient.abs.AppHttpContext;

import java.io.File;

public final class HttpConfig {
	public static String logDir = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+
					AppHttpContext.getInstance().getPackageName()+File.separator+"logs";//日志目录
	/**
	 * Built from logDir once, so reassigning logDir later leaves this path unchanged.
	 */
	public static String logFile = logDir+File.separator+"http.log";
    private static final boolean debugEnabled= HttpContants.debugEnabled;
}
