package com.galtalio.surfreport.abcompat;

import android.app.Activity;
import android.os.Bundle;

/**
 * Helper below Honeycomb: there is no platform action bar, so none is asked for.
 */
public class BackTitleButtonActionBarHelperBase extends BackTitleButtonActionBarHelper {

	protected BackTitleButtonActionBarHelperBase(final Activity activity) {
		super(activity);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// no platform action bar.
	}

	@Override
	public void setRefreshActionItemState(final boolean state) {
	}
}
