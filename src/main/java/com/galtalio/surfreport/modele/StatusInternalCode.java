/*
 * Numeric status codes and factory methods that each build the matching Status with a fixed mnemo
 * text.
 */
package com.galtalio.surfreport.modele;

public class StatusInternalCode {

	/** Defines status code SC_OK. */
	public static final int SC_OK = 0;
	
	/** Defines status code SC_INTERNAL_ERROR. */
	public static final int SC_INTERNAL_ERROR = 500;
	
	/** Defines status code SC_SURFREPORT_BACKEND_ERROR. */
	public static final int SC_SURFREPORT_BACKEND_ERROR = 800;
	
	
	/** Defines status code SC_SURFREPORT_BACKEND_MAPPING_ERROR. */
	public static final int SC_SURFREPORT_BACKEND_MAPPING_ERROR = 801;
	
	
	/**
	 * Each factory returns a new Status, so a caller may set its internallCode without changing
	 * other results. Compare results with equals, not ==.
	 */
	public static Status ok() {
		return new Status(SC_OK,"Ok");
	}

	public static Status internalError() {
		return new Status(SC_INTERNAL_ERROR,"Internal error");
	}

	public static Status surfreportBackendError() {
		return new Status(SC_SURFREPORT_BACKEND_ERROR,"SurfReport backend access error");
	}
	
	public static Status surfreportBackendMappingError() {
		return new Status(SC_SURFREPORT_BACKEND_MAPPING_ERROR,"SurfReport backend json mapping of response error");
	}

}
