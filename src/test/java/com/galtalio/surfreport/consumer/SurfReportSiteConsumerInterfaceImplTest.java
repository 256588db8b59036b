/*
 * Tests the HTTP site consumer against a local feed site that is started before each test. A known
 * spot maps to its data, and a stopped site answers the backend error code with no list. A flux
 * whose answer is not the expected JSON answers the mapping error. With the site down, the home
 * screen shows the network message and starts no activity when tapped.
 */
package com.galtalio.surfreport.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.galtalio.surfreport.free.R;
import com.galtalio.surfreport.free.Screens;
import com.galtalio.surfreport.free.SurfReport;
import com.galtalio.surfreport.modele.GetAccueilRequest;
import com.galtalio.surfreport.modele.GetAccueilResponse;
import com.galtalio.surfreport.modele.StatusInternalCode;

import android.widget.TextView;

import feedsite.FeedSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The HTTP consumer's answers, and the home screen when the site is down. */
@RunWith(RobolectricTestRunner.class)
public class SurfReportSiteConsumerInterfaceImplTest {

	private final SurfReportSiteConsumerInterfaceImpl consumer = new SurfReportSiteConsumerInterfaceImpl();

	@Before
	public void site() throws Exception {
		FeedSite.start();
	}

	@After
	public void siteBack() throws Exception {
		// Started again after each test because two of the tests stop it, leaving it running for
		// whatever follows.
		FeedSite.start();
	}

	/**
	 * Sets only flux and spot, with no user, which is enough for the HTTP consumer in these tests.
	 */
	private static GetAccueilRequest report(String flux, String spot) {
		GetAccueilRequest request = new GetAccueilRequest();
		request.setFlux(flux);
		request.setSpot(spot);
		return request;
	}

	@Test
	public void reportAnswersOkWithTheSpotData() {
		// The spot name contains a non-ASCII character, so the request and the answer must keep it
		// intact.
		GetAccueilResponse response = consumer.getAccueil(report("report", "Côte des Basques"));

		assertEquals(StatusInternalCode.ok(), response.getStatus());
		assertEquals("Côte des Basques", response.getList().get(0).getSpot());
		// The second photo URL of the first entry, which checks the order of the photo list.
		assertEquals("http://www.coastal-feed.example/photos/basques-2.png", response.getList().get(0).getPhoto().get(1));
		assertEquals("Boucau", response.getList().get(0).getMarees().get(0).getPort());
	}

	@Test
	public void unreachableSiteAnswersBackendError() {
		FeedSite.stop();

		GetAccueilResponse response = consumer.getAccueil(report("report", "La Torche"));

		// Only the code is compared, so the rest of the status may vary.
		assertEquals(StatusInternalCode.SC_SURFREPORT_BACKEND_ERROR, response.getStatus().getCode());
		assertNull(response.getList());
	}

	@Test
	public void answerThatIsNotTheJsonAnswersMappingError() {
		// The "meteo" flux answers a body that does not map to the report JSON, which yields the
		// mapping error and no list.
		GetAccueilResponse response = consumer.getAccueil(report("meteo", "La Torche"));

		assertEquals(StatusInternalCode.SC_SURFREPORT_BACKEND_MAPPING_ERROR, response.getStatus().getCode());
		assertNull(response.getList());
	}

	@Test
	public void homeShowsTheNetworkMessageAndNoDetailWhenTheSiteIsDown() throws Exception {
		FeedSite.stop();
		// setup() takes the home screen through its creation, start and resume.
		final SurfReport home = Robolectric.buildActivity(SurfReport.class).setup().get();
		final TextView spot = (TextView) home.findViewById(R.id.spotTextView);

		// Waits until the spot field holds text, since the home screen fills it only after its
		// load ends.
		Screens.idleUntil(() -> spot.getText().length() > 0);

		assertEquals(home.getString(R.string.message_qualitereseau), spot.getText().toString());
		// Tapping this button and the date field must start nothing, since no report was loaded.
		home.findViewById(R.id.topmenuButton2).performClick();
		home.findViewById(R.id.dateTextView).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
