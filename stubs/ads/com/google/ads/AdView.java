/*
 * Stand-in for the AdMob SDK's AdView, which no registry serves: a plain empty view with the
 * members the app calls. No ad is fetched or shown.
 */
package com.google.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
