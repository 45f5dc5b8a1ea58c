/*
 * Callbacks for one request's lifecycle: fetch the raw AppResponse, turn it into an
 * AppHttpResponseListener, report parse or HTTP errors, failures, errors or success, pass handler
 * messages, say whether more pages remain, and expose the RequestCallback in use.
 */
package com.lanbevo.httpclient.listener;

import android.os.Message;

import com.lanbevo.httpclient.RequestCallback;
import com.lanbevo.httpclient.adapter.AppResponse;
import com.lanbevo.httpclient.exception.AppHttpException;
import com.lanbevo.httpclient.exception.AppPaserException;

/**
 * 请求过程中的各种回调
 * @ClassName: AppRequestHttpListener 
 */
public interface  AppRequestHttpListener  { 
	
	AppResponse getResponse() throws AppHttpException;
	
	void onParseError();
	
	void onHttpError();
	
	boolean hasMorePages();
	
	void onMessage(Message msg);
    
	void onFailure(int errorType, String errorMsg);

	void onError(int errorType, String errorMsg);
	
	void onSuccess(Object result);
	
	AppHttpResponseListener parseResponse(AppResponse response) throws AppPaserException;
	
    RequestCallback getCallback();
}
