/*
 * Shows the full forecast for the first entry of the spot-photo response that the previous screen
 * stored in the application singleton. onCreate inflates the layout, adds a bottom banner ad, then
 * fills each TextView from getList().get(0) and from that entry's first Maree; nothing is read
 * from the intent. The share menu item hands the activity to the application's sendSMS. onDestroy
 * releases the ad view that addAd created, so addAd has to run in onCreate before the activity can
 * be destroyed.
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
import com.galtalio.surfreport.modele.GetSpotPhotoResponse;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SurfReportSpotPhotoDetail extends ActionBarActivity
{
   private AdView adView;
   
   public void onCreate(Bundle savedInstanceState) 
   { 
	   super.onCreate(savedInstanceState);
	   
	   setContentView(R.layout.accueildetails);
	    
	   getWindow().setWindowAnimations(android.R.style.Animation_Toast);

	   addAd();  

	   // The data comes from the singleton's command response, which
	   // SurfReportViewSpotPhotoActivity sets in setGetSpotPhotoResponse before its detail button
	   // can start this screen.
	   SurfReportApplication appState = SurfReportApplication.getInstance();
	   // Precondition: the command response must be a GetSpotPhotoResponse with at least one
	   // entry, and that entry must have at least one Maree. Otherwise the cast and get(0) calls
	   // below throw.
	   GetSpotPhotoResponse getSpotPhotoResponse = (GetSpotPhotoResponse) appState.getCommandResponse();

	   
	   TextView spotTextView = (TextView) findViewById(R.id.spotTextView);
	   spotTextView.setText(getSpotPhotoResponse.getList().get(0).getSpot());
	   
	   TextView dateTextView = (TextView) findViewById(R.id.dateTextView);		    
	   // Day and month names come out in French, so a date of Saturday 5 July at 14:30 prints as
	   // "samedi 05 juillet 14:30".
	   SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM HH:mm", Locale.FRANCE);
	   dateTextView.setText(sdf.format(getSpotPhotoResponse.getList().get(0).getDate_heureAsDate()));		    
	   
	   TextView tempsTextView = (TextView) findViewById(R.id.tempsTextView);
	   tempsTextView.setText(" "+getSpotPhotoResponse.getList().get(0).getTemps());

	   TextView vaguesTextView = (TextView) findViewById(R.id.vaguesTextView);
	   // Minimum and maximum wave heights are joined with "à", so values 1 and 1.5 give " 1 à
	   // 1.5".
	   vaguesTextView.setText(" "+getSpotPhotoResponse.getList().get(0).getVague_mini()+" à "+getSpotPhotoResponse.getList().get(0).getVague_maxi());
	   
	   TextView ventTextView = (TextView) findViewById(R.id.ventTextView);
	   // Force, Beaufort value and direction are separated by single spaces on one line.
	   ventTextView.setText(" "+getSpotPhotoResponse.getList().get(0).getVent_force()+" "+getSpotPhotoResponse.getList().get(0).getVent_beaufort()+" "+getSpotPhotoResponse.getList().get(0).getVent_direction());
	   
	   TextView airTextView = (TextView) findViewById(R.id.airTextView);
	   airTextView.setText(" "+getSpotPhotoResponse.getList().get(0).getTemperature_air()+"°");
	   
	   TextView eauTextView = (TextView) findViewById(R.id.eauTextView);
	   eauTextView.setText(" "+getSpotPhotoResponse.getList().get(0).getTemperature_eau()+"°");
	   
	   TextView conseilTextView = (TextView) findViewById(R.id.conseilTextView);
	   conseilTextView.setText(" "+getSpotPhotoResponse.getList().get(0).getConseil());
	   
	   TextView pleinemerTextView = (TextView) findViewById(R.id.pleinemerTextView);
	   // Morning value then evening value, separated by a space; all three tide lines read only
	   // the first Maree of the entry.
	   pleinemerTextView.setText(" "+getSpotPhotoResponse.getList().get(0).getMarees().get(0).getPleine_matin()+" "+getSpotPhotoResponse.getList().get(0).getMarees().get(0).getPleine_soir());
	   
	   TextView bassemerTextView = (TextView) findViewById(R.id.bassemerTextView);
	   bassemerTextView.setText(" "+getSpotPhotoResponse.getList().get(0).getMarees().get(0).getBasse_matin()+" "+getSpotPhotoResponse.getList().get(0).getMarees().get(0).getBasse_soir());
	   
	   TextView coefficientsTextView = (TextView) findViewById(R.id.coefficientsTextView);
	   coefficientsTextView.setText(" "+getSpotPhotoResponse.getList().get(0).getMarees().get(0).getCoef_matin()+" "+getSpotPhotoResponse.getList().get(0).getMarees().get(0).getCoef_soir());
	   
	   TextView portTextView = (TextView) findViewById(R.id.portTextView);
	   portTextView.setText("[Réf.: "+getSpotPhotoResponse.getList().get(0).getMarees().get(0).getPort()+"]");
	   
	   TextView commentaireTextView = (TextView) findViewById(R.id.commentaireTextView);
	   // Swell and comment share one view, split by a newline.
	   commentaireTextView.setText(getSpotPhotoResponse.getList().get(0).getHoule()+"\n"+getSpotPhotoResponse.getList().get(0).getCommentaire()); 
   } 


   
   public boolean onCreateOptionsMenu(Menu menu) 
   {
		getMenuInflater().inflate(R.menu.main_back, menu);
		// The menu is inflated before deferring to the superclass, whose return value decides
		// whether the menu is shown.
		return (super.onCreateOptionsMenu(menu));
   }
   
   public boolean onOptionsItemSelected(MenuItem item) 
   {
	   switch (item.getItemId()) 
	   {
	   case R.id.menu_share:
			SurfReportApplication.getInstance().sendSMS(this);
			break;
	   default: break;
	   }
	   // Sharing does not consume the event; every item still reaches the superclass handler.
	   return(super.onOptionsItemSelected(item));
	}
	
   
	@Override
	protected void onDestroy() {
	// Destroy the AdView.
	adView.destroy();
	super.onDestroy();
	}
   
   
   
   /**
    * Builds a banner AdView, pins it to the bottom and adds it to the FrameLayout mainLayout, so
    * it must run after setContentView. The request registers the emulator and one listed device as
    * test devices before loading.
    */
   public void addAd()
	{
		 // Create the adView.
		 adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		 adView.setGravity(Gravity.BOTTOM);
		
		 // Lookup the FrameLayout with the id mainLayout.
		 FrameLayout layout = (FrameLayout)findViewById(R.id.mainLayout);
		
		 // Add the adView to it.
		 layout.addView(adView);
		
		 // Initiate a generic request to load it with an ad.
		 AdRequest adRequest = new AdRequest();
		 adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		 adRequest.addTestDevice("063E284F0695A022E017AFF4E907F36F");
		 adView.loadAd(adRequest);
	}
   
}
