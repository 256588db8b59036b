package com.galtalio.surfreport.application;

import com.galtalio.surfreport.modele.AddFavoriRequest;
import com.galtalio.surfreport.modele.AddFavoriResponse;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.RemoveFavoriRequest;
import com.galtalio.surfreport.modele.RemoveFavoriResponse;
import com.galtalio.surfreport.modele.SetMonSpotRequest;
import com.galtalio.surfreport.modele.SetMonSpotResponse;

/**
 * Interface for use case authenticate.
 * 
 */
public interface AuthenticateUseCaseInterface {

	/**
	 * Service for authenticate an user.
	 * 
	 * @param authenticateRequest
	 * @return
	 */
	AuthenticateResponse authenticate(AuthenticateRequest authenticateRequest);

	/**
	 * Service for set Mon spot.
	 * 
	 * @param setMonSpotRequest
	 * @return
	 */
	SetMonSpotResponse setMonSpot(SetMonSpotRequest setMonSpotRequest);

	/**
	 * Add an favori to the customer authentified.
	 * 
	 * @param addFavoriRequest
	 * @return
	 */
	AddFavoriResponse addFavori(AddFavoriRequest addFavoriRequest);

	/**
	 * Remove an Favori to an customer authentified.
	 * 
	 * @param removeFavoriRequest
	 * @return
	 */
	RemoveFavoriResponse removeFavori(RemoveFavoriRequest removeFavoriRequest);
}
