/*
 * Checked exception with no behaviour of its own. Its four constructors only hand an optional
 * message and cause to Exception, so callers must catch or declare it.
 */
package com.galtalio.surfreport.exception;

public class SurfReportSiteJsonMappingException extends Exception {

	private static final long serialVersionUID = 1L;

	public SurfReportSiteJsonMappingException() {
		super();
	}

	public SurfReportSiteJsonMappingException(String detailMessage) {
		super(detailMessage);
	}

	public SurfReportSiteJsonMappingException(Throwable throwable) {
		super(throwable);
	}

	public SurfReportSiteJsonMappingException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
