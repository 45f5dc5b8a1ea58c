/*
 * Checked exception whose wrap copies another throwable's message and keeps that throwable as its
 * cause.
 */
package com.lanbevo.httpclient.exception;

public class AppHttpException extends Exception {

	public AppHttpException(String message) {
		super(message);
	}

	public static AppHttpException wrap(Throwable thrown) {
		AppHttpException e = new AppHttpException(thrown.getMessage());
		e.initCause(thrown);
		return e;
	}
}
