/*
 * Serves both previsions use cases, all spots and a single spot, by forwarding each request
 * unchanged to one injected site consumer and returning that consumer's response without checking
 * or converting it.
 */
package com.galtalio.surfreport.application;

import com.google.inject.Inject;
import com.galtalio.surfreport.consumer.SurfReportSiteConsumerInterface;
import com.galtalio.surfreport.modele.GetAllPrevisionsRequest;
import com.galtalio.surfreport.modele.GetAllPrevisionsResponse;
import com.galtalio.surfreport.modele.GetPrevisionsSpotRequest;
import com.galtalio.surfreport.modele.GetPrevisionsSpotResponse;

/**
 * An implementation for use case Previsions.
 * 
 */
public class PrevisionsUseCaseInterfaceImpl implements
		PrevisionsUseCaseInterface {

	/**
	 * Filled by Guice field injection; both methods read it, so an instance created with new
	 * throws NullPointerException on either call.
	 */
	@Inject
	private SurfReportSiteConsumerInterface surfReportSiteConsumerInterface;

	@Override
	public GetAllPrevisionsResponse getAllPrevisions(
			GetAllPrevisionsRequest getAllPrevisionRequest) {
		return surfReportSiteConsumerInterface
				.getAllPrevisions(getAllPrevisionRequest);
	}

	/**
	 * The interface method name ends in Response, but the consumer call is getPrevisionsSpot.
	 */
	@Override
	public GetPrevisionsSpotResponse getPrevisionsSpotResponse(
			GetPrevisionsSpotRequest getPrevisionsSpotRequest) {
		return surfReportSiteConsumerInterface
				.getPrevisionsSpot(getPrevisionsSpotRequest);
	}
}
