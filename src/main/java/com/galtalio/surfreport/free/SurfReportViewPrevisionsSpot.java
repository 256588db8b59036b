/*
 * Shows a scrollable, swipeable forecast for one surf spot, one page per day, and lets the user
 * add or remove that spot from their favourites. onCreate reads the spot request from the shared
 * application object and checks the user's favourites synchronously. It then starts a background
 * task that fetches the forecast, or reuses one cached on the application object. When the task
 * finishes, setGetPrevisionsSpotResponse inflates one table per date into the ViewFlipper and
 * wires swipe gestures to page through them. The isInFavoris flag chooses which options menu is
 * inflated, and the favourite menu actions update it.
 */
package com.galtalio.surfreport.free;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.inject.Inject;
import com.galtalio.surfreport.abcompat.BackTitleButtonActionBarActivity;
import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.application.PrevisionsUseCaseInterface;
import com.galtalio.surfreport.modele.AddFavoriRequest;
import com.galtalio.surfreport.modele.AddFavoriResponse;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.GetPrevisionsSpotRequest;
import com.galtalio.surfreport.modele.GetPrevisionsSpotResponse;
import com.galtalio.surfreport.modele.RemoveFavoriRequest;
import com.galtalio.surfreport.modele.RemoveFavoriResponse;
import com.galtalio.surfreport.modele.StatusInternalCode;
import com.galtalio.surfreport.widgets.ActivitySwipeDetector;
import com.galtalio.surfreport.widgets.SwipeInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Uses its own swipe callbacks, through SwipeInterface, to move between the day pages built from
 * the forecast response.
 */
public class SurfReportViewPrevisionsSpot extends
		BackTitleButtonActionBarActivity implements SwipeInterface
{
	
	/**
	 * Injected service used here for authentication, which yields the user's favourites, and for
	 * adding or removing a favourite.
	 */
	@Inject
	private AuthenticateUseCaseInterface authenticateUseCaseInterface;

	/**
	 * Injected service that fetches the forecast; it is only called from the background task,
	 * never on the UI thread.
	 */
	@Inject
	private PrevisionsUseCaseInterface previsionsUseCaseInterface;

	/**
	 * Holds one child page per forecast date, in the order they were added, and is the target of
	 * every swipe or tap navigation.
	 */
	private ViewFlipper			switcher;

	/**
	 * Taken from the application object in onCreate; it supplies both the spot name and the web
	 * service query.
	 */
	private GetPrevisionsSpotRequest		getPrevisionsSpotRequest	= null;
	/**
	 * Stays null until the background task delivers a result; the favourite menu actions read the
	 * spot name from it.
	 */
	private GetPrevisionsSpotResponse		getPrevisionsSpotResponse	= null;
	
	/**
	 * Decides which options menu is inflated; it is set in onCreate and then changed only by a
	 * successful add or remove.
	 */
	private boolean isInFavoris = false;

	/**
	 * Kept so onDestroy can release the banner.
	 */
	private AdView				adView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewprevisionsspot);
		getWindow().setWindowAnimations(android.R.style.Animation_Toast);
		// Must run after setContentView, because addAd looks up the mainLayout FrameLayout in the
		// inflated layout.
		addAd();

		SurfReportApplication appState = SurfReportApplication.getInstance();
		// The cast assumes the screen that launched this activity stored a
		// GetPrevisionsSpotRequest as the application's current command.
		getPrevisionsSpotRequest = (GetPrevisionsSpotRequest) appState.getCommandRequest();

		// check if this spot is in favori
		AuthenticateRequest authenticateRequest = new AuthenticateRequest();
		authenticateRequest.setContext(getApplicationContext());
		// Runs synchronously on the UI thread, so the favourites are known before the options menu
		// is first built.
		AuthenticateResponse authenticateResponse = authenticateUseCaseInterface
				.authenticate(authenticateRequest);
		
		for (String spot : authenticateResponse.getSrUser().getFavoris()) {
			// The OR-assignment keeps the flag true after the first exact match, so a spot listed
			// twice or listed first still counts.
			isInFavoris|= spot.equals(getPrevisionsSpotRequest.getSpot());
		}
		

		// background download report
		MyAsyncTask mat = new MyAsyncTask(this);
		// The result is delivered on the main thread, and that cannot happen until onCreate
		// returns.
		mat.execute();

		// Assigning the flipper after execute() still works, because onPostExecute only runs once
		// onCreate has finished.
		switcher = (ViewFlipper) findViewById(R.id.previsionSwitcher);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Builds the UI from a forecast response. For every date key in the user data, it inflates a
	 * table, fills in the sunrise, sunset and tide row from the first tide entry, and fills up to
	 * four forecast columns. Each table is then appended to the flipper as a page.
	 */
	private void setGetPrevisionsSpotResponse(GetPrevisionsSpotResponse result)
	{
		
		
		Log.i("SurfReportViewPrevisionsSpot", "setGetPrevisionsSpotResponse begin");

		// Kept in a field so the menu handlers can read the spot name later.
		getPrevisionsSpotResponse = result;

		setTitle(getPrevisionsSpotResponse.getSpot());
		
		LayoutInflater vi;

		View rightView;
		Iterator<String> it;

		TextView previsiontable_dateView;
		SimpleDateFormat sdf;
		SimpleDateFormat sdfHeure;

		// With no user data, no pages are added, but the animations and swipe listener below are
		// still installed.
		if (getPrevisionsSpotResponse.getUserData() != null)
		{
			// Page order follows the iteration order of the response's key set, not a sort on the
			// date strings.
			List<String> listDateForAllSpot = new ArrayList<String>(getPrevisionsSpotResponse
					.getUserData().keySet());
			// For every date
			vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			for (it = listDateForAllSpot.iterator(); it.hasNext();)
			{
				String dateKey = it.next();
				
				// The screen metrics are read again on every pass; the value does not change
				// within one call.
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				// A display 480 pixels tall or less gets the table wrapped in a ScrollView. For
				// example, a 800-pixel-high screen gets the layout without the ScrollView.
				if(metrics.heightPixels<=480) {
					rightView = vi.inflate(R.layout.previsiontable, null);
				}
				else
				{
					rightView = vi.inflate(R.layout.previsiontablewithoutscrollview, null);
				}

				previsiontable_dateView = (TextView) rightView.findViewById(R.id.previsiontable_date);

				Date date = null;
				SimpleDateFormat format = null;
				// Keys are expected as year-month-day strings; a ParseException is only printed,
				// and date stays null.
				format = new SimpleDateFormat("yyyy-MM-dd");
				try {
					date = format.parse(dateKey);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// The header shows the full French weekday and month name with a two-digit day,
				// for example "lundi 03 juin". sdfHeure gives a two-digit 24-hour hour.
				sdf = new SimpleDateFormat("EEEE dd MMMM", Locale.FRANCE);	
				sdfHeure = new SimpleDateFormat("HH", Locale.FRANCE);	
				previsiontable_dateView.setText(sdf.format(date));	

				// Only the first tide entry for the day is shown; an empty list leaves the
				// layout's default text in these eight fields.
				if (getPrevisionsSpotResponse.getUserData().get(dateKey).getMarees().size() != 0)
				{
					TextView previsiontable_leveView = (TextView) rightView	.findViewById(R.id.previsiontable_leve);
					previsiontable_leveView.setText(getPrevisionsSpotResponse.getUserData()	.get(dateKey).getMarees().get(0).getSunrise());

					TextView previsiontable_coucheView = (TextView) rightView.findViewById(R.id.previsiontable_couche);
					previsiontable_coucheView.setText(getPrevisionsSpotResponse	.getUserData().get(dateKey).getMarees().get(0).getSunset());

					TextView previsiontable_coef_matinView = (TextView) rightView.findViewById(R.id.previsiontable_coef_matin);
					previsiontable_coef_matinView.setText(getPrevisionsSpotResponse	.getUserData().get(dateKey).getMarees().get(0).getCoef_matin());

					TextView previsiontable_coef_soirView = (TextView) rightView.findViewById(R.id.previsiontable_coef_soir);
					previsiontable_coef_soirView.setText(getPrevisionsSpotResponse	.getUserData().get(dateKey).getMarees().get(0).getCoef_soir());

					TextView previsiontable_haute_matinView = (TextView) rightView.findViewById(R.id.previsiontable_haute_matin);
					previsiontable_haute_matinView.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getMarees().get(0).getPleine_matin());

					TextView previsiontable_basse_matinView = (TextView) rightView	.findViewById(R.id.previsiontable_basse_matin);
					previsiontable_basse_matinView.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getMarees().get(0).getBasse_matin());

					TextView previsiontable_haute_soirView = (TextView) rightView.findViewById(R.id.previsiontable_haute_soir);
					previsiontable_haute_soirView.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getMarees().get(0).getPleine_soir());

					TextView previsiontable_basse_soirView = (TextView) rightView.findViewById(R.id.previsiontable_basse_soir);
					previsiontable_basse_soirView.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getMarees().get(0).getBasse_soir());

				}
				// vague_direction,vague_hauteur,vague_periode,temp_eau,vent_direction,vent_force,soleil,temp_air
				// for each prevision
				if (getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().size() >= 1)
				{
					// Column 0 is filled when there is at least one forecast. Each of the
					// following blocks fills one more column, so at most four forecasts per day
					// are shown and any beyond the fourth are ignored.
					TextView previsiontable_heure_0View = (TextView) rightView.findViewById(R.id.previsiontable_heure_0);
					// A forecast at 14:00 is shown as "14h".
					previsiontable_heure_0View.setText(sdfHeure.format( getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(0).getHeureAsDate())+"h");

					ImageView previsiontable_vague_direction_0View = (ImageView) rightView.findViewById(R.id.previsiontable_vague_direction_0);
					// The direction is drawn from a level-list drawable. The integer parsed from
					// the string selects which item the level list displays.
					previsiontable_vague_direction_0View.setImageResource(R.drawable.vaguedirection_levellist);
					previsiontable_vague_direction_0View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(0).getVague_direction()));

					TextView previsiontable_vague_hauteur_0View = (TextView) rightView.findViewById(R.id.previsiontable_vague_hauteur_0);
					// Raw values get unit suffixes appended here: "m " for height, "s" for period
					// and "°" for temperatures. Wind force is shown as given.
					previsiontable_vague_hauteur_0View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(0).getVague_hauteur()+ "m ");

					TextView previsiontable_vague_periode_0View = (TextView) rightView.findViewById(R.id.previsiontable_vague_periode_0);
					previsiontable_vague_periode_0View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(0).getVague_periode() + "s");

					TextView previsiontable_temp_eau_0View = (TextView) rightView.findViewById(R.id.previsiontable_temp_eau_0);
					previsiontable_temp_eau_0View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(0).getTemp_eau()+ "°");

					ImageView previsiontable_vent_direction_0View = (ImageView) rightView.findViewById(R.id.previsiontable_vent_direction_0);
					previsiontable_vent_direction_0View.setImageResource(R.drawable.ventdirection_levellist);
					previsiontable_vent_direction_0View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(0).getVent_direction()));

					TextView previsiontable_vent_force_0View = (TextView) rightView .findViewById(R.id.previsiontable_vent_force_0);
					previsiontable_vent_force_0View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(0).getVent_force());

					ImageView previsiontable_temps_0View = (ImageView) rightView .findViewById(R.id.previsiontable_temps_0);
					previsiontable_temps_0View.setImageResource(R.drawable.meteo_levellist);
					previsiontable_temps_0View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(0).getSoleil()));

					TextView previsiontable_temp_air_0View = (TextView) rightView .findViewById(R.id.previsiontable_temp_air_0);
					previsiontable_temp_air_0View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(0).getTemp_air()+ "°");
				}
				// Same field mapping as column 0, applied to the second forecast; columns with no
				// forecast keep the layout's defaults.
				if (getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().size() >= 2)
				{
					TextView previsiontable_heure_1View = (TextView) rightView.findViewById(R.id.previsiontable_heure_1);
					previsiontable_heure_1View.setText(sdfHeure.format( getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(1).getHeureAsDate())+"h");

					ImageView previsiontable_vague_direction_1View = (ImageView) rightView .findViewById(R.id.previsiontable_vague_direction_1);
					previsiontable_vague_direction_1View.setImageResource(R.drawable.vaguedirection_levellist);
					previsiontable_vague_direction_1View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(1).getVague_direction()));

					TextView previsiontable_vague_hauteur_1View = (TextView) rightView.findViewById(R.id.previsiontable_vague_hauteur_1);
					previsiontable_vague_hauteur_1View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(1).getVague_hauteur()+ "m ");

					TextView previsiontable_vague_periode_1View = (TextView) rightView.findViewById(R.id.previsiontable_vague_periode_1);
					previsiontable_vague_periode_1View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(1).getVague_periode() + "s");

					TextView previsiontable_temp_eau_1View = (TextView) rightView .findViewById(R.id.previsiontable_temp_eau_1);
					previsiontable_temp_eau_1View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(1).getTemp_eau()+ "°");

					ImageView previsiontable_vent_direction_1View = (ImageView) rightView.findViewById(R.id.previsiontable_vent_direction_1);
					previsiontable_vent_direction_1View.setImageResource(R.drawable.ventdirection_levellist);
					previsiontable_vent_direction_1View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(1).getVent_direction()));

					TextView previsiontable_vent_force_1View = (TextView) rightView.findViewById(R.id.previsiontable_vent_force_1);
					previsiontable_vent_force_1View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(1).getVent_force());

					ImageView previsiontable_temps_1View = (ImageView) rightView.findViewById(R.id.previsiontable_temps_1);
					previsiontable_temps_1View.setImageResource(R.drawable.meteo_levellist);
					previsiontable_temps_1View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(1).getSoleil()));

					TextView previsiontable_temp_air_1View = (TextView) rightView .findViewById(R.id.previsiontable_temp_air_1);
					previsiontable_temp_air_1View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(1).getTemp_air()+ "°");
				}
				// Third column, filled only when at least three forecasts exist for this date.
				if (getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().size() >= 3)
				{
					TextView previsiontable_heure_2View = (TextView) rightView.findViewById(R.id.previsiontable_heure_2);
					previsiontable_heure_2View.setText(sdfHeure.format( getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(2).getHeureAsDate())+"h");

					ImageView previsiontable_vague_direction_2View = (ImageView) rightView.findViewById(R.id.previsiontable_vague_direction_2);
					previsiontable_vague_direction_2View.setImageResource(R.drawable.vaguedirection_levellist);
					previsiontable_vague_direction_2View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(2).getVague_direction()));

					TextView previsiontable_vague_hauteur_2View = (TextView) rightView.findViewById(R.id.previsiontable_vague_hauteur_2);
					previsiontable_vague_hauteur_2View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(2).getVague_hauteur()+ "m ");

					TextView previsiontable_vague_periode_2View = (TextView) rightView.findViewById(R.id.previsiontable_vague_periode_2);
					previsiontable_vague_periode_2View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(2).getVague_periode() + "s");

					TextView previsiontable_temp_eau_2View = (TextView) rightView.findViewById(R.id.previsiontable_temp_eau_2);
					previsiontable_temp_eau_2View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(2).getTemp_eau()+ "°");

					ImageView previsiontable_vent_direction_2View = (ImageView) rightView.findViewById(R.id.previsiontable_vent_direction_2);
					previsiontable_vent_direction_2View.setImageResource(R.drawable.ventdirection_levellist);
					previsiontable_vent_direction_2View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(2).getVent_direction()));

					TextView previsiontable_vent_force_2View = (TextView) rightView.findViewById(R.id.previsiontable_vent_force_2);
					previsiontable_vent_force_2View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(2).getVent_force());

					ImageView previsiontable_temps_2View = (ImageView) rightView.findViewById(R.id.previsiontable_temps_2);
					previsiontable_temps_2View.setImageResource(R.drawable.meteo_levellist);
					previsiontable_temps_2View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(2).getSoleil()));

					TextView previsiontable_temp_air_2View = (TextView) rightView .findViewById(R.id.previsiontable_temp_air_2);
					previsiontable_temp_air_2View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(2).getTemp_air()+ "°");
				}
				// Fourth and last column; the layout provides no slot for a fifth forecast.
				if (getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().size() >= 4)
				{
					TextView previsiontable_heure_3View = (TextView) rightView.findViewById(R.id.previsiontable_heure_3);
					previsiontable_heure_3View.setText(sdfHeure.format( getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(3).getHeureAsDate())+"h");

					ImageView previsiontable_vague_direction_3View = (ImageView) rightView.findViewById(R.id.previsiontable_vague_direction_3);
					previsiontable_vague_direction_3View.setImageResource(R.drawable.vaguedirection_levellist);
					previsiontable_vague_direction_3View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(3).getVague_direction()));

					TextView previsiontable_vague_hauteur_3View = (TextView) rightView.findViewById(R.id.previsiontable_vague_hauteur_3);
					previsiontable_vague_hauteur_3View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(3).getVague_hauteur()+ "m ");

					TextView previsiontable_vague_periode_3View = (TextView) rightView.findViewById(R.id.previsiontable_vague_periode_3);
					previsiontable_vague_periode_3View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(3).getVague_periode() + "s");

					TextView previsiontable_temp_eau_3View = (TextView) rightView.findViewById(R.id.previsiontable_temp_eau_3);
					previsiontable_temp_eau_3View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(3).getTemp_eau()+ "°");

					ImageView previsiontable_vent_direction_3View = (ImageView) rightView.findViewById(R.id.previsiontable_vent_direction_3);
					previsiontable_vent_direction_3View.setImageResource(R.drawable.ventdirection_levellist);
					previsiontable_vent_direction_3View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(3).getVent_direction()));

					TextView previsiontable_vent_force_3View = (TextView) rightView.findViewById(R.id.previsiontable_vent_force_3);
					previsiontable_vent_force_3View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(3).getVent_force());

					ImageView previsiontable_temps_3View = (ImageView) rightView.findViewById(R.id.previsiontable_temps_3);
					previsiontable_temps_3View.setImageResource(R.drawable.meteo_levellist);
					previsiontable_temps_3View.setImageLevel(Integer.parseInt(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(3).getSoleil()));

					TextView previsiontable_temp_air_3View = (TextView) rightView .findViewById(R.id.previsiontable_temp_air_3);
					previsiontable_temp_air_3View.setText(getPrevisionsSpotResponse.getUserData().get(dateKey).getPrevisions().get(3).getTemp_air()+ "°");
				}

				// Only the small-screen layout contains previsiontablescrollview, so this lookup
				// must stay inside the same height test used for inflation.
				if(metrics.heightPixels<=480)
				{
					// for scrollView hack on small screens
					ScrollView sv = (ScrollView)rightView.findViewById(R.id.previsiontablescrollview);
					LayoutParams layoutParams=sv.getLayoutParams();
					// The height is set in raw pixels, not density-independent units. The params
					// object is changed in place before the view is attached, so the first layout
					// pass uses it.
					layoutParams.height=220;
				}
				
				// Pages are appended in the same order as the key list, so swiping right to left
				// moves to the next key.
				switcher.addView(rightView);
			}
		}
		else
		{
			Log.d("SurfReportViewPrevisionsSpot.class", "No previsions");
		}
		// Fade animations apply to every page change triggered by the swipe callbacks below.
		switcher.setInAnimation(this, android.R.anim.fade_in);
		switcher.setOutAnimation(this, android.R.anim.fade_out);
		ActivitySwipeDetector swipe = new ActivitySwipeDetector(this);
		// The detector reports gestures back to this activity through the SwipeInterface methods
		// at the end of the class.
		switcher.setOnTouchListener(swipe);
		
		Log.i("SurfReportViewPrevisionsSpot", "setGetPrevisionsSpotResponse end");
	}

	/**
	 * Fetches or reuses the forecast off the UI thread while a blocking progress dialog is shown,
	 * then hands the result to setGetPrevisionsSpotResponse on the main thread.
	 */
	private class MyAsyncTask extends
			AsyncTask<Object, Void, GetPrevisionsSpotResponse>
	{

		/**
		 * Created in onPreExecute and dismissed in onPostExecute.
		 */
		ProgressDialog	mDialog;

		/**
		 * The activity passed in at construction; the dialog needs it as a window context.
		 */
		private Context	context;

		public MyAsyncTask(Context context) {
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			mDialog = new ProgressDialog(context);
			mDialog.setMessage(getString(R.string.message_chargementreseau));
			mDialog.setIndeterminate(true);
			// The dialog cannot be dismissed by the user, so the screen stays blocked until the
			// task delivers its result.
			mDialog.setCancelable(false);
			mDialog.show();
		}

		@Override
		protected void onPostExecute(GetPrevisionsSpotResponse result)
		{
			super.onPostExecute(result);
			// The dialog is dismissed before the pages are built.
			mDialog.dismiss();
			setGetPrevisionsSpotResponse(result);
		}

		@Override
		protected GetPrevisionsSpotResponse doInBackground(Object... params)
		{
			GetPrevisionsSpotResponse result = null;

			// if the response isnt saved, we call web service API.
			// otherwise, the reponse has been already saved.
			SurfReportApplication appState = SurfReportApplication.getInstance();
			// The application object acts as a cache. If it already holds a response, no network
			// call is made, for example when this activity is recreated by the favourite actions
			// on older platforms.
			if (!appState.hasGetPrevisionsSpotResponse())
			{
				// connection API
				result = previsionsUseCaseInterface.getPrevisionsSpotResponse(getPrevisionsSpotRequest);
				// The spot name from the request is copied onto the result, because the title and
				// the favourite actions read it from the response.
				result.setSpot(getPrevisionsSpotRequest.getSpot());
				appState.setGetPrevisionsSpotResponse(result);
			}
			else
			{
				result = appState.getGetPrevisionsSpotResponse();
			}

			return result;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater menuInflater = getMenuInflater();

		// Two menu resources differ by favourite state. invalidateOptionsMenu, or a restart of the
		// activity, is needed to switch between them.
		if (isInFavoris) {
			menuInflater.inflate(R.menu.backtitlebuttonalreadyfavorimain, menu);
		} else {
			menuInflater.inflate(R.menu.backtitlebuttonmain, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		RemoveFavoriRequest removeFavoriRequest = null;
		RemoveFavoriResponse removeFavoriResponse = null;
		AddFavoriRequest addFavoriRequest = null;
		AddFavoriResponse addFavoriResponse = null;
		Intent intent = null;
		// Every branch falls through to the superclass call at the end; items not listed here get
		// only the default handling.
		switch (item.getItemId()) {
		case android.R.id.home:
			this.finish();
			break;
		case R.id.menu_favori:
			addFavoriRequest = new AddFavoriRequest();
			addFavoriRequest.setContext(this);
			addFavoriRequest.setFavori(getPrevisionsSpotResponse.getSpot());
			addFavoriResponse = authenticateUseCaseInterface.addFavori(addFavoriRequest);
			// The toast and the flag change happen only on an ok status. On any other status the
			// menu is still refreshed, but it keeps its previous state.
			if (addFavoriResponse.getStatus().equals(StatusInternalCode.ok()))
			{
				Toast.makeText(SurfReportViewPrevisionsSpot.this, "Le spot " + getPrevisionsSpotResponse.getSpot() + " est ajouté à votre liste des prévisions favorites.", Toast.LENGTH_SHORT).show();
				isInFavoris=true;
			}
			// From API 11 on, invalidateOptionsMenu makes the framework call onCreateOptionsMenu
			// again, which picks the menu from the updated flag.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				invalidateOptionsMenu(); 
			} else {
				// Older platforms build the options menu only once, so the activity starts a fresh
				// copy of itself and finishes. The new instance recomputes the favourite state in
				// onCreate.
				intent = new Intent(this, SurfReportViewPrevisionsSpot.class);
		        startActivity(intent);
		        finish();
			}
			break;
		case R.id.menu_removefavori:
			removeFavoriRequest = new RemoveFavoriRequest();
			removeFavoriRequest.setContext(this);
			removeFavoriRequest.setFavori(getPrevisionsSpotResponse.getSpot());
			removeFavoriResponse = authenticateUseCaseInterface.removeFavori(removeFavoriRequest);
			if (removeFavoriResponse.getStatus().equals(StatusInternalCode.ok()))
			{
				Toast.makeText(SurfReportViewPrevisionsSpot.this, "Le spot " + getPrevisionsSpotResponse.getSpot() + " est enlevé de votre liste des prévisions favorites.", Toast.LENGTH_SHORT).show();
				isInFavoris=false;
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				invalidateOptionsMenu(); 
			} else {
				intent = new Intent(this, SurfReportViewPrevisionsSpot.class);
		        startActivity(intent);
		        finish();
			}
			break;
		case R.id.menu_share:
			SurfReportApplication appState = SurfReportApplication.getInstance();
			// Sharing is delegated entirely to the application object, with this activity passed
			// as the context.
			appState.sendSMS(this);
			break;
		}
		// The superclass result is returned even for items handled above.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void bottom2top(View v)
	{

	}

	@Override
	public void left2right(View v)
	{
		// ViewFlipper wraps around: on the first page, a left-to-right swipe shows the last page.
		switcher.showPrevious();
	}

	@Override
	public void right2left(View v)
	{
		// Moves to the next day's page; from the last page it wraps to the first.
		switcher.showNext();
	}

	@Override
	public void top2bottom(View v)
	{

	}

	@Override
	public void clickwithNoSwipe(View v)
	{

		// A tap without a swipe also advances one page, so tapping alone cycles through every day.
		switcher.showNext();
	}

	/**
	 * Creates a banner AdView, pins it to the bottom of the mainLayout FrameLayout and starts
	 * loading an ad. It requires setContentView to have been called first, and the AdView it
	 * stores must later be destroyed in onDestroy.
	 */
	public void addAd() {
		// Create the adView
		adView = new AdView(this, AdSize.BANNER,
				"YOUR_AD_UNIT_ID");
		adView.setGravity(Gravity.BOTTOM);

		// Lookup the FrameLayout with the id mainLayout
		FrameLayout l = (FrameLayout) findViewById(R.id.mainLayout);
		 

		// Add the adView to it
		l.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		// Requests from the emulator and from the listed device ID are marked as test requests.
		request.addTestDevice(AdRequest.TEST_EMULATOR); // Emulator
		request.addTestDevice("YOUR_TEST_DEVICE_ID");
		adView.loadAd(request);
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before the superclass teardown; adView is never null here
		// because onCreate always calls addAd.
		adView.destroy();
		super.onDestroy();
	}

}
