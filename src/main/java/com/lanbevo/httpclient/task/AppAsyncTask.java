package com.lanbevo.httpclient.task;

import android.os.AsyncTask;
import android.os.SystemClock;

public abstract class AppAsyncTask<P, G, R> extends AsyncTask<P, G, R> {

	@Override
	protected final R doInBackground(P... params) {
		return executeRequest(params);
	}

	protected abstract R executeRequest(P... params);

	/**延时后发布进度*/
	@SuppressWarnings("unchecked")
	protected void publishDelayed(int delayMs, G... value) {
		SystemClock.sleep(delayMs);
		publishProgress(value);
	}
}
