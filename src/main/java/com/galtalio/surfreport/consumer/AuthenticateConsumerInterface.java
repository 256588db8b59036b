/*
 * Declares the account operations authenticate, setMonSpot, addFavori and removeFavori. Each takes
 * its own request type and returns the matching response type, so an implementation can report
 * failure inside the returned object rather than by throwing.
 */
package com.galtalio.surfreport.consumer;

import com.galtalio.surfreport.modele.AddFavoriRequest;
import com.galtalio.surfreport.modele.AddFavoriResponse;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.RemoveFavoriRequest;
import com.galtalio.surfreport.modele.RemoveFavoriResponse;
import com.galtalio.surfreport.modele.SetMonSpotRequest;
import com.galtalio.surfreport.modele.SetMonSpotResponse;

public interface AuthenticateConsumerInterface {

    AuthenticateResponse authenticate(AuthenticateRequest request);

    SetMonSpotResponse setMonSpot(SetMonSpotRequest request);

    AddFavoriResponse addFavori(AddFavoriRequest request);

    RemoveFavoriResponse removeFavori(RemoveFavoriRequest request);

}
