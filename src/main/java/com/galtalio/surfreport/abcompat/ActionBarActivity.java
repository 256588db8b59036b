package com.galtalio.surfreport.abcompat;

import roboguice.activity.RoboActivity;

/**
 * Base of the app's screens: a RoboGuice activity, so that its @Inject fields are filled, whose
 * menus the platform action bar shows.
 */
public abstract class ActionBarActivity extends RoboActivity {
}
