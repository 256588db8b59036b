/*
 * Covers the spot photo list and a spot's photo screen. loadedList waits until the list holds four
 * rows. open taps a row, checks the intent that the tap started, builds the photo screen from it
 * and waits until child 5 of its main layout is an AdView. The tests read a row's date, the report
 * fields, the photo pixels and the detail screen, check that the favourite entry changes what home
 * loads, and check that the photo screen acts sensibly when FeedSite is stopped or its load never
 * runs.
 */
package com.galtalio.surfreport.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtalio.surfreport.modele.GetSpotPhotoRequest;
import com.google.ads.AdView;

import feedsite.FeedSite;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The spot photo list, a spot's photo screen and its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurfReportSpotPhotoTest {

	@BeforeClass
	public static void site() throws Exception {
		FeedSite.start();
	}

	static SurfReportChoixSpotPhotoActivity loadedList() throws Exception {
		final SurfReportChoixSpotPhotoActivity choix = Robolectric.buildActivity(SurfReportChoixSpotPhotoActivity.class).setup().get();
		// The list is filled by a background load. Rows 2 and 3 (Côte des Basques and Hossegor)
		// are the ones the tests open.
		Screens.idleUntil(() -> ((ListView) choix.findViewById(R.id.choixSpotPhotoListView)).getCount() == 4);
		return choix;
	}

	/** Taps the spot at that row of the list and opens the spot photo screen it asks for. */
	static SurfReportViewSpotPhotoActivity open(SurfReportChoixSpotPhotoActivity choix, int row) throws Exception {
		((ListView) choix.findViewById(R.id.choixSpotPhotoListView)).performItemClick(null, row, 0);
		// getNextStartedActivity takes the intent off the queue, so open can be called again for a
		// second spot on the same list.
		Intent next = shadowOf(choix).getNextStartedActivity();
		assertEquals(SurfReportViewSpotPhotoActivity.class.getName(), next.getComponent().getClassName());
		final SurfReportViewSpotPhotoActivity view = Robolectric.buildActivity(SurfReportViewSpotPhotoActivity.class, next).setup().get();
		// The same AdView condition marks the end of home's load in loadedHome; it also holds when
		// the load fails, which the FeedSite-stopped test relies on.
		Screens.idleUntil(() -> ((LinearLayout) view.findViewById(R.id.mainLayout)).getChildAt(5) instanceof AdView);
		return view;
	}

	@Test
	public void listShowsEachSpotWithTheFrenchDateOfItsLastPhoto() throws Exception {
		SurfReportChoixSpotPhotoActivity choix = loadedList();
		ListView list = (ListView) choix.findViewById(R.id.choixSpotPhotoListView);

		// The row is built straight from the adapter at position 3, so its text does not depend on
		// which rows the list has laid out.
		LinearLayout row = (LinearLayout) list.getAdapter().getView(3, null, list);
		assertEquals("Hossegor", ((TextView) row.findViewById(R.id.entryTitleTextView)).getText().toString());
		assertEquals("mercredi 16 décembre 16:50", ((TextView) row.findViewById(R.id.entryDateTextView)).getText().toString());

		// The refresh entry clears the cached photo list and restarts the same screen.
		shadowOf(choix).clickMenuItem(R.id.menu_photodujour);
		assertFalse(SurfReportApplication.getInstance().hasGetAllSpotPhotoResponse());
		assertEquals(SurfReportChoixSpotPhotoActivity.class.getName(), shadowOf(choix).getNextStartedActivity().getComponent().getClassName());

		SurfReportChoixSpotPhotoActivity again = loadedList();
		Screens.assertBackTwiceQuits(again);
	}

	@Test
	public void twoSpotsOpenOneAfterTheOtherEachWithItsReportAndDetail() throws Exception {
		SurfReportChoixSpotPhotoActivity choix = loadedList();
		((ListView) choix.findViewById(R.id.choixSpotPhotoListView)).performItemClick(null, 0, 0);

		// Row 0 was tapped just before and started nothing, so the intent open reads is the one
		// for Hossegor at row 3.
		final SurfReportViewSpotPhotoActivity hossegor = open(choix, 3);
		// The tap leaves a GetSpotPhotoRequest with flux "report" as the application's command
		// request.
		GetSpotPhotoRequest request = (GetSpotPhotoRequest) SurfReportApplication.getInstance().getCommandRequest();
		assertEquals("report", request.getFlux());
		assertEquals("Hossegor", hossegor.getTitle().toString());
		assertEquals("Hossegor", SurfReportTest.text(hossegor, R.id.spotTextView));
		assertEquals("mercredi 16 décembre 16:45", SurfReportTest.text(hossegor, R.id.dateTextView));
		assertEquals("Conseil OSR: Réservé aux experts, courants forts", SurfReportTest.text(hossegor, R.id.conseilTextView));
		assertEquals("Grosse houle d'ouest, 2,5 m, période 15 s", SurfReportTest.text(hossegor, R.id.houleTextView));
		// photoColor returns pixel (0, 0) without alpha. The first photo is waited for before the
		// tap, and the tap must then show the next photo with its own colour.
		Screens.idleUntil(() -> SurfReportTest.photoColor(hossegor) == 0x00ACC1);
		hossegor.findViewById(R.id.photosImageView).performClick();
		Screens.idleUntil(() -> SurfReportTest.photoColor(hossegor) == 0xFDD835);

		// topmenuButton2 starts the detail screen, which is built from that intent.
		hossegor.findViewById(R.id.topmenuButton2).performClick();
		Intent detailIntent = shadowOf(hossegor).getNextStartedActivity();
		SurfReportSpotPhotoDetail detail = Robolectric.buildActivity(SurfReportSpotPhotoDetail.class, detailIntent).setup().get();
		assertEquals("Hossegor", SurfReportTest.text(detail, R.id.spotTextView));
		// The detail values start with a space.
		assertEquals(" Averses", SurfReportTest.text(detail, R.id.tempsTextView));
		assertEquals(" 2 à 2.5", SurfReportTest.text(detail, R.id.vaguesTextView));
		assertEquals(" 30 km/h 5 Bf SO", SurfReportTest.text(detail, R.id.ventTextView));
		assertEquals(" 12°", SurfReportTest.text(detail, R.id.airTextView));
		assertEquals(" 13°", SurfReportTest.text(detail, R.id.eauTextView));
		assertEquals(" 05:31 17:56", SurfReportTest.text(detail, R.id.pleinemerTextView));
		assertEquals(" 11:44 00:06", SurfReportTest.text(detail, R.id.bassemerTextView));
		assertEquals(" 74 77", SurfReportTest.text(detail, R.id.coefficientsTextView));
		assertEquals("[Réf.: Capbreton]", SurfReportTest.text(detail, R.id.portTextView));

		// Opening a second spot from the same list must show that spot's own report, not
		// Hossegor's.
		SurfReportViewSpotPhotoActivity basques = open(choix, 2);
		assertEquals("Côte des Basques", SurfReportTest.text(basques, R.id.spotTextView));
		assertEquals("Conseil OSR: Parfait pour le longboard à marée basse", SurfReportTest.text(basques, R.id.conseilTextView));
		// This detail is built with no intent, yet it shows Côte des Basques' port, so it takes
		// its spot from what opening Côte des Basques left in the app, not from an intent.
		detail = Robolectric.buildActivity(SurfReportSpotPhotoDetail.class).setup().get();
		assertEquals("[Réf.: Boucau]", SurfReportTest.text(detail, R.id.portTextView));
	}

	@Test
	public void favoriMakesItTheOwnSpotThatHomeThenLoads() throws Exception {
		SurfReportViewSpotPhotoActivity basques = open(loadedList(), 2);
		// Home is loaded once before the favourite is set, so the second load below shows that the
		// choice reaches home even after an earlier load.
		SurfReportTest.loadedHome();

		shadowOf(basques).clickMenuItem(R.id.menu_favori);

		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Spot Favori enregistré"));
		assertEquals("Côte des Basques", SurfReportTest.text(SurfReportTest.loadedHome(), R.id.spotTextView));
		// The Up item finishes the photo screen.
		shadowOf(basques).clickMenuItem(android.R.id.home);
		assertTrue(basques.isFinishing());
	}

	@Test
	public void withoutALoadedSpotFavoriAndDetailDoNothingAndTheScreenCanCloseBeforeItsLoad() throws Exception {
		SurfReportChoixSpotPhotoActivity choix = loadedList();
		// With FeedSite stopped, the photo screen opens without a report. The finally block
		// restarts FeedSite so later tests in the class still reach it.
		FeedSite.stop();
		try {
			SurfReportViewSpotPhotoActivity unreachable = open(choix, 3);
			// No toast and no started activity show that favourite and detail do nothing when no
			// spot is loaded.
			shadowOf(unreachable).clickMenuItem(R.id.menu_favori);
			assertNull(ShadowToast.getLatestToast());
			unreachable.findViewById(R.id.topmenuButton2).performClick();
			assertNull(shadowOf(unreachable).getNextStartedActivity());
		} finally {
			FeedSite.start();
		}

		// The overridden executor drops every AsyncTask it is given, so the screen built next
		// never runs its load and is destroyed with the load still pending.
		ShadowPausedAsyncTask.overrideExecutor(load -> { });
		((ListView) choix.findViewById(R.id.choixSpotPhotoListView)).performItemClick(null, 2, 0);
		Robolectric.buildActivity(SurfReportViewSpotPhotoActivity.class, shadowOf(choix).getNextStartedActivity()).setup().destroy();
	}
}
