/*
 * Optional target interface: builders call it to show loading, forward handler messages and
 * deliver the final result.
 */
package com.lanbevo.httpclient.listener;

import android.os.Message;

/**
 * 加载中的相关操作
 * @ClassName: OnLoadingDialogListener 
 */
public interface OnLoadingDialogListener {
	void onMessage(Message msg);
	
	void onSuccess(Object result);
	
	void showLoading();	
}
