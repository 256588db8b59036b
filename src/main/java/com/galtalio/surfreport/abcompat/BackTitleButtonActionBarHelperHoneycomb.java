package com.galtalio.surfreport.abcompat;

import android.app.Activity;
import android.os.Bundle;

/**
 * Helper from Honeycomb on: the title is shown as a button back, which the screens handle as
 * android.R.id.home.
 */
public class BackTitleButtonActionBarHelperHoneycomb extends BackTitleButtonActionBarHelper {

	protected BackTitleButtonActionBarHelperHoneycomb(final Activity activity) {
		super(activity);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity.getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void setRefreshActionItemState(final boolean state) {
	}
}
