/*
 * Runs one request in the background and turns the outcome into Message objects whose what code
 * picks the listener callback. executeRequest fetches and parses the response. It then parses the
 * data for status 200, builds a result message for codes above 600, and builds a failure message
 * for other codes. Exceptions get codes of their own. onProgressUpdate reports the first message's
 * arg1 through onMessage and then dispatches by what, but only while the weakly held context is an
 * Activity. onPostExecute passes a non-null result to onSuccess.
 */
package com.lanbevo.httpclient.task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lanbevo.httpclient.HttpContants;
import com.lanbevo.httpclient.adapter.AppResponse;
import com.lanbevo.httpclient.exception.AppHttpException;
import com.lanbevo.httpclient.exception.AppPaserException;
import com.lanbevo.httpclient.listener.AppHttpResponseListener;
import com.lanbevo.httpclient.listener.AppRequestHttpListener;

import java.lang.ref.WeakReference;

public class HttpAsyncTask extends AppAsyncTask<Void, Message, Object> {

	private final AppRequestHttpListener requestListener;
	/**
	 * Held weakly so the running task does not keep the context alive; its referent is read as a
	 * Context.
	 */
	private final WeakReference contextRef;
	/**
	 * Reset at the start of each request and set by the first progress message, so onMessage fires
	 * at most once per run.
	 */
	private volatile boolean progressSent = false;
	private final static boolean debug = HttpContants.debugEnabled;

	public HttpAsyncTask(final AppRequestHttpListener requestListener,
						 final WeakReference contextRef) {
		this.requestListener = requestListener;
		this.contextRef = contextRef;

		if (this.requestListener == null || this.contextRef == null) {
			throw new NullPointerException("absAppHttpRequest or activity is null");
		}

	}


	@Override
	protected Object executeRequest(Void... params) {

		if(debug) {
			Log.e("HttpAsyncTask", "start do in back ground");
		}

		// artificial delay before the request is made
		if(HttpContants.offlineMode) {
			// In offline mode the thread sleeps five seconds; an interrupt is only printed and the
			// request still runs.
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
		}

		Object object = null;

		try {

			String serverMessage = null;

			this.progressSent = false;

			AppResponse appResponse = requestListener.getResponse();

			final AppHttpResponseListener listener = requestListener.parseResponse(appResponse);

			final int statusCode = listener.getCode();
			serverMessage = listener.getMessage();

			// Codes: 200 gives what 0 with arg1 200; above 600 gives what 1 with arg1 400;
			// anything else, e.g. 404, gives what 2 with arg1 404 and the server message or info
			// text.
			if (statusCode == 200) {

				// Only this branch sets the returned object, so onSuccess runs only for 200 with
				// non-null parsed data.
				object = requestListener.getCallback().parseResponse(listener.getData());

				int what = 0;
				sendResultMessage(requestListener.getCallback().getSuccessResId(), what, statusCode, TextUtils.isEmpty(serverMessage) ? listener.getInfo() : serverMessage, 200);
			} else if (statusCode > 600) {

				int what = 1;
				sendResultMessage(requestListener.getCallback().getErrorResId(statusCode), what, statusCode, TextUtils.isEmpty(serverMessage) ? listener.getInfo() : serverMessage, 400);

			} else {
				Message message = Message.obtain();
				message.what = 2;
				message.obj = TextUtils.isEmpty(serverMessage) ? listener.getInfo() : serverMessage;
				message.arg1 = statusCode;
				publishDelayed(30, message);
			}
		} catch (AppHttpException e) {
			// Transport errors become what 3 and parse errors what 4, both with arg1 500 and the
			// exception as obj; any other exception becomes what 5 through sendFailureMessage.
			e.printStackTrace();
			Message msg = Message.obtain();
			msg.what = 3;
			msg.obj = e;
			msg.arg1 = 500;
			publishDelayed(30, msg);
		} catch (AppPaserException e) {
			e.printStackTrace();
			Message msg = Message.obtain();
			msg.what = 4;
			msg.obj = e;
			msg.arg1 = 500;
			publishDelayed(30, msg);
		} catch(Exception e) {
			e.printStackTrace();
			if(debug) {
				Log.e("HttpAsyncTask", "parse data error");
			}
			sendFailureMessage(500);
		}

		return object;
	}


	public void sendResultMessage(int resId, int what, int code, String serverMessage, int arg1) {
		Message message = Message.obtain();

		message.arg1 = arg1;
		message.arg2 = code;

		// A resId of -1 sends the server message as what -1, which reaches onError even for a 200;
		// 0 sends what 0 with no text, so no error callback runs; other ids send the caller's what
		// with the resource text.
		if (resId == -1) {
			message.what = -1;
			message.obj = serverMessage;
			publishDelayed(100, message);
		} else if (resId == 0) {
			message.what = 0;
			publishDelayed(100, message);
		} else {
			message.what = what;
			message.obj = getResourceString(resId);
			publishDelayed(100, message);
		}
	}


	private void sendFailureMessage(int msgArg1) {
		Message msg = Message.obtain();
		msg.what = 5;
		msg.arg1 = msgArg1;
		publishDelayed(30, msg);
	}


	private String getResourceString(int resId) {
		final Context context = (Context) contextRef.get();
		// Null once the context is collected, which makes what 0 or 1 skip onError.
		if (context == null) {
			return null;
		} else {
			return context.getApplicationContext().getString(resId);
		}
	}

	@Override
	protected void onProgressUpdate(Message... values) {
		super.onProgressUpdate(values);
		if (this.requestListener != null) {

			final Message msg = values[0];
			int what = msg == null ? 0 : msg.what;
			Message message;

			// The first message of a run is reported as a fresh Message whose what is the original
			// arg1, e.g. 200, 400 or 500.
			if (!this.progressSent) {
				this.progressSent = true;
				message = Message.obtain();
				message.what = msg.arg1;
				if(debug) {
					Log.d("HttpAsyncTask", "onProgressUpdate current what: " + msg.arg1);
				}
				this.requestListener.onMessage(message);
				message.recycle();
			}

			// dispatch message
			if (this.isActivityContext()) {
				String responseBody = null;
				switch (what) {
					case -1:
						responseBody = msg.obj.toString();
						this.requestListener.onError(msg.arg2, responseBody);
						break;
					case 0:
					case 1:
						if (msg.obj != null) {
							this.requestListener.onError(msg.arg2, msg.obj.toString());
						}
						break;
					case 2:
						responseBody = msg.obj.toString();
						this.requestListener.onFailure(msg.arg1, responseBody);
						break;
					case 3:
						this.requestListener.onHttpError();

						break;
					case 4:
						this.requestListener.onParseError();

						break;
				}
				msg.recycle();
			}

		}
	}
	

	private boolean isActivityContext() {
		final Context context = (Context) contextRef.get();
		if (context != null && context instanceof Activity) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onPostExecute(Object object) {

		if(debug) {
			Log.e("HttpAsyncTask", "on post exceute");
		}

		if(object != null) {

			this.requestListener.onSuccess(object);
		}

	}

}
