/*
 * Base RequestCallback that keeps the activity and a target object. It forwards onStart as
 * showLoading and onMessage to the target, but only when the target implements
 * OnLoadingDialogListener, and otherwise ignores both. By default the success resource id is 0 and
 * the error id is -1 for every response code.
 */
package com.lanbevo.httpclient.net;

import android.app.Activity;
import android.os.Message;

import com.lanbevo.httpclient.RequestCallback;
import com.lanbevo.httpclient.listener.OnLoadingDialogListener;

/**
 * RequestCallback 的适配器
 * @ClassName: RequestCallBackAdapter 
 */
public abstract class RequestCallBackAdapter implements RequestCallback {
	protected Activity activity;
	protected Object target;

	public RequestCallBackAdapter(Activity activity, Object target) {
		this.activity = activity;
		this.target = target;
	}

	/**
	 * Leaves activity null, so subclasses using this constructor must not rely on it.
	 */
	public RequestCallBackAdapter(Object target) {
		this.target = target;
	}

	@Override
	public void onStart() {
		if (target instanceof OnLoadingDialogListener)
			((OnLoadingDialogListener) target).showLoading();
	}

	@Override
	public void onMessage(Message msg) {
		if (target instanceof OnLoadingDialogListener)
			((OnLoadingDialogListener) target).onMessage(msg);
	}

	public Object getTarget() {
		return target;
	}

	@Override
	public int getSuccessResId() {
		return 0;
	}

	public int getErrorResId() {
		return -1;
	}

	/**
	 * The code is ignored, so a subclass that overrides getErrorResId() changes the error id for
	 * every code.
	 */
	@Override
	public int getErrorResId(int code) {
		return getErrorResId();
	}
}
