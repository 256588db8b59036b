/*
 * Drives the forecast-spot chooser through Robolectric. addFavori stores favourites through the
 * AuthenticateUseCaseInterface that the application's injector gives, before a screen is built,
 * and spots reads back the spot names the ListView holds. The tests check the list before and
 * after the toggle to every spot, what a tap leaves in SurfReportApplication (command request and
 * cached forecast) and what the refresh menu entry clears. Each check of application state reads
 * SurfReportApplication.getInstance() after the screen action that sets it.
 */
package com.galtalio.surfreport.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.modele.AddFavoriRequest;
import com.galtalio.surfreport.modele.GetAllPrevisionsResponse;
import com.galtalio.surfreport.modele.GetPrevisionsSpotRequest;
import com.galtalio.surfreport.modele.GetPrevisionsSpotResponse;
import com.galtalio.surfreport.modele.previsions.Spot;

import feedsite.FeedSite;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The forecast spots, favourites or every spot. */
@RunWith(RobolectricTestRunner.class)
public class SurfReportChoixPrevisionActivityTest {

	/**
	 * Runs once before the class's tests, so FeedSite is running when the toggle to every spot
	 * loads its list.
	 */
	@BeforeClass
	public static void site() throws Exception {
		FeedSite.start();
	}

	/**
	 * Stores the favourite with the application as context; a screen built or restarted afterwards
	 * reads it back into its list.
	 */
	static void addFavori(String spot) {
		AddFavoriRequest request = new AddFavoriRequest();
		request.setContext(RuntimeEnvironment.getApplication());
		request.setFavori(spot);
		SurfReportApplication.getInstance().getInjector().getInstance(AuthenticateUseCaseInterface.class).addFavori(request);
	}

	/** The spots the list shows, after the ad header. */
	static String spots(ListView list) {
		StringBuilder spots = new StringBuilder();
		// Starts at getHeaderViewsCount() because header rows take the first adapter positions:
		// with one header and spots A and B, count is 3, positions 1 and 2 are read and the result
		// is "A;B;".
		for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
			spots.append(((Spot) list.getItemAtPosition(i)).getSpot()).append(';');
		}
		return spots.toString();
	}

	@Test
	public void listShowsFavouritesThenEverySpotAndOpensTheTappedOne() throws Exception {
		addFavori("Hossegor");
		ActivityController<SurfReportChoixPrevisionActivity> controller = Robolectric.buildActivity(SurfReportChoixPrevisionActivity.class).setup();
		SurfReportChoixPrevisionActivity choix = controller.get();
		final ListView list = (ListView) choix.findViewById(R.id.choixprevisionsListView);
		// With only this favourite stored, the list before the toggle holds just Hossegor.
		assertEquals("Hossegor;", spots(list));
		// The screen is stopped, a favourite is added, and the screen is restarted, so the list
		// must be rebuilt on return rather than kept from setup.
		controller.pause().stop();
		addFavori("La Torche");
		controller.restart().resume();
		assertTrue(spots(list).contains("La Torche;"));

		ToggleButton toggle = (ToggleButton) choix.findViewById(R.id.allsiteToggleButton);
		toggle.performClick();
		// The full list arrives from a background load, so the main looper is run until it holds
		// all three spots in exactly this order.
		Screens.idleUntil(() -> spots(list).equals("La Torche;Côte des Basques;Hossegor;"));

		// Position 0 is the header, and a tap on it starts nothing. Position 2 is Côte des
		// Basques, one past La Torche at 1.
		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 2, 0);
		// The tap leaves the chosen spot in the application as a GetPrevisionsSpotRequest with
		// flux "previsions", for the forecast screen it starts.
		GetPrevisionsSpotRequest request = (GetPrevisionsSpotRequest) SurfReportApplication.getInstance().getCommandRequest();
		assertEquals("previsions", request.getFlux());
		assertEquals("Côte des Basques", request.getSpot());
		Intent next = shadowOf(choix).getNextStartedActivity();
		assertEquals(SurfReportViewPrevisionsSpot.class.getName(), next.getComponent().getClassName());

		controller.pause().stop().destroy();
		// A screen built after the old one is destroyed still has the toggle checked, so the
		// choice outlives the activity.
		SurfReportChoixPrevisionActivity again = Robolectric.buildActivity(SurfReportChoixPrevisionActivity.class).setup().get();
		assertTrue(((ToggleButton) again.findViewById(R.id.allsiteToggleButton)).isChecked());
	}

	@Test
	public void tappingAnotherSpotDropsTheCachedForecastOfTheLastOne() throws Exception {
		addFavori("La Torche");
		addFavori("Hossegor");
		SurfReportChoixPrevisionActivity choix = Robolectric.buildActivity(SurfReportChoixPrevisionActivity.class).setup().get();
		ListView list = (ListView) choix.findViewById(R.id.choixprevisionsListView);
		GetPrevisionsSpotResponse cached = new GetPrevisionsSpotResponse();
		// The cached response is named after whatever spot position 1 holds, so the two taps below
		// hit the cached spot and then a different one.
		cached.setSpot(((Spot) list.getItemAtPosition(1)).getSpot());
		SurfReportApplication.getInstance().setGetPrevisionsSpotResponse(cached);

		list.performItemClick(null, 1, 0);
		assertTrue(SurfReportApplication.getInstance().hasGetPrevisionsSpotResponse());
		list.performItemClick(null, 2, 0);
		assertFalse(SurfReportApplication.getInstance().hasGetPrevisionsSpotResponse());
	}

	@Test
	public void menuRefreshDropsBothForecastCachesAndBackTwiceQuits() throws Exception {
		SurfReportChoixPrevisionActivity choix = Robolectric.buildActivity(SurfReportChoixPrevisionActivity.class).setup().get();
		SurfReportApplication app = SurfReportApplication.getInstance();
		// Both caches are filled by hand so that the refresh entry's clearing of each can be seen;
		// the assertion fails if either one remains.
		app.setGetAllPrevisionsResponse(new GetAllPrevisionsResponse());
		app.setGetPrevisionsSpotResponse(new GetPrevisionsSpotResponse());

		shadowOf(choix).clickMenuItem(R.id.menu_previsions);

		assertFalse(app.hasGetAllPrevisionsResponse() || app.hasGetPrevisionsSpotResponse());
		// Refresh restarts this same chooser class.
		assertEquals(SurfReportChoixPrevisionActivity.class.getName(), shadowOf(choix).getNextStartedActivity().getComponent().getClassName());
		SurfReportChoixPrevisionActivity again = Robolectric.buildActivity(SurfReportChoixPrevisionActivity.class).setup().get();
		Screens.assertBackTwiceQuits(again);
	}
}
