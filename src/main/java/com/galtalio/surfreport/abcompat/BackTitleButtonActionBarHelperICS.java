package com.galtalio.surfreport.abcompat;

import android.app.Activity;
import android.os.Bundle;

/**
 * Helper from Ice Cream Sandwich on, where the home button must also be enabled to be clicked.
 */
public class BackTitleButtonActionBarHelperICS extends BackTitleButtonActionBarHelperHoneycomb {

	protected BackTitleButtonActionBarHelperICS(final Activity activity) {
		super(activity);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity.getActionBar().setHomeButtonEnabled(true);
	}
}
