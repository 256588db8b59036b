/*
 * Checked exception that the preference connector throws for a missing context, a duplicate
 * favourite or an unknown favourite. Its constructors pass the message and cause straight to
 * Exception.
 */
package com.galtalio.surfreport.exception;

/**
 * Classe Exception de l'applcation.
 */
public class InternalException extends Exception{
	
	private static final long serialVersionUID = 1L;

	public InternalException() {
	}

	public InternalException(String detailMessage) {
		super(detailMessage);
	}

	public InternalException(Throwable throwable) {
		super(throwable);
	}

	public InternalException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
