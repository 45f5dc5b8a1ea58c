/*
 * Holds the HTTP layer's switches: a fixed request-log flag and a mutable offline-mode flag.
 */
package com.lanbevo.httpclient;

public class HttpContants {
	/**输出请求日志*/
	public static final boolean debugEnabled = false;
	/**离线模式：请求前延时*/
	public static boolean offlineMode = false;
}
