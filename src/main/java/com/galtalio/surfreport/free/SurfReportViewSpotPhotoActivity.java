/*
 * Loads a spot's photo report and shows it. onCreate binds the views, makes a click on the photo
 * show the next image, wires the detail button, then starts MyAsyncTask. The task shows a progress
 * dialog, then either reuses the response cached in the application or fetches one through the
 * injected use case and caches it. On the UI thread it hands the result to
 * setGetSpotPhotoResponse, which publishes it as the command response read by
 * SurfReportSpotPhotoDetail, fills the screen from the first entry and adds the ad. The menu can
 * share the screen or save the first entry's spot as the favourite.
 */
package com.galtalio.surfreport.free;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.inject.Inject;
import com.galtalio.surfreport.abcompat.BackTitleButtonActionBarActivity;
import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.application.SpotPhotoUseCaseInterface;
import com.galtalio.surfreport.modele.GetSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetSpotPhotoResponse;
import com.galtalio.surfreport.modele.ImageViewAdapter;
import com.galtalio.surfreport.modele.SRUser;
import com.galtalio.surfreport.modele.SetMonSpotRequest;
import com.galtalio.surfreport.modele.SetMonSpotResponse;
import com.galtalio.surfreport.modele.StatusInternalCode;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SurfReportViewSpotPhotoActivity extends BackTitleButtonActionBarActivity
{
    /**
     * Injected dependencies: the spot-photo use case is used in doInBackground, and the
     * authentication one by the favourite menu action.
     */
    @Inject private SpotPhotoUseCaseInterface spotPhotoUseCaseInterface;
    @Inject private AuthenticateUseCaseInterface authenticateUseCaseInterface;
	
	TextView spotTextView;
	TextView dateTextView;
	private ImageView photosImageView;
	TextView conseilTextView;
	TextView houleTextView;
	TextView commentaireTextView;
	
	/**
	 * Created along with the activity on the UI thread, so runnables posted to it run on the UI
	 * thread.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Stays null until the first response is bound, which is why the photo click checks it.
	 */
	private ImageViewAdapter imageViewAdapter;
    
	/**
	 * Written both by doInBackground and by setGetSpotPhotoResponse; read by the detail button and
	 * the favourite action.
	 */
	private GetSpotPhotoResponse getSpotPhotoResponse;
	private AdView adView;
	
   public void onCreate(Bundle savedInstanceState) 
   { 
	   super.onCreate(savedInstanceState);
	   setContentView(R.layout.accueil);
	   getWindow().setWindowAnimations(android.R.style.Animation_Toast);
		
	   spotTextView = (TextView) findViewById(R.id.spotTextView);			
		
	   dateTextView = (TextView) findViewById(R.id.dateTextView);				
		
       photosImageView =   (ImageView) findViewById(R.id.photosImageView);					    
	   // a click on the photo shows the next one
	   photosImageView.setOnClickListener(new View.OnClickListener() {
	      public void onClick(View v) {
	    	  if (imageViewAdapter != null) {
	    		  imageViewAdapter.showNext(photosImageView);
	    	  }
	      }
	    });
		
	   conseilTextView = (TextView) findViewById(R.id.conseilTextView);	
		
	   houleTextView = (TextView) findViewById(R.id.houleTextView); 
		
	   commentaireTextView = (TextView) findViewById(R.id.commentaireTextView);		
		
        Button topmenuButton2 = (Button) findViewById(R.id.topmenuButton2);
        topmenuButton2.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v) 
        	{
        		// Nothing is passed in the intent. The detail screen depends on
        		// setGetSpotPhotoResponse having already stored a non-empty response, so without one
        		// it is not opened.
        		if (getSpotPhotoResponse == null || getSpotPhotoResponse.getList() == null || getSpotPhotoResponse.getList().size() < 1) return;
        		Intent intent = new Intent(SurfReportViewSpotPhotoActivity.this, SurfReportSpotPhotoDetail.class);
        		startActivity(intent);
        	}
        });

	   // The activity itself is passed as the context because the task's ProgressDialog is shown
	   // over this screen.
	   MyAsyncTask mat = new MyAsyncTask(this);
	   mat.execute();
   } 

   
   @Override
   public void onConfigurationChanged(Configuration newConfig)
   {
		super.onConfigurationChanged(newConfig);
   }
     
   
   @Override
   protected void onStart()
   {
	   super.onStart();
   }
   
   @Override
   protected void onStop() 
   {
       super.onStop();
   }
   
   
   /**
    * Runs from onPostExecute on the UI thread. The response is stored as the command response even
    * when it is null or empty; with no entries the views stay blank but the ad is still added.
    */
   private void setGetSpotPhotoResponse(GetSpotPhotoResponse result) 
   {
	   Log.i("SurfReportViewSpotPhotoActivity","setGetSpotPhotoResponse begin");
	   getSpotPhotoResponse = result;
	   SurfReportApplication appState = SurfReportApplication.getInstance();
	   appState.setCommandResponse(getSpotPhotoResponse);
	   
	   if(getSpotPhotoResponse != null){
	     if(getSpotPhotoResponse.getList()!=null) {
	       if(getSpotPhotoResponse.getList().size()>=1) {
	         setTitle(getSpotPhotoResponse.getList().get(0).getSpot());
	         
	         spotTextView.setText(getSpotPhotoResponse.getList().get(0).getSpot());
		    
		     // Day and month names are French, e.g. "samedi 05 juillet 14:30".
		     SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM HH:mm", Locale.FRANCE);
		     dateTextView.setText(sdf.format(getSpotPhotoResponse.getList().get(0).getDate_heureAsDate()));
		    
		     // the photo adapter is created and bound on the UI thread
		     new Thread(new Runnable() {
		    	 public void run() {
		    		 mHandler.post(new Runnable() {
		    			 public void run() {
		    				 // Only the first entry's photos feed the adapter; later clicks on the
		    				 // photo call showNext on it.
		    				 imageViewAdapter = new ImageViewAdapter(getSpotPhotoResponse.getList().get(0).getPhoto());
		    				 imageViewAdapter.setImageBitmap(photosImageView);
		    			 }
		    		 });
		    	 }
		     }).start();
		    
	    	 // The label is set first, then the advice is appended to it.
	    	 conseilTextView.setText("Conseil OSR: ");
	    	 conseilTextView.append(getSpotPhotoResponse.getList().get(0).getConseil());
	    	 houleTextView.setText(getSpotPhotoResponse.getList().get(0).getHoule());
	    	 commentaireTextView.setText(getSpotPhotoResponse.getList().get(0).getCommentaire());
	       }
	     }
	   }
	   // Called once per loaded response, so each creation of the screen adds one banner to the
	   // layout.
	   addAd();
	   Log.i("SurfReportViewSpotPhotoActivity","setGetSpotPhotoResponse end");

   }
   
   
   
   public boolean onCreateOptionsMenu(Menu menu) 
   {
		getMenuInflater().inflate(R.menu.backtitlebuttonmain, menu);
		return super.onCreateOptionsMenu(menu);
   }
	
   public boolean onOptionsItemSelected(MenuItem item) 
   {
	  // These locals are used only by the favourite case.
	  SRUser sruser; SetMonSpotRequest setMonSpotRequest; SetMonSpotResponse setMonSpotResponse;
	  switch (item.getItemId()) 
	  {
	   case android.R.id.home:
		finish();
		 break;
	   case R.id.menu_share:
		 SurfReportApplication.getInstance().sendSMS(this);
		 break;
	   case R.id.menu_favori:
		 setMonSpotRequest = new SetMonSpotRequest();
		 setMonSpotRequest.setContext(this);
		 sruser = new SRUser();
		 sruser.setContext(this);
		 // The favourite is the first entry's spot. Without a loaded response with at least one
		 // entry, nothing is stored.
		 if(getSpotPhotoResponse == null || getSpotPhotoResponse.getList() == null || getSpotPhotoResponse.getList().size() < 1) break;
		 sruser.setMonSpot(getSpotPhotoResponse.getList().get(0).getSpot());
		 setMonSpotRequest.setSrUser(sruser);
		 // The favourite is sent synchronously, on the UI thread, through the authentication use
		 // case.
		 setMonSpotResponse = authenticateUseCaseInterface.setMonSpot(setMonSpotRequest);
		 // Success is judged by comparing the returned status with StatusInternalCode.ok(); on any
		 // other status nothing is shown.
		 if(setMonSpotResponse.getStatus().equals(StatusInternalCode.ok()) == true)
		 {
			 SurfReportApplication appState = SurfReportApplication.getInstance();
			 // The cached home response is marked invalid because the favourite spot has changed.
			 appState.unvalidateGetAccueilResponse();
			 
			 Toast.makeText(this, "Spot Favori enregistré:\nil s'agit du Spot chargé au démarrage \net accessible via le menu MonSpot.", Toast.LENGTH_SHORT).show();
		 }
		 break;
	   default: 
	 	 break;
	  }
	  // Every item, handled or not, is then passed to the superclass.
	  return(super.onOptionsItemSelected(item));
   }
   
   
	/**
	 * Same banner setup as the detail screen, but attached to the LinearLayout mainLayout; it
	 * needs the layout inflated in onCreate.
	 */
	public void addAd()
	{
		 // Create the adView.
		 adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		 adView.setGravity(Gravity.BOTTOM); 
		
		 // Lookup your LinearLayout assuming it’s been given
		 // the attribute android:id="@+id/mainLayout".
		 LinearLayout layout = (LinearLayout)findViewById(R.id.mainLayout);
		
		 // Add the adView to it.
		 layout.addView(adView);
		
		 // Initiate a generic request to load it with an ad.
		 AdRequest adRequest = new AdRequest();
		 adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		 adRequest.addTestDevice("063E284F0695A022E017AFF4E907F36F");
		 adView.loadAd(adRequest);
	}
	
   
	@Override
	protected void onDestroy() {
	// Destroy the AdView, which exists once the load has ended.
	if (adView != null) {
	adView.destroy();
	}
	super.onDestroy();
	}
   
   
   /**
    * Loads the response off the UI thread; the Object parameters are not read.
    */
   private class MyAsyncTask extends AsyncTask<Object, Void, GetSpotPhotoResponse> 
   {
       ProgressDialog mDialog;
       private Context context;

       public MyAsyncTask(Context applicationContext) {
           context = applicationContext;
       }

       @Override
       protected void onPreExecute() {
           mDialog = new ProgressDialog(context);
           mDialog.setMessage("Loading ...");
           mDialog.setIndeterminate(true);
           // The user cannot dismiss the dialog, so the screen stays blocked until onPostExecute
           // closes it.
           mDialog.setCancelable(false);
           mDialog.show();
       }

       @Override
       protected void onPostExecute(GetSpotPhotoResponse result) 
       {
           super.onPostExecute(result);
           mDialog.dismiss();
           setGetSpotPhotoResponse(result);
       }

       
       @Override
       protected GetSpotPhotoResponse doInBackground(Object... params) 
       {
    	   GetSpotPhotoResponse response;
    	   SurfReportApplication appState = SurfReportApplication.getInstance();
    	   
    	   // A response already cached in the application is reused without calling the use case.
    	   if(appState.hasGetSpotPhotoResponse()==false)
    	   {
    		 // Assumes the starting screen stored a GetSpotPhotoRequest as the command request.
    		 GetSpotPhotoRequest getSpotPhotoRequest = (GetSpotPhotoRequest)appState.getCommandRequest();
    	   
    	     // The outer field is set here from the background thread; setGetSpotPhotoResponse
    	     // later assigns the same object again on the UI thread.
    	     getSpotPhotoResponse = spotPhotoUseCaseInterface.getSpotPhoto(getSpotPhotoRequest);
    	     appState.setGetSpotPhotoResponse(getSpotPhotoResponse);
    	     response = getSpotPhotoResponse;
    	   }
    	   else
    	   {
    		 response = appState.getGetSpotPhotoResponse();
    	   }
           return response;
       }
   } // class MyAsyncTask
   
}
