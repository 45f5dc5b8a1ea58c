/*
 * Callback for a failed request, given the activity, the status code, a forced-logout flag and
 * optional messages.
 */
package com.lanbevo.httpclient;

import android.app.Activity;

/**
 * 请求失败处理
 * @ClassName: RequestFail 
 */
public interface RequestFail {
	void handleFailure(boolean forceLogout, Activity activity, int statusCode, String... messages);
}
