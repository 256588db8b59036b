/*
 * Handles the accueil use case by handing the request unchanged to the injected site consumer and
 * returning its response as is.
 */
package com.galtalio.surfreport.application;

import com.google.inject.Inject;
import com.galtalio.surfreport.consumer.SurfReportSiteConsumerInterface;
import com.galtalio.surfreport.modele.GetAccueilRequest;
import com.galtalio.surfreport.modele.GetAccueilResponse;

/**
 * An implementation for use case accueil.
 * 
 */
public class AccueilUseCaseInterfaceImpl implements AccueilUseCaseInterface {

	/**
	 * Set by the Guice injector; an instance built with new leaves it null, so getAccueil would
	 * throw NullPointerException.
	 */
	@Inject
	private SurfReportSiteConsumerInterface surfReportSiteConsumerInterface;

	@Override
	public GetAccueilResponse getAccueil(GetAccueilRequest getAccueilRequest) {
		return surfReportSiteConsumerInterface.getAccueil(getAccueilRequest);
	}
}
