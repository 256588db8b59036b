/*
 * Calls each method of the STUB site consumer with a request whose user holds only the Robolectric
 * application context. Each call must answer ok, and one or more values read from its resource
 * data are then checked. of() fills the user and ok() asserts the status, and both return their
 * argument so the calls nest.
 */
package com.galtalio.surfreport.consumer;

import static org.junit.Assert.assertEquals;

import com.galtalio.surfreport.modele.AbstractCommandRequest;
import com.galtalio.surfreport.modele.AbstractCommandResponse;
import com.galtalio.surfreport.modele.GetAccueilRequest;
import com.galtalio.surfreport.modele.GetAccueilResponse;
import com.galtalio.surfreport.modele.GetAllNewsRequest;
import com.galtalio.surfreport.modele.GetAllNewsResponse;
import com.galtalio.surfreport.modele.GetAllPrevisionsRequest;
import com.galtalio.surfreport.modele.GetAllPrevisionsResponse;
import com.galtalio.surfreport.modele.GetAllSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetAllSpotPhotoResponse;
import com.galtalio.surfreport.modele.GetPrevisionsSpotRequest;
import com.galtalio.surfreport.modele.GetPrevisionsSpotResponse;
import com.galtalio.surfreport.modele.GetSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetSpotPhotoResponse;
import com.galtalio.surfreport.modele.SRUser;
import com.galtalio.surfreport.modele.StatusInternalCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The simulated feed answers each call from its raw resource. */
@RunWith(RobolectricTestRunner.class)
public class SurfReportSiteConsumerInterfaceImplSTUBTest {

	/**
	 * Built directly rather than injected, so the test reaches the STUB even though
	 * SurfReportModule binds the HTTP consumer.
	 */
	private final SurfReportSiteConsumerInterfaceImplSTUB stub = new SurfReportSiteConsumerInterfaceImplSTUB();

	/**
	 * Generic, so each call keeps its own request type. Only the user is set, and flux, spot and
	 * type stay unset, so the stub answers without them.
	 */
	private static <T extends AbstractCommandRequest> T of(T request) {
		SRUser user = new SRUser();
		user.setContext(RuntimeEnvironment.getApplication());
		request.setSrUser(user);
		return request;
	}

	/**
	 * Compares the whole status with StatusInternalCode.ok() through assertEquals, not just a
	 * code.
	 */
	private static <T extends AbstractCommandResponse> T ok(T response) {
		assertEquals(StatusInternalCode.ok(), response.getStatus());
		return response;
	}

	@Test
	public void everyCallAnswersOkWithItsResourceData() {
		GetAccueilResponse accueil = ok(stub.getAccueil(of(new GetAccueilRequest())));
		assertEquals("La Torche", accueil.getList().get(0).getSpot());
		// Matches what SurfReportDetail reads: the first report entry and its first tide entry.
		assertEquals("Audierne", accueil.getList().get(0).getMarees().get(0).getPort());

		GetSpotPhotoResponse spotPhoto = ok(stub.getSpotPhoto(of(new GetSpotPhotoRequest())));
		assertEquals("Hossegor", spotPhoto.getList().get(0).getSpot());
		// The first spot's photo list holds three entries.
		assertEquals(3, spotPhoto.getList().get(0).getPhoto().size());

		GetAllNewsResponse news = ok(stub.getAllNews(of(new GetAllNewsRequest())));
		assertEquals("Houle record attendue sur les Landes", news.getListNews().get(1).getTitle());

		// Named spots because the previsions command answers the list of spots. Index 1 is the
		// second spot.
		GetAllPrevisionsResponse spots = ok(stub.getAllPrevisions(of(new GetAllPrevisionsRequest())));
		assertEquals("Côte des Basques", spots.getList().get(1).getSpot());

		GetAllSpotPhotoResponse photos = ok(stub.getAllSpotPhoto(of(new GetAllSpotPhotoRequest())));
		assertEquals("2026-12-16 16:50", photos.getList().get(2).getDate_heure());

		GetPrevisionsSpotResponse previsions = ok(stub.getPrevisionsSpot(of(new GetPrevisionsSpotRequest())));
		// Comparing the key set's string form fixes both which keys are present and their order,
		// so the map must iterate in feed order.
		assertEquals("[2026-12-17, 2026-12-18]", previsions.getUserData().keySet().toString());
		// Index 3 is the fourth forecast row of that key's entry.
		assertEquals("16:00", previsions.getUserData().get("2026-12-17").getPrevisions().get(3).getHeure());
		assertEquals("08:32", previsions.getUserData().get("2026-12-17").getMarees().get(0).getSunrise());
	}
}
