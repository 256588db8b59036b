/*
 * Shows the home report for the user's chosen spot. onCreate binds the views and, when the
 * application's network flag is set, starts MyAsyncTask, which authenticates and fetches the
 * report in the background unless SurfReportApplication already caches one. The result comes back
 * on the UI thread to setGetAccueilResponse, which fills the texts and photo from the first list
 * entry, publishes the response to the application and adds a banner ad. Taps on the date or top
 * button open SurfReportDetail only once a non-empty report is loaded, and leaving with back takes
 * two presses about three seconds apart at most.
 */
package com.galtalio.surfreport.free;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.inject.Inject;
import com.galtalio.surfreport.abcompat.ActionBarActivity;
import com.galtalio.surfreport.application.AccueilUseCaseInterface;
import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.GetAccueilRequest;
import com.galtalio.surfreport.modele.GetAccueilResponse;
import com.galtalio.surfreport.modele.ImageViewAdapter;
import com.galtalio.surfreport.modele.SRUser;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SurfReport extends ActionBarActivity {

	/**
	 * Null until setGetAccueilResponse has posted its creation to mHandler, which is why the photo
	 * click handler checks it before calling showNext.
	 */
	private ImageViewAdapter imageViewAdapter;
	private ImageView photosImageView;
	TextView spotTextView;
	TextView dateTextView;
	TextView conseilTextView;
	TextView houleTextView;
	TextView commentaireTextView;
	private AdView adView;
	
	@Inject
	private AccueilUseCaseInterface accueilUseCaseInterface;
	@Inject
	private AuthenticateUseCaseInterface authenticateUseCaseInterface;
	/**
	 * Latest home report: doInBackground writes it on a worker thread, setGetAccueilResponse
	 * writes it on the UI thread, and the click guards read it to decide whether the detail screen
	 * may open.
	 */
	private GetAccueilResponse getAccueilResponse;
	/**
	 * Time in whole seconds of the last back press, or -1 when no press is pending.
	 */
	int lastbackpress = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accueil);

		this.getWindow().setWindowAnimations(android.R.style.Animation_Toast);
		
		spotTextView = (TextView) findViewById(R.id.spotTextView);
		dateTextView = (TextView) findViewById(R.id.dateTextView);
		dateTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.previsionrow_backgroudfleche));
		dateTextView.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				// The detail shows the loaded report, so without one it is not opened.
				if (getAccueilResponse == null || getAccueilResponse.getList() == null || getAccueilResponse.getList().size() < 1) return;
				Intent intent = new Intent(SurfReport.this, SurfReportDetail.class);
				startActivity(intent);
			}});

		photosImageView =(ImageView) findViewById(R.id.photosImageView);
		photosImageView.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				// L'adaptateur n'existe qu'une fois les donnees chargees
				if(imageViewAdapter != null) {
					imageViewAdapter.showNext(photosImageView);
				}
			}});
		
		conseilTextView = (TextView) findViewById(R.id.conseilTextView);
		houleTextView = (TextView) findViewById(R.id.houleTextView);
		commentaireTextView = (TextView) findViewById(R.id.commentaireTextView);
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// On displays 480 pixels tall or less, the scroll area gets a fixed 60-pixel height by
		// changing its existing layout params in place.
		if(metrics.heightPixels <= 480) {
			ScrollView scroll = (ScrollView) findViewById(R.id.accueilscrollview);
			LayoutParams lp = scroll.getLayoutParams();
			lp.height = 60;
		}
		
		final Button topmenuButton2 = (Button) findViewById(R.id.topmenuButton2);

		topmenuButton2.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {			
				if (getAccueilResponse == null || getAccueilResponse.getList() == null || getAccueilResponse.getList().size() < 1) return;
				Intent intent = new Intent(SurfReport.this, SurfReportDetail.class);
				startActivity(intent);
			} 
		});
		
		// Logique de connexion au reseau
		SurfReportApplication appState = SurfReportApplication.getInstance();
		// The flag starts true in SurfReportApplication. When it is false, a notice is shown
		// instead of loading, the real connection state is read again for the next attempt, and
		// the cached report is dropped so that attempt fetches fresh data.
		if(appState.isNetwork()) {
			MyAsyncTask mat = new MyAsyncTask(this);
			mat.execute();
		} else {
			spotTextView.setText(getString(R.string.message_etatreseau));
			
			SurfReportApplication.getInstance().setNetwork(SurfReportApplication.getInstance().checkNetworkStatus());
			SurfReportApplication.getInstance().unvalidateGetAccueilResponse();
		}		
		
	}	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Clears any pending back press each time the activity becomes visible, so a press made
		// before leaving the screen cannot pair with one made after returning.
		lastbackpress = -1;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Renders a report on the UI thread and hands it to the application as its command response.
	 * Only the first list entry is shown. A null result leaves the views untouched, a null list
	 * shows the network-quality message, and an empty list changes nothing; the ad is added in
	 * each of these cases.
	 */
	private void setGetAccueilResponse(GetAccueilResponse result) {
		Log.i("SurfReport","setGetAccueilResponse begin");
		
		this.getAccueilResponse = result;
		
		SurfReportApplication appState = SurfReportApplication.getInstance();
		appState.setCommandResponse(getAccueilResponse);
		
		if(getAccueilResponse != null) {
			if(getAccueilResponse.getList() != null) {
				if(getAccueilResponse.getList().size() >= 1) {
					spotTextView.setText(getAccueilResponse.getList().get(0).getSpot());
					
					// Pattern gives a full French weekday name, a two-digit day, a full French
					// month name, then 24-hour hours and minutes.
					SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM HH:mm", Locale.FRANCE);
					dateTextView.setText(sdf.format(getAccueilResponse.getList().get(0).getDate_heureAsDate()));
					
					// The worker thread does no loading itself: it only posts to mHandler, so the
					// adapter is built from the entry's photo and bound to photosImageView on the
					// UI thread after the current message finishes.
					Thread thread = new Thread(new Runnable(){
					    @Override
					    public void run() {
					            mHandler.post(new Runnable() {
									@Override
									public void run() {
										imageViewAdapter = new ImageViewAdapter(getAccueilResponse.getList().get(0).getPhoto());
										imageViewAdapter.setImageBitmap(photosImageView);
									}
					            });
					    }
					});
					thread.start();
					
					conseilTextView.setText("Conseil OSR: ");
					conseilTextView.append(getAccueilResponse.getList().get(0).getConseil());
					houleTextView.setText(getAccueilResponse.getList().get(0).getHoule());
					commentaireTextView.setText(getAccueilResponse.getList().get(0).getCommentaire());	
					
					Log.i("SurfReport","setGetAccueilResponse end");
				}
			} else {
				spotTextView.setText(getString(R.string.message_qualitereseau));				
			}
		}
		// Runs for every result, including null or empty ones.
		addAd();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.main, menu);
		return (super.onCreateOptionsMenu(menu));
	}

	/**
	 * Share goes through the application's chooser. Refresh clears the cached report, reads the
	 * network state again and restarts this activity so its onCreate loads anew. The other items
	 * open their screens and finish this one. super is called for every item.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		switch (item.getItemId()) {
		case R.id.menu_share:
			SurfReportApplication.getInstance().sendSMS(this);
			break;
		case R.id.menu_monspot:
			Toast.makeText(this, "Refresh...", Toast.LENGTH_SHORT).show();
			
			SurfReportApplication.getInstance().unvalidateGetAccueilResponse();
			SurfReportApplication.getInstance().setNetwork(SurfReportApplication.getInstance().checkNetworkStatus());
			Intent intentMonSpot = new Intent(this, SurfReport.class);
			startActivity(intentMonSpot);
			finish();
			break;
		case R.id.menu_previsions:
			intent = new Intent(this, SurfReportChoixPrevisionActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.menu_photodujour:
			intent = new Intent(this, SurfReportChoixSpotPhotoActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.menu_news:
			intent = new Intent(this, SurfReportChoixNewsActivity.class);
			startActivity(intent);
			finish();
			break;
		}
		return (super.onOptionsItemSelected(item));
	}

	@Override
	public void onBackPressed() {		
		String message = getString(R.string.sr_doubleclicmessage);
		int backpress;
		// Milliseconds since boot are truncated to whole seconds. A first press at 100 stores 100;
		// a second at 102 (gap 2, not above 3) finishes; one at 104 (gap 4) shows the toast again
		// and restarts the window from 104.
		backpress = (int) (SystemClock.elapsedRealtime() / 1000);
		
		if(lastbackpress == -1) {
			Toast toast = Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG);
			toast.show();
			lastbackpress = backpress;
		} else if ((backpress-lastbackpress)>3) {
			Toast toast = Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG);
			toast.show();
			lastbackpress = backpress;
		} else {
			finish();
		}
	}
	
	/**
	 * Loads the home report off the UI thread. It needs an activity context because onPreExecute
	 * shows a ProgressDialog with it, and onCreate passes the activity itself.
	 */
	private class MyAsyncTask extends AsyncTask<Object,Void, GetAccueilResponse> {
		ProgressDialog mDialog;
		private Context context;
		
		public MyAsyncTask(Context applicationContext) {
			super();
			this.context = applicationContext;
		}
		
		protected void onPreExecute()
		{
		    mDialog = new ProgressDialog(context);
		    mDialog.setMessage(getString(R.string.message_chargementreseau));
		    mDialog.setIndeterminate(true);
		    // Not cancelable, so the user waits until onPostExecute dismisses it.
		    mDialog.setCancelable(false);
		    mDialog.show();
		}

		@Override
	    protected void onPostExecute(GetAccueilResponse result) {
	        super.onPostExecute(result);
	        mDialog.dismiss();
	        // Runs on the UI thread, so the dialog is removed before the views are filled from the
	        // result.
	        setGetAccueilResponse(result);
	    }

		@Override
		protected GetAccueilResponse doInBackground(Object... params) {	
			SurfReportApplication appState = SurfReportApplication.getInstance();
			
			// A cached report skips both network calls. Otherwise the user is authenticated first,
			// because the report request needs the returned user and that user's chosen spot.
			if(! appState.hasGetAccueilResponse()) {
				AuthenticateRequest authenticateRequest = new AuthenticateRequest();
				authenticateRequest.setContext(context);
				AuthenticateResponse authenticateResponse = authenticateUseCaseInterface.authenticate(authenticateRequest);
				SRUser sruser = authenticateResponse.getSrUser();
				sruser.setContext(context);

				GetAccueilRequest getAccueilRequest = new GetAccueilRequest();
				getAccueilRequest.setSrUser(sruser);
				getAccueilRequest.setFlux("report");
				getAccueilRequest.setSpot(sruser.getMonSpot());
				getAccueilResponse = accueilUseCaseInterface.getAccueil(getAccueilRequest);
				
				// Cached in the application so a restart of this activity reuses it until
				// unvalidateGetAccueilResponse clears it.
				appState.setGetAccueilResponse(getAccueilResponse);
				return getAccueilResponse;
			} else {
				return appState.getGetAccueilResponse();
			}
		}
	}
	
	/**
     * Creates and adds an AdMob ad view to the main layout.
     */
    public void addAd() {
    	// A new bottom-aligned banner is created on each call and kept in adView, which onDestroy
    	// releases.
    	adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
    	adView.setGravity(Gravity.BOTTOM);
        
    	// On recupere le layout principal
        LinearLayout layout = (LinearLayout) findViewById(R.id.mainLayout);
        
        // On ajoute l'adView au layou
        layout.addView(adView);
        
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest();
        // The emulator and the listed device are registered as test devices so they receive test
        // ads.
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR); 
		adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");        
        adView.loadAd(adRequest);
    }
    
    @Override
    protected void onDestroy() {
        // adView stays null if no result was ever delivered, since only addAd assigns it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    
	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it run
	 * on the UI thread.
	 */
	private Handler mHandler = new Handler();
    
    /**
     * Opens a system chooser for sharing a plain-text message. FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
     * clears the chosen share screen from the task when the task is reset. The share menu item
     * uses the application's sendSMS(Context), not this method.
     */
    public void sendSMS() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET );
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Surf Report");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.all_sharemessge));
        startActivity(Intent.createChooser(shareIntent, "How do you want to share?"));

    }
}
