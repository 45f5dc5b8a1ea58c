/*
 * Single-method callback that receives the activity on which a network error is to be handled.
 */
package com.lanbevo.httpclient;

import android.app.Activity;

/**
 * 网络异常处理
 * @ClassName: RequestHttpException 
 */
public interface RequestHttpException {
	void onHttpException(Activity activity);
}
