/*
 * Checked exception whose message is kept in its own field, not in Throwable.
 */
package com.lanbevo.httpclient.exception;

public class AppPaserException extends Exception{
	
	private String message;
	
	public AppPaserException(String message){
		this.message=message;
	}
	
	/**
	 * Override is needed because the superclass message is never set and stays null.
	 */
	@Override
	public String getMessage() {
		return message;
	}

}
