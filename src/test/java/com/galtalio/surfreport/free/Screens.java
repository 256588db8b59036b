package com.galtalio.surfreport.free;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Test helper: runs the main looper until the screen under test has what it waits for, while
 * the app's background tasks talk to the site stand-in.
 */
public final class Screens {

	private Screens() {
	}

	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
		}
		fail("timed out waiting for the screen");
	}

	/** Leaving a list or home screen takes two back presses within three seconds. */
	public static void assertBackTwiceQuits(Activity screen) {
		screen.onBackPressed();
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
