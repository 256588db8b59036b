package com.galtalio.surfreport.application;

import com.galtalio.surfreport.modele.GetAllPrevisionsRequest;
import com.galtalio.surfreport.modele.GetAllPrevisionsResponse;
import com.galtalio.surfreport.modele.GetPrevisionsSpotRequest;
import com.galtalio.surfreport.modele.GetPrevisionsSpotResponse;

/**
 * Interface for use case Previsions.
 * 
 */
public interface PrevisionsUseCaseInterface {

	/**
	 * Service for get all previsions.
	 * 
	 * @param getAllPrevisionRequest
	 * @return
	 */
	GetAllPrevisionsResponse getAllPrevisions(
			GetAllPrevisionsRequest getAllPrevisionRequest);

	/**
	 * Get an prevision detail for an spot.
	 * 
	 * @param getPrevisionsSpotRequest
	 * @return
	 */
	GetPrevisionsSpotResponse getPrevisionsSpotResponse(
			GetPrevisionsSpotRequest getPrevisionsSpotRequest);
}
