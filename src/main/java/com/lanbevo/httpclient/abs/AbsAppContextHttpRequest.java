/*
 * Base class for HTTP requests that hold a Context instead of an Activity and show no failure UI.
 * startRequest calls the callback's onStart and runs an HttpAsyncTask on the thread pool. The task
 * reports back through the listener hooks, which pass messages and results on to the
 * RequestCallback and drop failures and errors. The Context is held only through a WeakReference.
 */
package com.lanbevo.httpclient.abs;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;

import com.lanbevo.httpclient.RequestCallback;
import com.lanbevo.httpclient.client.HttpClient;
import com.lanbevo.httpclient.listener.AppRequestHttpListener;
import com.lanbevo.httpclient.task.HttpAsyncTask;

import java.lang.ref.WeakReference;

/**
 * 基于Context的请求(无界面提示)
 */
public abstract class AbsAppContextHttpRequest implements AppRequestHttpListener {
	protected WeakReference contextRef;
	private RequestCallback callback;

	public AbsAppContextHttpRequest(Context context, RequestCallback callback) {
		this.contextRef = new WeakReference(context);
		this.callback = callback;
	}

	public HttpClient getHttpClient(String api) {
		return HttpClientManager.getInstance().getHttpClient(api);
	}

	public String getSessionId() {
		return AppHttpContext.getInstance().getUserToken();
	}

	/**执行请求*/
	public void startRequest() {
		// hasMorePages comes from the listener contract. When it returns false, nothing happens,
		// and the callback does not get onStart either.
		if (hasMorePages()) {
			callback.onStart();
			new HttpAsyncTask(this, contextRef).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	@Override
	public void onMessage(Message msg) {
		callback.onMessage(msg);
	}

	/**
	 * Failures and errors are ignored here, so no toast or dialog appears unless a subclass
	 * overrides these hooks.
	 */
	@Override
	public void onFailure(int errorType, String errorMsg) {
	}

	@Override
	public void onError(int errorType, String errorMsg) {
	}

	@Override
	public void onSuccess(Object result) {
		callback.onResult(result);
	}

	@Override
	public RequestCallback getCallback() {
		return callback;
	}
}
