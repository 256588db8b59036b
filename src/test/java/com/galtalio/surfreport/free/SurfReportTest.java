/*
 * Tests the home screen SurfReport and its detail, and holds helpers the other test classes reuse.
 * loadedHome builds home and runs the main looper until child 5 of its main layout is an AdView;
 * text reads a TextView's string; photoColor samples the shown photo. The tests check the own
 * spot's report and photos, an own spot stored beforehand, the refresh entry, the timing of back
 * presses and the detail that the date or the button starts.
 */
package com.galtalio.surfreport.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.modele.SRUser;
import com.galtalio.surfreport.modele.SetMonSpotRequest;
import com.google.ads.AdView;

import feedsite.FeedSite;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home screen and its detail, on the site stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurfReportTest {

	@BeforeClass
	public static void site() throws Exception {
		FeedSite.start();
	}

	static SurfReport loadedHome() throws Exception {
		final SurfReport home = Robolectric.buildActivity(SurfReport.class).setup().get();
		// Child 5 becoming an AdView is taken as the end of home's load; Start and the photo tests
		// wait on this or on photoColor.
		Screens.idleUntil(() -> ((LinearLayout) home.findViewById(R.id.mainLayout)).getChildAt(5) instanceof AdView);
		return home;
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the RGB of pixel (0, 0) with alpha removed, so 0xFF1E88E5 gives 0x1E88E5. While the
	 * ImageView holds no BitmapDrawable it returns -1, which no masked pixel can equal because the
	 * mask keeps results in 0 to 0xFFFFFF; Start waits for any value other than -1.
	 */
	static int photoColor(android.app.Activity activity) {
		ImageView photo = (ImageView) activity.findViewById(R.id.photosImageView);
		return photo.getDrawable() instanceof BitmapDrawable
				? ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0) & 0xFFFFFF : -1;
	}

	@Test
	public void homeShowsTheOwnSpotReportAndTheNextPhotoOnTap() throws Exception {
		final SurfReport home = loadedHome();

		assertEquals("La Torche", text(home, R.id.spotTextView));
		assertEquals("jeudi 17 décembre 09:30", text(home, R.id.dateTextView));
		assertEquals("Conseil OSR: Marée montante idéale pour les confirmés", text(home, R.id.conseilTextView));
		assertEquals("Houle d'ouest de 1,5 m, période 12 s", text(home, R.id.houleTextView));
		assertEquals("Vent de terre le matin, ça rentre bien sur la pointe.", text(home, R.id.commentaireTextView));
		// The first photo loads in the background, so it is waited for before the tap that moves
		// to the next one.
		Screens.idleUntil(() -> photoColor(home) == 0x1E88E5);

		home.findViewById(R.id.photosImageView).performClick();
		Screens.idleUntil(() -> photoColor(home) == 0x43A047);
	}

	@Test
	public void homeLoadsTheOwnSpotStoredOnTheDevice() throws Exception {
		// Stores Côte des Basques as own spot through the use case before home is built, so home
		// loads it instead of La Torche.
		SetMonSpotRequest request = new SetMonSpotRequest();
		request.setContext(RuntimeEnvironment.getApplication());
		SRUser user = new SRUser();
		user.setMonSpot("Côte des Basques");
		request.setSrUser(user);
		SurfReportApplication.getInstance().getInjector().getInstance(AuthenticateUseCaseInterface.class).setMonSpot(request);

		SurfReport home = loadedHome();

		assertEquals("Côte des Basques", text(home, R.id.spotTextView));
		assertEquals("Conseil OSR: Parfait pour le longboard à marée basse", text(home, R.id.conseilTextView));
	}

	@Test
	public void menuMonSpotReloadsAndBackTwiceQuits() throws Exception {
		SurfReport home = loadedHome();
		// Loading home caches its response in the application. The refresh entry must clear that
		// cache, start SurfReport again and finish this screen.
		assertTrue(SurfReportApplication.getInstance().hasGetAccueilResponse());

		shadowOf(home).clickMenuItem(R.id.menu_monspot);

		assertEquals(SurfReport.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(!SurfReportApplication.getInstance().hasGetAccueilResponse() && home.isFinishing());

		SurfReport again = loadedHome();
		Screens.assertBackTwiceQuits(again);
	}

	@Test
	public void backPressesHalfAMinuteApartWarnAgain() throws Exception {
		SurfReport home = loadedHome();
		// The first press shows a warning toast. Thirty-two seconds later is outside the
		// three-second window, so the second press warns again (two toasts) instead of quitting. A
		// third press two seconds after that falls inside the window and finishes the screen.
		home.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
		home.onBackPressed();
		assertFalse(home.isFinishing());
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(home.getString(R.string.sr_doubleclicmessage), ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void dateTapOpensTheDetailOfTheSameReport() throws Exception {
		SurfReport home = loadedHome();

		// The date text and topmenuButton2 both start the detail. The first intent is kept to
		// build the detail, and each getNextStartedActivity call takes the next intent in the
		// queue.
		home.findViewById(R.id.dateTextView).performClick();
		Intent detailIntent = shadowOf(home).getNextStartedActivity();
		assertEquals(SurfReportDetail.class.getName(), detailIntent.getComponent().getClassName());
		home.findViewById(R.id.topmenuButton2).performClick();
		assertEquals(SurfReportDetail.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		SurfReportDetail detail = Robolectric.buildActivity(SurfReportDetail.class, detailIntent).setup().get();

		assertEquals("La Torche", text(detail, R.id.spotTextView));
		assertEquals("jeudi 17 décembre 09:30", text(detail, R.id.dateTextView));
		// Detail values start with a space, and the comment field joins the swell line and the
		// comment with a newline.
		assertEquals(" Nuageux", text(detail, R.id.tempsTextView));
		assertEquals(" 1 à 1.5", text(detail, R.id.vaguesTextView));
		assertEquals(" 15 km/h 3 Bf NE", text(detail, R.id.ventTextView));
		assertEquals(" 9°", text(detail, R.id.airTextView));
		assertEquals(" 12°", text(detail, R.id.eauTextView));
		assertEquals(" Marée montante idéale pour les confirmés", text(detail, R.id.conseilTextView));
		assertEquals(" 06:12 18:37", text(detail, R.id.pleinemerTextView));
		assertEquals(" 12:25 00:48", text(detail, R.id.bassemerTextView));
		assertEquals(" 78 81", text(detail, R.id.coefficientsTextView));
		assertEquals("[Réf.: Audierne]", text(detail, R.id.portTextView));
		assertEquals("Houle d'ouest de 1,5 m, période 12 s\nVent de terre le matin, ça rentre bien sur la pointe.",
				text(detail, R.id.commentaireTextView));
	}
}
