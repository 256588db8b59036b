package com.galtalio.surfreport.application;

import com.galtalio.surfreport.modele.GetAccueilRequest;
import com.galtalio.surfreport.modele.GetAccueilResponse;

/**
 * Interface for use Case Accueil.
 * 
 */
public interface AccueilUseCaseInterface {

	/**
	 * @param getAccueilRequest
	 * @return
	 */
	GetAccueilResponse getAccueil(GetAccueilRequest getAccueilRequest);
}
