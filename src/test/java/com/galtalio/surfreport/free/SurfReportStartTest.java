/*
 * Checks the start of the app: the application Robolectric creates is SurfReportApplication, the
 * launch intent from the package manager opens SurfReport, and RoboGuice has injected the use case
 * field and binds the site consumer interface to its implementation.
 */
package com.galtalio.surfreport.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galtalio.surfreport.application.AccueilUseCaseInterfaceImpl;
import com.galtalio.surfreport.consumer.SurfReportSiteConsumerInterface;
import com.galtalio.surfreport.consumer.SurfReportSiteConsumerInterfaceImpl;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.application.RoboApplication;

/** The start: the application, its module bindings and the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class SurfReportStartTest {

	@Test
	public void launcherOpensThroughTheApplicationWithInjectedFields() throws Exception {
		RoboApplication application = (RoboApplication) RuntimeEnvironment.getApplication();
		assertTrue(application instanceof SurfReportApplication);
		Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());

		// The activity class comes from the launch intent, so a change of launcher activity in the
		// manifest fails the next check.
		Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

		assertTrue(home instanceof SurfReport);
		// getDeclaredField with setAccessible reads the injected field whatever its access; its
		// runtime class shows which implementation the binding chose.
		Field useCase = SurfReport.class.getDeclaredField("accueilUseCaseInterface");
		useCase.setAccessible(true);
		assertEquals(AccueilUseCaseInterfaceImpl.class, useCase.get(home).getClass());
		// The consumer binding is checked on the injector directly, since no field of the activity
		// shows it.
		assertEquals(SurfReportSiteConsumerInterfaceImpl.class,
				application.getInjector().getInstance(SurfReportSiteConsumerInterface.class).getClass());
	}
}
