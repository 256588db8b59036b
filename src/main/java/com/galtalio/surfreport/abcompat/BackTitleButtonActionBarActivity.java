/*
 * Hands the action bar work to a helper that BackTitleButtonActionBarHelper.createInstance picks
 * for this activity. onCreate and onPostCreate reach the helper after the superclass, while menu
 * creation and title changes reach it before the superclass, and every menu inflater passes
 * through the helper.
 */
package com.galtalio.surfreport.abcompat;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

/**
 * An activity whose action bar shows the title as a back button, through the helper that fits
 * the platform.
 */
public abstract class BackTitleButtonActionBarActivity extends ActionBarActivity {

	/**
	 * Built when the field is initialised, so the helper exists before onCreate forwards to it.
	 */
	final BackTitleButtonActionBarHelper mActionBarHelper = BackTitleButtonActionBarHelper.createInstance(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActionBarHelper.onCreate(savedInstanceState);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mActionBarHelper.onPostCreate(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean retValue = mActionBarHelper.onCreateOptionsMenu(menu);
		// The superclass runs even when the helper already returned true, and the menu is shown if
		// either asks for it.
		retValue |= super.onCreateOptionsMenu(menu);
		return retValue;
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		mActionBarHelper.onTitleChanged(title, color);
		super.onTitleChanged(title, color);
	}

	@Override
	public MenuInflater getMenuInflater() {
		// The platform inflater is passed in, so the helper decides whether to wrap it or return
		// it.
		return mActionBarHelper.getMenuInflater(super.getMenuInflater());
	}
}
