package com.galtalio.surfreport.free;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.inject.Inject;
import com.galtalio.surfreport.abcompat.ActionBarActivity;
import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.application.PrevisionsUseCaseInterface;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.GetAllPrevisionsRequest;
import com.galtalio.surfreport.modele.GetAllPrevisionsResponse;
import com.galtalio.surfreport.modele.GetPrevisionsSpotRequest;
import com.galtalio.surfreport.modele.SRUser;
import com.galtalio.surfreport.modele.previsions.Spot;
import com.galtalio.surfreport.widgets.PrevisionAdapter;

import java.util.ArrayList;

/**
 * la liste des spots pour affichage en Listview
 */
public class SurfReportChoixPrevisionActivity extends ActionBarActivity  {

	/**
	 * ListView permettant le choix d'un spot
	 */
	ListView choixprevisionsListView;

	/**
	 * usecase getAllPrevisions 
	 */
	@Inject
	private PrevisionsUseCaseInterface previsionsUseCaseInterface;
	
	/**
	 * usecase authentification
	 */
	@Inject
	private AuthenticateUseCaseInterface authenticateUseCaseInterface;
		
	/**
	 * reponse de service getAllPrevisions
	 */
	private GetAllPrevisionsResponse getAllPrevisionsResponse;
	
    /**
     * Holds either the favourites list or the full spot list, depending on the toggle; each switch
     * builds a new adapter.
     */
    ArrayAdapter<Spot> adapter;

	/**
	 * seconde du dernier appui sur le bouton back
	 */
	int lastbackpress = -1;	
		
    // The adview for the advertisement
    private AdView adView;	
    
    /**
     * toogle bouton tous les spots 
     */
	ToggleButton allsiteToggleButton;	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity creation
        setContentView(R.layout.choixprevision);

        // uniformisation de l'animation
        getWindow().setWindowAnimations(android.R.style.Animation_Toast);  
        
        // The toggle state lives in the application object, so it survives this screen being
        // finished and restarted from the menu.
        allsiteToggleButton = (ToggleButton) findViewById(R.id.allsiteToggleButton);

        // transfert mémorisation de l'etat ds ToggleButton
        allsiteToggleButton.setChecked(SurfReportApplication.getInstance().isAllsiteToggleButtonChecked());
          	
                
        // Checked loads every spot in the background task. Unchecked rebuilds the favourites list
        // at once from the authenticated user. The list view this listener uses is assigned
        // further down, before any click can reach it.
        allsiteToggleButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			//is the toggle on?
    			if (allsiteToggleButton.isChecked()) {
    				
    				/**
    				 * Chargement de la liste de tous les spots
    				 */
    				MyAsyncTask mat = new MyAsyncTask(SurfReportChoixPrevisionActivity.this);
    				mat.execute();
    				
    				// The stored state is updated after the task starts; the task itself does not
    				// read the toggle.
    				SurfReportApplication.getInstance().setAllsiteToggleButtonChecked(true);
    				    				
    			} else {
    				
    				/**
    				 * Chargement de la liste des seuls spots favoris
    				 */
    				
    		       	AuthenticateRequest authenticateRequest = new AuthenticateRequest();
    				authenticateRequest.setContext(getApplicationContext());

    				AuthenticateResponse authenticateResponse = authenticateUseCaseInterface.authenticate(authenticateRequest);
    				SRUser sruser = authenticateResponse.getSrUser();
    				
    				// constitution de l'arraylist
    				ArrayList<Spot> list  = new ArrayList<Spot>();

    				// chargement de l'arraylist des favoris
    				if (sruser.getFavoris() != null)
    				{       				
	    				for ( int i = 0; i < sruser.getFavoris().size(); i++) {
	    					Spot currentSpot = new Spot();
	    					currentSpot.setSpot(sruser.getFavoris().get(i));
	        			    list.add(currentSpot);
	        			}					
    				}
    				
    				// Creation de l'adapter
    				int layoutID = R.layout.previsionlist_item;
    				adapter = new PrevisionAdapter(SurfReportChoixPrevisionActivity.this, layoutID, list); 

		    	    choixprevisionsListView.setAdapter(adapter);
		    	    adapter.notifyDataSetChanged();
		    	    
		    	    SurfReportApplication.getInstance().setAllsiteToggleButtonChecked(false);
					
    			}											
    		}
    	});               
                
        
                
        choixprevisionsListView  = (ListView) findViewById(R.id.choixprevisionsListView); 
        choixprevisionsListView.setClickable(true);
        
        // traitement du choix d'un item
        choixprevisionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> a, View v, int position, long id)
            {
            	 Log.i("SurfReportChoixPrevisionSpot","previsionsUseCaseInterface.getPrevisionsSpotResponse begin");


                // The position includes the ad header, so the item is taken through the list view,
                // which applies the header offset.
                Spot spot = (Spot) choixprevisionsListView.getItemAtPosition(position);
                // The ad header row holds no spot, so a tap on it opens nothing.
                if (spot == null) return;
               
                SRUser sruser = new SRUser();
                sruser.setContext(getApplicationContext());

                
                // request to get detail for this spot
                GetPrevisionsSpotRequest getPrevisionsSpotRequest = new GetPrevisionsSpotRequest();
                getPrevisionsSpotRequest.setSrUser(sruser);
                
				
					getPrevisionsSpotRequest.setFlux("previsions");

					getPrevisionsSpotRequest.setSpot(spot.getSpot());

				SurfReportApplication appState = SurfReportApplication.getInstance();
				// The request is stored in the application object before the detail screen starts;
				// it is not passed in the intent.
				appState.setCommandRequest(getPrevisionsSpotRequest);
				                
                Log.i("SurfReportChoixPrevisionSpot","previsionsUseCaseInterface.getPrevisionsSpotResponse end");

    			// A cached detail response is kept only when it is for the spot just tapped. A
    			// response for another spot is invalidated so it is not reused for this one.
    			if (appState.hasGetPrevisionsSpotResponse() && !appState.getGetPrevisionsSpotResponse().getSpot().equals(getPrevisionsSpotRequest.getSpot()) )
				{
					appState.unvalidateGetPrevisionsSpotResponse();
				}               

                
                Intent intent = new Intent(SurfReportChoixPrevisionActivity.this, SurfReportViewPrevisionsSpot.class);
                startActivity(intent);

            }
            
        });
    	
		// ajoute la pub sur l'interface graphique
		addAd();

		// chargement des spots
		if (allsiteToggleButton.isChecked())
		{
			// Asynchronous execution
			MyAsyncTask mat = new MyAsyncTask(this);
			// The first load follows the restored toggle: every spot through the task, or
			// favourites built directly.
			mat.execute();					
		}
		else
		{

			/**
			 * Chargement de la liste des seuls spots favoris
			 */
			
	       	AuthenticateRequest authenticateRequest = new AuthenticateRequest();
			authenticateRequest.setContext(getApplicationContext());

			AuthenticateResponse authenticateResponse = authenticateUseCaseInterface.authenticate(authenticateRequest);
			SRUser sruser = authenticateResponse.getSrUser();
			
			// constitution de l'arraylist
			ArrayList<Spot> list  = new ArrayList<Spot>();

			// chargement de l'arraylist des favoris
			if (sruser.getFavoris() != null)
			{       				
				for ( int i = 0; i < sruser.getFavoris().size(); i++) {
					Spot currentSpot = new Spot();
					currentSpot.setSpot(sruser.getFavoris().get(i));
			    list.add(currentSpot);
				}					
			}
			
			// Creation de l'adapter
			int layoutID = R.layout.previsionlist_item;
			adapter = new PrevisionAdapter(SurfReportChoixPrevisionActivity.this, layoutID, list); 
	
	    	    choixprevisionsListView.setAdapter(adapter);
	    	    adapter.notifyDataSetChanged();
					
			
		}        
       
    }
    
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
   
	/**
	 * In favourites mode the list is rebuilt every time the screen becomes visible, so favourites
	 * changed elsewhere show up on return. The all-spots list is left as loaded.
	 */
	protected void onStart()
    {
        super.onStart();      
        // Coming back restarts the double-press rule for the back button.
        lastbackpress = -1;
		if (!allsiteToggleButton.isChecked())
		{
			/**
			 * Chargement de la liste des seuls spots favoris
			 */

			
	       	AuthenticateRequest authenticateRequest = new AuthenticateRequest();
			authenticateRequest.setContext(getApplicationContext());

			AuthenticateResponse authenticateResponse = authenticateUseCaseInterface.authenticate(authenticateRequest);
			SRUser sruser = authenticateResponse.getSrUser();
			
			// constitution de l'arraylist
			ArrayList<Spot> list  = new ArrayList<Spot>();

			// chargement de l'arraylist des favoris
			if (sruser.getFavoris() != null)
			{       				
				for ( int i = 0; i < sruser.getFavoris().size(); i++) {
					Spot currentSpot = new Spot();
					currentSpot.setSpot(sruser.getFavoris().get(i));
			    list.add(currentSpot);
				}					
			}
			
			// Creation de l'adapter
			int layoutID = R.layout.previsionlist_item;
			adapter = new PrevisionAdapter(SurfReportChoixPrevisionActivity.this, layoutID, list); 
	
	    	    choixprevisionsListView.setAdapter(adapter);
	    	    adapter.notifyDataSetChanged();
					
			
		} 		
    }
	

	@Override
    protected void onStop()
    {
        super.onStop();        
    }
	
	  /**
	   * Callers pass the activity, whose window the ProgressDialog needs. doInBackground runs off
	   * the UI thread; the other callbacks run on it.
	   */
	  private class MyAsyncTask extends AsyncTask<Object, Void, GetAllPrevisionsResponse> {

		    ProgressDialog mDialog;
		    private Context context;

		    public MyAsyncTask(Context applicationContext) {
		      this.context = applicationContext;
		    }

		    protected void onPreExecute() {
		      mDialog = new ProgressDialog(context);
		      mDialog.setMessage(getString(R.string.message_chargementreseau));
		      mDialog.setIndeterminate(true);
		      // The dialog cannot be dismissed by the user; only onPostExecute closes it.
		      mDialog.setCancelable(false);
		      mDialog.show();
		    }

		    @Override
		    protected void onPostExecute(GetAllPrevisionsResponse result) {
		      super.onPostExecute(result);

		      mDialog.dismiss();
		      setGetAllPrevisionsResponse(result);
		    }

		    @Override
		    protected GetAllPrevisionsResponse doInBackground(Object... params) {

				// initialisation des données partagées
		    	SurfReportApplication appState = SurfReportApplication.getInstance();     

		    	GetAllPrevisionsResponse allsites;
		    	
				// les spots sont-ils deja en memoire ?
				if (!appState.hasGetAllPrevisionsResponse())
				{

					AuthenticateRequest authenticateRequest = new AuthenticateRequest();
					authenticateRequest.setContext(this.context);

					AuthenticateResponse authenticateResponse = authenticateUseCaseInterface.authenticate(authenticateRequest);

					SRUser sruser = authenticateResponse.getSrUser();
					sruser.setContext(this.context);
					
					
					// Chargement du fichier spots
					GetAllPrevisionsRequest getAllPrevisionsRequest = new GetAllPrevisionsRequest();
					getAllPrevisionsRequest.setSrUser(sruser);
	
					// This request asks for the "spots" feed with type "prevision".
					getAllPrevisionsRequest.setFlux("spots");
					getAllPrevisionsRequest.setType("prevision");
					allsites = previsionsUseCaseInterface.getAllPrevisions(getAllPrevisionsRequest);
	
					// Sauvegarde pour réutilisation ultérieure
					appState.setGetAllPrevisionsResponse(allsites);
				}
				else
				{
					// recuperation des spots en mémoire
					allsites = appState.getGetAllPrevisionsResponse();
				}    
				// A null result is stored and returned unchanged; setGetAllPrevisionsResponse
				// checks for it.
				return allsites;

		    }}
		  
		
	/**
	 * Runs on the UI thread. A null response or list keeps whatever adapter is already shown.
	 */
	private void setGetAllPrevisionsResponse(GetAllPrevisionsResponse result)
	{
		Log.i("SurfReportChoixPrevisionActivity","setGetAllPrevisionsResponse begin");

		getAllPrevisionsResponse = result;
		
		if (getAllPrevisionsResponse != null && getAllPrevisionsResponse.getList() != null)
		{
	     
	    	// Creation de l'adapter
			int layoutID = R.layout.previsionlist_item;

	       adapter = new PrevisionAdapter(SurfReportChoixPrevisionActivity.this, layoutID, getAllPrevisionsResponse.getList());
	       choixprevisionsListView.setAdapter(adapter);
	       adapter.notifyDataSetChanged();
	
		}
		Log.i("SurfReportChoixPrevisionActivity","setGetAllPrevisionsResponse end");

	}	
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Each navigation entry finishes this activity, so screens replace one another instead of
	 * piling up.
	 */
	@Override
     public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        case R.id.menu_share:
        	SurfReportApplication.getInstance().sendSMS(this);            
            break;
        case R.id.menu_monspot:

        	// Monspot activity
        	Intent intent = new Intent(this, SurfReport.class);
    		this.startActivity(intent);
    		this.finish();
            break;            
        case R.id.menu_previsions:

			Toast.makeText(SurfReportChoixPrevisionActivity.this, "Refresh", Toast.LENGTH_SHORT).show();

			// Refresh drops both the spot list and the per-spot detail cache before the restart,
			// so neither is reused.
			SurfReportApplication.getInstance().unvalidateGetAllPrevisionsResponse();
			SurfReportApplication.getInstance().unvalidateGetPrevisionsSpotResponse();
			
            // Previsions activity
            Intent intentPrevision = new Intent(this, SurfReportChoixPrevisionActivity.class);
            this.startActivity(intentPrevision);
            this.finish();            
            break;  
            
        case R.id.menu_photodujour:

        	// Photo du jour activity
        	Intent intentPhoto = new Intent(this, SurfReportChoixSpotPhotoActivity.class);
    		this.startActivity(intentPhoto);
    		this.finish();
            break;       
            
        case R.id.menu_news:
        	
            // News activity
            Intent intentNews = new Intent(this, SurfReportChoixNewsActivity.class);
            this.startActivity(intentNews);
            this.finish();            
            break;              
  
        default:
            break;
        }

        return super.onOptionsItemSelected(item);
    }	    
	
    /**
     * la pression du bouton retour fait quitter l activité
     * cette fonction permet de se rendre maitre de l evenement
     */
    public void onBackPressed() {
		
		// timer sur le click pour 2 passes min avant de sortir
		String message = getString(R.string.sr_doubleclicmessage);
		// Whole seconds of a running clock are compared. Example: warning at second 20, a press at 23
		// (difference 3) quits, and one at 25 (difference 5) warns again.
		int backpress = (int) (SystemClock.elapsedRealtime() / 1000);
		
		if (lastbackpress == -1)
		{
			Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();	
			lastbackpress = backpress;
		}
		else if ((backpress - lastbackpress)> 3)
		{
			Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();	
			lastbackpress = backpress;
		}
		else
		{
			finish();			
		}
	}    

	/**
	 * Only a header is added here, before any adapter is set in onCreate, as ListView requires on
	 * older platform levels.
	 */
	public void addAd() {
        // Create the adView
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        
        //set gravity to bottom
        adView.setGravity(Gravity.BOTTOM);
        
        // since the container for the listAdapter is already instantiated,it is
        // possible to add a header view to it
        choixprevisionsListView.addHeaderView(adView);

        // Initiate a generic request to load it with an ad

        AdRequest adRequest = new AdRequest();
        // Registered test devices receive test ads.
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");

        // end of advertisement block 
        
        // Start loading the ad in the background
        adView.loadAd(adRequest);
        
    } 
    
 // Destroy the adView from memory if used
  @Override
  protected void onDestroy() {
      // The ad view is released before the activity is destroyed.
      if (adView != null) {
        adView.destroy();
        }      
      super.onDestroy();
    }		
  

	
}
