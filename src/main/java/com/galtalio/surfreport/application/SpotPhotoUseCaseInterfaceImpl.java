/*
 * Serves the spot photo use cases by forwarding the request, for all photos or for one photo,
 * unchanged to the injected site consumer and returning its response as is.
 */
package com.galtalio.surfreport.application;

import com.google.inject.Inject;
import com.galtalio.surfreport.consumer.SurfReportSiteConsumerInterface;
import com.galtalio.surfreport.modele.GetAllSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetAllSpotPhotoResponse;
import com.galtalio.surfreport.modele.GetSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetSpotPhotoResponse;

/**
 * An implementation for use case SpotPhoto.
 * 
 */
public class SpotPhotoUseCaseInterfaceImpl implements
		SpotPhotoUseCaseInterface {

	/**
	 * Set by Guice; both methods depend on it and fail with NullPointerException if it was never
	 * injected.
	 */
	@Inject
	private SurfReportSiteConsumerInterface surfReportSiteConsumerInterface;

	@Override
	public GetAllSpotPhotoResponse getAllSpotPhoto(
			GetAllSpotPhotoRequest getAllSpotPhotoRequest) {
		return surfReportSiteConsumerInterface
				.getAllSpotPhoto(getAllSpotPhotoRequest);
	}

	@Override
	public GetSpotPhotoResponse getSpotPhoto(
			GetSpotPhotoRequest getSpotPhotoRequest) {
		return surfReportSiteConsumerInterface
				.getSpotPhoto(getSpotPhotoRequest);
	}
}
