package com.lanbevo.httpclient.listener;

import android.os.Message;

import com.lanbevo.httpclient.RequestCallback;
import com.lanbevo.httpclient.adapter.AppResponse;

/**
 * 请求过程中的各种回调
 * @ClassName: AppRequestHttpListener 
 */
public interface  AppRequestHttpListener  { 
	
	AppResponse getResponse();
	
	void startRequest();
	
	void cancelRequest();
	
	boolean hasMorePages();
	
	void onMessage(Message msg);
    
	void onFailure(int errorType, String errorMsg);

	void onError(int errorType, String errorMsg);
	
	void onSuccess(Object oTSource);
	
	AppHttpResponseListener parseResponse(AppResponse response);
	
    RequestCallback getCallback();
}
