/*
 * Backs the authenticate use case by forwarding authentication, spot setting and favori add and
 * remove requests unchanged to one AuthenticateConsumerInterface and returning its responses as
 * is. The consumer is filled in by Guice field injection or through the setter. Every delegating
 * method reads that same field, so it must be set before any of them is called.
 */
package com.galtalio.surfreport.application;

import com.google.inject.Inject;
import com.galtalio.surfreport.consumer.AuthenticateConsumerInterface;
import com.galtalio.surfreport.modele.AddFavoriRequest;
import com.galtalio.surfreport.modele.AddFavoriResponse;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.RemoveFavoriRequest;
import com.galtalio.surfreport.modele.RemoveFavoriResponse;
import com.galtalio.surfreport.modele.SetMonSpotRequest;
import com.galtalio.surfreport.modele.SetMonSpotResponse;

/**
 * Implementation Use case for authenticate.
 * 
 */
public class AuthenticateUseCaseInterfaceImpl implements
		AuthenticateUseCaseInterface {

	@Inject
	private AuthenticateConsumerInterface authenticateConsumerInterface;

	/**
	 * A test.
	 * 
	 * @return
	 */
	public String getTestValue() {
		// Returns a fixed string and never touches the consumer.
		return "SALUTATIONS";
	}

	@Override
	public AuthenticateResponse authenticate(
			final AuthenticateRequest authenticateRequest) {
		return authenticateConsumerInterface.authenticate(authenticateRequest);
	}

	@Override
	public SetMonSpotResponse setMonSpot(final SetMonSpotRequest setMonSpotRequest) {
		return authenticateConsumerInterface.setMonSpot(setMonSpotRequest);
	}

	public AuthenticateConsumerInterface getAuthenticateConsumerInterface() {
		return authenticateConsumerInterface;
	}

	/**
	 * Replaces the consumer that all four delegating methods use; passing null makes each of them
	 * throw NullPointerException.
	 */
	public void setAuthenticateConsumerInterface(
			AuthenticateConsumerInterface authenticateConsumerInterface) {
		this.authenticateConsumerInterface = authenticateConsumerInterface;
	}

	@Override
	public AddFavoriResponse addFavori(AddFavoriRequest addFavoriRequest) {
		return authenticateConsumerInterface.addFavori(addFavoriRequest);
	}

	@Override
	public RemoveFavoriResponse removeFavori(
			RemoveFavoriRequest removeFavoriRequest) {
		return authenticateConsumerInterface.removeFavori(removeFavoriRequest);
	}
}
