/*
 * Base class for HTTP requests owned by an Activity. startRequest calls the callback's onStart and
 * runs an HttpAsyncTask on the thread pool, and the task's outcome comes back through the listener
 * hooks. Success and messages go to the RequestCallback. Network errors go to an optional
 * RequestHttpException handler or to a default toast. Failures are routed through onError to the
 * app-wide request-fail handler. The Activity is held only through a WeakReference, and
 * onHttpError and onError do nothing once it has been collected.
 */
package com.lanbevo.httpclient.abs;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Message;

import com.lanbevo.httpclient.R;
import com.lanbevo.httpclient.RequestCallback;
import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.client.HttpClient;
import com.lanbevo.httpclient.listener.AppRequestHttpListener;
import com.lanbevo.httpclient.task.HttpAsyncTask;
import com.lanbevo.httpclient.utils.Toaster;

import java.lang.ref.WeakReference;

/**
 * 基于Activity的请求
 */
public abstract class AbsAppHttpRequest implements AppRequestHttpListener {
	protected WeakReference activityRef;
	private RequestCallback callback;
	/**
	 * Optional. When it is null, onHttpError falls back to the http_error toast.
	 */
	private RequestHttpException httpErrorHandler;

	public AbsAppHttpRequest(Activity activity, RequestCallback callback) {
		this.activityRef = new WeakReference(activity);
		this.callback = callback;
	}

	public HttpClient getHttpClient(String api) {
		return HttpClientManager.getInstance().getHttpClient(api);
	}

	public String getSessionId() {
		return AppHttpContext.getInstance().getUserToken();
	}

	public void setHttpErrorHandler(RequestHttpException httpErrorHandler) {
		this.httpErrorHandler = httpErrorHandler;
	}

	/**执行请求*/
	public void startRequest() {
		if (hasMorePages()) {
			callback.onStart();
			new HttpAsyncTask(this, activityRef).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**网络异常*/
	@Override
	public void onHttpError() {
		Activity activity = (Activity) activityRef.get();
		// The background task can report after the Activity has gone. In that case nothing is
		// shown.
		if (activity == null) {
			return;
		}
		if (httpErrorHandler != null) {
			httpErrorHandler.onHttpException(activity);
		} else {
			Toaster.showShortResource(activity, R.string.http_error);
		}
	}

	/**解析异常*/
	@Override
	public void onParseError() {
		Toaster.showShortText((Activity) activityRef.get(), "服务器开了一会小差，请重试");
	}

	@Override
	public void onMessage(Message msg) {
		callback.onMessage(msg);
	}

	@Override
	public void onFailure(int errorType, String errorMsg) {
		// Failures and errors take one path, so both reach the shared fail handler.
		onError(errorType, errorMsg);
	}

	@Override
	public void onError(int errorType, String errorMsg) {
		Activity activity = (Activity) activityRef.get();
		if (activity != null) {
			// Every request from this class passes false as the first argument. What that flag
			// means is decided inside the fail handler.
			AppHttpContext.getInstance().getRequestFailHandler().handleFailure(false, activity, errorType, errorMsg);
		}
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
