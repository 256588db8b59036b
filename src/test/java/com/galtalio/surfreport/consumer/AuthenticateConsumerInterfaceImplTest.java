/*
 * Robolectric tests of the authenticate use case taken from the application's injector. Adding a
 * favourite twice, or removing one that is absent, answers an internal error and leaves the stored
 * favourites unchanged. user() reads the stored favourites and own spot back through authenticate.
 */
package com.galtalio.surfreport.consumer;

import static org.junit.Assert.assertEquals;

import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.free.SurfReportApplication;
import com.galtalio.surfreport.modele.AddFavoriRequest;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.RemoveFavoriRequest;
import com.galtalio.surfreport.modele.SRUser;
import com.galtalio.surfreport.modele.StatusInternalCode;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The own spot and the favourites kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticateConsumerInterfaceImplTest {

	/**
	 * Taken from the application's injector, so the test runs with the implementations bound in
	 * SurfReportModule.
	 */
	private final AuthenticateUseCaseInterface useCase =
			SurfReportApplication.getInstance().getInjector().getInstance(AuthenticateUseCaseInterface.class);

	private SRUser user() {
		AuthenticateRequest request = new AuthenticateRequest();
		request.setContext(RuntimeEnvironment.getApplication());
		// Each call authenticates again, so the values read come from storage and not from an
		// earlier object.
		return useCase.authenticate(request).getSrUser();
	}

	@Test
	public void addingAFavouriteTwiceAnswersInternalErrorAndKeepsTheStoredOnes() {
		AddFavoriRequest add = new AddFavoriRequest();
		add.setContext(RuntimeEnvironment.getApplication());
		add.setFavori("Hossegor");

		assertEquals(StatusInternalCode.ok(), useCase.addFavori(add).getStatus());
		// The same name a second time answers internalError, and the next line checks that the
		// list still holds it only once.
		assertEquals(StatusInternalCode.internalError(), useCase.addFavori(add).getStatus());
		assertEquals(Arrays.asList("Hossegor"), user().getFavoris());
		// Favourite commands leave the own spot at La Torche.
		assertEquals("La Torche", user().getMonSpot());
	}

	@Test
	public void removingAnAbsentFavouriteAnswersInternalErrorAndKeepsTheStoredOnes() {
		AddFavoriRequest add = new AddFavoriRequest();
		add.setContext(RuntimeEnvironment.getApplication());
		add.setFavori("Hossegor");
		// A setup step whose status is not checked.
		useCase.addFavori(add);
		RemoveFavoriRequest remove = new RemoveFavoriRequest();
		remove.setContext(RuntimeEnvironment.getApplication());
		remove.setFavori("Lacanau");

		assertEquals(StatusInternalCode.internalError(), useCase.removeFavori(remove).getStatus());
		assertEquals(Arrays.asList("Hossegor"), user().getFavoris());

		remove.setFavori("Hossegor");
		assertEquals(StatusInternalCode.ok(), useCase.removeFavori(remove).getStatus());
		// Removing the only favourite leaves an empty list, not null.
		assertEquals(Arrays.asList(), user().getFavoris());
	}
}
