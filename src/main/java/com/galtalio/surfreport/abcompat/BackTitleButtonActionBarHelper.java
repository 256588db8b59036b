package com.galtalio.surfreport.abcompat;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

/**
 * An helper for management of an action bar in retro compatibility.
 * 
 */
public abstract class BackTitleButtonActionBarHelper {

	/**
	 * An activity instancs.
	 */
	protected Activity mActivity;

	/***
	 * Call to static method for get instance helepr.
	 * 
	 * @param activity
	 * @return an instance helper.
	 */
	public static BackTitleButtonActionBarHelper createInstance(
			final Activity activity) {
		// ICS is tested before Honeycomb because every ICS device also passes the Honeycomb test.
		// Any SDK below Honeycomb falls through to the base helper.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? new BackTitleButtonActionBarHelperICS(
				activity) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? new BackTitleButtonActionBarHelperHoneycomb(
				activity) : new BackTitleButtonActionBarHelperBase(activity);
	}

	/**
	 * Constructor for helper.
	 * 
	 * @param activity
	 */
	protected BackTitleButtonActionBarHelper(final Activity activity) {
		// The activity is kept so subclasses can reach its action bar and menus.
		mActivity = activity;
	}

	/**
	 * A method for attach him in onCreate of the activity.
	 * 
	 * @param savedInstanceState
	 */
	public void onCreate(final Bundle savedInstanceState) {
		// This uses the platform action bar, which Activity provides from Honeycomb (API 11) on.
		final ActionBar actionBar = mActivity.getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
	}

	/**
	 * A method for attach him in onPostCreate of the activity.
	 * 
	 * @param savedInstanceState
	 */
	public void onPostCreate(final Bundle savedInstanceState) {
		// nothing to do.
	}

	/**
	 * A method for attach him in onCreateOptionMenu of the activity.
	 * 
	 * @param menu
	 * @return True if menu create
	 */
	public boolean onCreateOptionsMenu(final Menu menu) {
		return true;
	}

	/**
	 * 
	 * @param title
	 *            of activity
	 * @param color
	 *            defaut color
	 */
	protected void onTitleChanged(final CharSequence title, final int color) {
	}

	/**
	 * Return menu inflater.
	 * 
	 * @param superMenuInflater
	 * @return a menu inflater
	 */
	public MenuInflater getMenuInflater(final MenuInflater superMenuInflater) {
		// By default the activity's own inflater is returned unchanged, so subclasses can wrap it.
		return superMenuInflater;
	}

	/**
	 * Set state for refresh ation item.
	 * 
	 * @param state
	 *            true for enable, false for disable.
	 */
	public abstract void setRefreshActionItemState(boolean state);
}
