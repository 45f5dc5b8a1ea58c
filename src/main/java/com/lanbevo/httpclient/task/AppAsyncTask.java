/*
 * AsyncTask base that sends doInBackground to executeRequest and lets subclasses publish a single
 * progress value after sleeping on the background thread.
 */
package com.lanbevo.httpclient.task;

import android.os.AsyncTask;
import android.os.SystemClock;

import java.lang.reflect.Array;

public abstract class AppAsyncTask<P, G, R> extends AsyncTask<P, G, R> {

	@Override
	protected final R doInBackground(P... params) {
		return executeRequest(params);
	}

	protected abstract R executeRequest(P... params);

	/**延时后发布进度*/
	@SuppressWarnings("unchecked")
	protected void publishDelayed(int delayMs, G value) {
		SystemClock.sleep(delayMs);
		// The array's element type is the runtime class of value.
		G[] values = (G[]) Array.newInstance(value.getClass(), 1);
		values[0] = value;
		publishProgress(values);
	}
}
