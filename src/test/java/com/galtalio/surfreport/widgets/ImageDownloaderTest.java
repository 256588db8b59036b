/*
 * Lets the first download reach the held main looper, stops the site so the second URL yields no
 * image, then runs the looper; a null drawable shows the late first image was dropped.
 */
package com.galtalio.surfreport.widgets;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import feedsite.FeedSite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo a view last asked for is the one it keeps. */
@RunWith(RobolectricTestRunner.class)
public class ImageDownloaderTest {

	/**
	 * The test stops the site, so it is started again here; start returns at once if it already
	 * runs.
	 */
	@After
	public void siteBack() throws Exception {
		FeedSite.start();
	}

	@Test
	public void anImageThatArrivesAfterTheViewAskedForAnotherIsNotSet() throws Exception {
		FeedSite.start();
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		ImageDownloader downloader = new ImageDownloader();
		downloader.setMode(ImageDownloader.Mode.CORRECT);

		downloader.download("http://www.coastal-feed.example/photos/torche-1.png", view);
		// waits, main looper held, until the first image is posted to it
		for (int i = 0; i < 750 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			// 750 waits of 20 ms cap this at about 15 seconds.
			Thread.sleep(20);
		}
		FeedSite.stop();
		downloader.download("http://www.coastal-feed.example/photos/torche-2.png", view);
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(view.getDrawable());
	}
}
