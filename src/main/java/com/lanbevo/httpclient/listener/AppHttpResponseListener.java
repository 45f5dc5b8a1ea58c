/*
 * Exposes a parsed HTTP response as a result code for telling success from failure, a message,
 * detail info and a JSON data object.
 */
package com.lanbevo.httpclient.listener;

import org.json.JSONObject;

/**
 * 将响应数据转换成返回值
 * @ClassName: AppHttpResponseListener 
 */
public interface AppHttpResponseListener {
	
	/**http响应码code,用于判断响应成功或失败*/
	int getCode();
	
	/**http响应内容提示信息*/
	public String getMessage();
	
	/**http响应内容具体信息*/
	public String getInfo();
	
	public JSONObject getData() ;
}
