/*
 * Tests the forecast screen of one spot. forecast puts a GetPrevisionsSpotRequest for the spot
 * into the application as the command request, builds the screen and waits until its ViewFlipper
 * holds the expected number of pages. shown reads a field of the current page, and swipe sends a
 * down and up pair to the flipper's touch listener. The tests check one page's fields, which moves
 * turn the pages, and the favourite menu entries.
 */
package com.galtalio.surfreport.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.galtalio.surfreport.modele.GetPrevisionsSpotRequest;
import com.galtalio.surfreport.modele.SRUser;

import feedsite.FeedSite;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The forecast pages of a spot, and its favourite entry. */
@RunWith(RobolectricTestRunner.class)
public class SurfReportViewPrevisionsSpotTest {

	@BeforeClass
	public static void site() throws Exception {
		FeedSite.start();
	}

	static SurfReportViewPrevisionsSpot forecast(String spot, final int pages) throws Exception {
		GetPrevisionsSpotRequest request = new GetPrevisionsSpotRequest();
		request.setSrUser(new SRUser());
		request.setFlux("previsions");
		request.setSpot(spot);
		// The request has to be set before the activity is built, because the screen's title and
		// pages come from the spot it names.
		SurfReportApplication.getInstance().setCommandRequest(request);
		final SurfReportViewPrevisionsSpot forecast = Robolectric.buildActivity(SurfReportViewPrevisionsSpot.class).setup().get();
		// Pages are added by a background load. The count differs per spot in this data: two for
		// Côte des Basques and Hossegor, three for La Torche.
		Screens.idleUntil(() -> ((ViewFlipper) forecast.findViewById(R.id.previsionSwitcher)).getChildCount() == pages);
		return forecast;
	}

	static String shown(ViewFlipper switcher, int id) {
		return ((TextView) switcher.getCurrentView().findViewById(id)).getText().toString();
	}

	/**
	 * The down event is at (fromX, 100) and the up event is at (toX, toY) 100 ms later. Only the
	 * listener is called, so the outcome rests on how the screen's listener compares the two
	 * points.
	 */
	static void swipe(View view, float fromX, float toX, float toY) {
		long now = SystemClock.uptimeMillis();
		View.OnTouchListener listener = shadowOf(view).getOnTouchListener();
		listener.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		listener.onTouch(view, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void pagesShowEachDateOfTheSpotWithAnAccent() throws Exception {
		SurfReportViewPrevisionsSpot forecast = forecast("Côte des Basques", 2);
		ViewFlipper switcher = (ViewFlipper) forecast.findViewById(R.id.previsionSwitcher);

		assertEquals("Côte des Basques", forecast.getTitle().toString());
		assertEquals("jeudi 17 décembre", shown(switcher, R.id.previsiontable_date));
		assertEquals("08:32", shown(switcher, R.id.previsiontable_leve));
		assertEquals("17:20", shown(switcher, R.id.previsiontable_couche));
		assertEquals("05:40", shown(switcher, R.id.previsiontable_haute_matin));
		assertEquals("79", shown(switcher, R.id.previsiontable_coef_soir));
		assertEquals("16h", shown(switcher, R.id.previsiontable_heure_3));
		assertEquals("0.9m ", shown(switcher, R.id.previsiontable_vague_hauteur_3));
		assertEquals("10s", shown(switcher, R.id.previsiontable_vague_periode_3));
		assertEquals("14°", shown(switcher, R.id.previsiontable_temp_eau_3));
		assertEquals("12", shown(switcher, R.id.previsiontable_vent_force_3));
		assertEquals("15°", shown(switcher, R.id.previsiontable_temp_air_3));
		// Wind direction and weather for the 16h column are shown as drawable levels, 9 and 2
		// here.
		assertEquals(9, ((ImageView) switcher.getCurrentView().findViewById(R.id.previsiontable_vent_direction_3)).getDrawable().getLevel());
		assertEquals(2, ((ImageView) switcher.getCurrentView().findViewById(R.id.previsiontable_temps_3)).getDrawable().getLevel());
	}

	@Test
	public void swipesAndTapsTurnThePagesButVerticalSwipesDoNot() throws Exception {
		SurfReportViewPrevisionsSpot forecast = forecast("La Torche", 3);
		ViewFlipper switcher = (ViewFlipper) forecast.findViewById(R.id.previsionSwitcher);

		// A 200 px move to the left shows the next date. A 10 px move (110 to 100) still advances,
		// as a tap. A 200 px move to the right goes back. A 10 px horizontal move paired with a
		// 200 px vertical drop leaves the page unchanged.
		swipe(switcher, 300, 100, 100);
		assertEquals("vendredi 18 décembre", shown(switcher, R.id.previsiontable_date));
		swipe(switcher, 110, 100, 100);
		assertEquals("samedi 19 décembre", shown(switcher, R.id.previsiontable_date));
		swipe(switcher, 100, 300, 100);
		assertEquals("vendredi 18 décembre", shown(switcher, R.id.previsiontable_date));
		swipe(switcher, 100, 110, 300);
		assertEquals("vendredi 18 décembre", shown(switcher, R.id.previsiontable_date));
	}

	@Test
	public void menuAddsThenRemovesTheFavouriteAndHomeFinishes() throws Exception {
		SurfReportViewPrevisionsSpot forecast = forecast("Hossegor", 2);
		// Before the spot is a favourite, the menu offers the add entry.
		assertNotNull(shadowOf(forecast).getOptionsMenu().findItem(R.id.menu_favori));

		shadowOf(forecast).clickMenuItem(R.id.menu_favori);
		assertEquals("Le spot Hossegor est ajouté à votre liste des prévisions favorites.", ShadowToast.getTextOfLatestToast());
		// After idling, the menu offers the remove entry.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNotNull(shadowOf(forecast).getOptionsMenu().findItem(R.id.menu_removefavori));
		// A newly built screen for the same spot also offers removal, so the favourite is stored
		// beyond the first screen.
		SurfReportViewPrevisionsSpot again = forecast("Hossegor", 2);
		assertNotNull(shadowOf(again).getOptionsMenu().findItem(R.id.menu_removefavori));

		shadowOf(again).clickMenuItem(R.id.menu_removefavori);
		assertEquals("Le spot Hossegor est enlevé de votre liste des prévisions favorites.", ShadowToast.getTextOfLatestToast());

		// The Up item finishes the screen.
		shadowOf(again).clickMenuItem(android.R.id.home);
		assertTrue(again.isFinishing());
	}
}
