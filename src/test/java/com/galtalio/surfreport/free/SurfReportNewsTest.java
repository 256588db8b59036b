/*
 * Checks the news screens. loadedNews builds the news list and runs the main looper until its
 * adapter holds four entries. The tests tap an entry, follow the VIEW intent it starts into the
 * app's own news page, and check the refresh entry. assertShares is reused on five screens,
 * including some from the other test classes, to check that each menu's share entry opens a
 * chooser around a SEND intent that carries the app's share string.
 */
package com.galtalio.surfreport.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.galtalio.surfreport.modele.GetNewsRequest;

import feedsite.FeedSite;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The news list, the news page, and the share entry of the screens' menus. */
@RunWith(RobolectricTestRunner.class)
public class SurfReportNewsTest {

	@BeforeClass
	public static void site() throws Exception {
		FeedSite.start();
	}

	static SurfReportChoixNewsActivity loadedNews() throws Exception {
		final SurfReportChoixNewsActivity choix = Robolectric.buildActivity(SurfReportChoixNewsActivity.class).setup().get();
		// The adapter is filled by a background load, so four is the count waited for before any
		// test reads rows.
		Screens.idleUntil(() -> ((ListView) choix.findViewById(R.id.choixNewsListView)).getAdapter().getCount() == 4);
		return choix;
	}

	static void assertShares(Activity screen) {
		shadowOf(screen).clickMenuItem(R.id.menu_share);
		// The chooser wraps the share intent in EXTRA_INTENT, so the SEND action and the text are
		// read from that inner intent.
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(screen.getString(R.string.all_sharemessge), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void newsListOpensTheTappedNewsInTheBrowserAndTheNewsPage() throws Exception {
		SurfReportChoixNewsActivity choix = loadedNews();
		ListView list = (ListView) choix.findViewById(R.id.choixNewsListView);
		// Idling once more lets the list lay out its rows. getChildAt indexes the laid-out rows,
		// and row 2 must sit wholly inside the list's height; that depends on the w360dp-h640dp
		// size and native graphics set on this test.
		shadowOf(Looper.getMainLooper()).idle();
		LinearLayout row = (LinearLayout) list.getChildAt(2);
		assertTrue(row.getTop() > 0 && row.getBottom() < list.getHeight());
		assertEquals("Houle record attendue sur les Landes", ((TextView) row.findViewById(R.id.entryTitleTextView)).getText().toString());
		assertEquals("mardi 15 décembre 11:05", ((TextView) row.findViewById(R.id.entryDateTextView)).getText().toString());

		// Position 0 (the header) is tapped first and starts nothing, so the next started intent
		// is the VIEW intent for the entry at position 2.
		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 2, 0);

		Intent browser = shadowOf(choix).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.coastal-feed.example/news/houle-landes", browser.getDataString());
		// Besides opening the link, the tap leaves a GetNewsRequest holding the tapped entry as
		// the application's command request.
		GetNewsRequest request = (GetNewsRequest) SurfReportApplication.getInstance().getCommandRequest();
		assertEquals("Houle record attendue sur les Landes", request.getNews().getTitle());

		// The VIEW intent resolves to the app's own news page, so the page is built from that same
		// intent and must load its URL into the WebView.
		assertEquals(SurfReportViewNewsActivity.class.getName(), choix.getPackageManager().resolveActivity(browser, 0).activityInfo.name);
		ActivityController<SurfReportViewNewsActivity> controller = Robolectric.buildActivity(SurfReportViewNewsActivity.class, browser).setup();
		SurfReportViewNewsActivity page = controller.get();
		WebView webView = (WebView) page.findViewById(R.id.webview);
		assertEquals("http://www.coastal-feed.example/news/houle-landes", shadowOf(webView).getLastLoadedUrl());
		// Pausing and resuming the page must be passed on to the WebView.
		controller.pause().stop().restart().resume();
		assertTrue(shadowOf(webView).wasOnPauseCalled() && shadowOf(webView).wasOnResumeCalled());
		assertShares(page);
		// The Up item (android.R.id.home) finishes the page.
		shadowOf(page).clickMenuItem(android.R.id.home);
		assertTrue(page.isFinishing());
	}

	@Test
	public void menuNewsRefreshesAndBackTwiceQuits() throws Exception {
		SurfReportChoixNewsActivity choix = loadedNews();

		// The refresh entry clears the cached news response and restarts the same list screen.
		shadowOf(choix).clickMenuItem(R.id.menu_news);

		assertFalse(SurfReportApplication.getInstance().hasGetAllNewsResponse());
		assertEquals(SurfReportChoixNewsActivity.class.getName(), shadowOf(choix).getNextStartedActivity().getComponent().getClassName());
		SurfReportChoixNewsActivity again = loadedNews();
		Screens.assertBackTwiceQuits(again);
	}

	@Test
	public void shareEntryOfTheMainScreensOpensTheChooserWithTheShareMessage() throws Exception {
		// Each screen is fully loaded before the share entry is clicked; the forecast is La
		// Torche, which has three pages.
		assertShares(loadedNews());
		assertShares(SurfReportTest.loadedHome());
		assertShares(Robolectric.buildActivity(SurfReportChoixPrevisionActivity.class).setup().get());
		assertShares(SurfReportSpotPhotoTest.loadedList());
		assertShares(SurfReportViewPrevisionsSpotTest.forecast("La Torche", 3));
	}
}
