/*
 * Fills every field of the detail screen from the first AccueilResponse and its first Maree,
 * joining several values into each text. A banner ad is added to the mainLayout frame before the
 * fields are set, and onDestroy destroys it. The menu offers sharing by SMS, and any other item
 * goes to the superclass.
 */
package com.galtalio.surfreport.free;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.galtalio.surfreport.abcompat.ActionBarActivity;
import com.galtalio.surfreport.modele.AccueilResponse;
import com.galtalio.surfreport.modele.GetAccueilResponse;
import com.galtalio.surfreport.modele.Maree;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Detail screen for the home report. It loads nothing itself: it reads the GetAccueilResponse
 * that SurfReport stored as the application's command response.
 */
public class SurfReportDetail extends ActionBarActivity
{
   /**
    * Set by addAd during onCreate. onDestroy uses it without a check, so addAd must have run.
    */
   private AdView adView;

   public void onCreate(Bundle savedInstanceState)
   {
	   super.onCreate(savedInstanceState);

	   setContentView(R.layout.accueildetails);

	   getWindow().setWindowAnimations(android.R.style.Animation_Toast);

	   // Comes after setContentView, because addAd looks up mainLayout in the inflated layout.
	   addAd();

	   SurfReportApplication appState = SurfReportApplication.getInstance();
	   // Precondition: the command response is a GetAccueilResponse with at least one entry,
	   // which has at least one Maree.
	   GetAccueilResponse getAccueilResponse = (GetAccueilResponse) appState.getCommandResponse();
	   // An empty list here or an empty tide list on the next line throws, so the screen is opened
	   // only after a report with data.
	   AccueilResponse accueil = getAccueilResponse.getList().get(0);
	   Maree maree = accueil.getMarees().get(0);

	   ((TextView) findViewById(R.id.spotTextView)).setText(accueil.getSpot());
	   // Locale.FRANCE gives French day and month names whatever the device locale is.
	   SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM HH:mm", Locale.FRANCE);
	   ((TextView) findViewById(R.id.dateTextView)).setText(sdf.format(accueil.getDate_heureAsDate()));
	   ((TextView) findViewById(R.id.tempsTextView)).setText(" "+accueil.getTemps());
	   ((TextView) findViewById(R.id.vaguesTextView)).setText(" "+accueil.getVague_mini()+" à "+accueil.getVague_maxi());
	   ((TextView) findViewById(R.id.ventTextView)).setText(" "+accueil.getVent_force()+" "+accueil.getVent_beaufort()+" "+accueil.getVent_direction());
	   ((TextView) findViewById(R.id.airTextView)).setText(" "+accueil.getTemperature_air()+"°");
	   ((TextView) findViewById(R.id.eauTextView)).setText(" "+accueil.getTemperature_eau()+"°");
	   ((TextView) findViewById(R.id.conseilTextView)).setText(" "+accueil.getConseil());
	   ((TextView) findViewById(R.id.pleinemerTextView)).setText(" "+maree.getPleine_matin()+" "+maree.getPleine_soir());
	   ((TextView) findViewById(R.id.bassemerTextView)).setText(" "+maree.getBasse_matin()+" "+maree.getBasse_soir());
	   ((TextView) findViewById(R.id.coefficientsTextView)).setText(" "+maree.getCoef_matin()+" "+maree.getCoef_soir());
	   ((TextView) findViewById(R.id.portTextView)).setText("[Réf.: "+maree.getPort()+"]");
	   ((TextView) findViewById(R.id.commentaireTextView)).setText(accueil.getHoule()+"\n"+accueil.getCommentaire());
   }

   public boolean onCreateOptionsMenu(Menu menu)
   {
		// Inflates the main_back menu rather than main, so this screen offers its own smaller set
		// of items.
		getMenuInflater().inflate(R.menu.main_back, menu);
		return (super.onCreateOptionsMenu(menu));
   }

   public boolean onOptionsItemSelected(MenuItem item)
   {
	   if (item.getItemId() == R.id.menu_share) {
			SurfReportApplication.getInstance().sendSMS(this);
	   }
	   // Items other than share, such as the home button, are left to the superclass.
	   return(super.onOptionsItemSelected(item));
	}

	@Override
	protected void onDestroy() {
	adView.destroy();
	super.onDestroy();
	}

   /**
    * Adds a bottom-aligned banner to the FrameLayout mainLayout.
    */
   public void addAd()
	{
		 adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		 adView.setGravity(Gravity.BOTTOM);
		 // mainLayout must be a FrameLayout or this cast throws, and the banner's bottom gravity
		 // places it at the bottom of that frame.
		 FrameLayout layout = (FrameLayout)findViewById(R.id.mainLayout);
		 layout.addView(adView);
		 AdRequest adRequest = new AdRequest();
		 adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		 adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
		 adView.loadAd(adRequest);
	}

}
