/*
 * Callback contract for one HTTP request, covering start, progress messages, parsing of the JSON
 * response, delivery of the parsed result, and the string resources to toast on success or
 * failure.
 */
package com.lanbevo.httpclient;

import android.os.Message;

import org.json.JSONObject;

/**
 * 请求回调
 * @ClassName: RequestCallback 
 */
public interface RequestCallback {
	void onStart();

	void onMessage(Message msg);

	void onResult(Object result);

	Object parseResponse(JSONObject resp);

	/**成功时提示的资源id(-1:提示服务器信息)*/
	int getSuccessResId();

	/**失败时提示的资源id(-1:提示服务器信息)*/
	int getErrorResId(int code);
}
