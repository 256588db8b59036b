/*
 * Checked exception carrying no extra state. Each constructor forwards its message, its cause or
 * both to Exception, and the fixed serialVersionUID keeps its serialized form stable across
 * builds.
 */
package com.galtalio.surfreport.exception;

/**
 * Classe d'exception du fournisseur de sites.
 */
public class SurfReportSiteProviderException extends Exception {

	private static final long serialVersionUID = 6972977387661650381L;

	public SurfReportSiteProviderException() {
		super();
	}

	public SurfReportSiteProviderException(String detailMessage) {
		super(detailMessage);
	}

	public SurfReportSiteProviderException(Throwable throwable) {
		super(throwable);
	}

	public SurfReportSiteProviderException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
