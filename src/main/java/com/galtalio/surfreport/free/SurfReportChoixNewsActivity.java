package com.galtalio.surfreport.free;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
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

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.inject.Inject;
import com.galtalio.surfreport.abcompat.ActionBarActivity;
import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.application.NewsUseCaseInterface;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.GetAllNewsRequest;
import com.galtalio.surfreport.modele.GetAllNewsResponse;
import com.galtalio.surfreport.modele.GetNewsRequest;
import com.galtalio.surfreport.modele.SRUser;
import com.galtalio.surfreport.modele.news.News;
import com.galtalio.surfreport.widgets.NewsAdapter;

/**
 * la liste des news pour affichage en Listview
 */
public class SurfReportChoixNewsActivity extends ActionBarActivity  {

	/**
	 * ListView permettant le choix d'une news
	 */
	ListView choixNewsListView;

	/**
	 * usecase getAllNews
	 */
	@Inject
	private NewsUseCaseInterface newsUseCaseInterface;
	
	/**
	 * usecase authentification
	 */
	@Inject
	private AuthenticateUseCaseInterface authenticateUseCaseInterface;
		
	/**
	 * reponse de service getAllNews
	 */
	private GetAllNewsResponse getAllNewsResponse;
	
    ArrayAdapter<News> adapter;

	/**
	 * seconde du dernier appui sur le bouton back
	 */
	int lastbackpress = -1;	
		
    // The adview for the advertisement
    private AdView adView;	
			

	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The ad header is added before any adapter is set: addAd() runs here and the adapter
        // arrives only in onPostExecute. On older platform levels, addHeaderView after setAdapter
        // throws.
        super.onCreate(savedInstanceState);

        // activity creation
        setContentView(R.layout.choixnews);

        // uniformisation de l'animation
        getWindow().setWindowAnimations(android.R.style.Animation_Toast);
        
        choixNewsListView  = (ListView) findViewById(R.id.choixNewsListView); 
        choixNewsListView.setClickable(true);
        
        // traitement du choix d'un item
        choixNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> a, View v, int position, long id)
            {
                // The position counts the ad header, so the item is read through the list view and
                // not the adapter; the list view applies that offset.
                News news = (News) choixNewsListView.getItemAtPosition(position);
                // The ad header row holds no news, so a tap on it opens nothing.
                if (news == null) return;
               
                SRUser sruser = new SRUser();
                sruser.setContext(getApplicationContext());

                
                // request to get detail for this news
                GetNewsRequest getNewsRequest = new GetNewsRequest();
                getNewsRequest.setSrUser(sruser);  
                
                getNewsRequest.setNews(news);              
                // The news page reads the chosen news from the application's command request.
                SurfReportApplication.getInstance().setCommandRequest(getNewsRequest);
                
                // ouvrir un navigateur
        					
        		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(news.getUrl()));
        		SurfReportChoixNewsActivity.this.startActivity(browserIntent);

            }
            
        });
    	
		// ajoute la pub sur l'interface graphique
		addAd();

		// chargement des news
		// Asynchronous execution
		MyAsyncTask mat = new MyAsyncTask(this);
		// The list stays empty until this task posts its result; the adapter is set only in
		// setGetAllNewsResponse.
		mat.execute();		
       
    }
    
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
   
	protected void onStart()
    {
        super.onStart();      
        // Coming back to this screen restarts the double-press rule, so the next back press only
        // shows the warning.
        lastbackpress = -1;
    }
	

	@Override
    protected void onStop()
    {
        super.onStop();        
    }
	
	  /**
	   * Callers pass the activity itself, not the application context. The ProgressDialog needs an
	   * activity window to show.
	   */
	  private class MyAsyncTask extends AsyncTask<Object, Void, GetAllNewsResponse> {

		    ProgressDialog mDialog;
		    private Context context;

		    public MyAsyncTask(Context applicationContext) {
		      this.context = applicationContext;
		    }

		    protected void onPreExecute() {
		      mDialog = new ProgressDialog(context);
		      mDialog.setMessage("Loading ...");
		      mDialog.setIndeterminate(true);
		      // The dialog cannot be dismissed by the user; it stays until onPostExecute closes
		      // it.
		      mDialog.setCancelable(false);
		      mDialog.show();
		    }

		    @Override
		    protected void onPostExecute(GetAllNewsResponse result) {
		      super.onPostExecute(result);

		      // The dialog closes first, then the list is filled on the UI thread.
		      mDialog.dismiss();
		      setGetAllNewsResponse(result);
		    }

		    @Override
		    protected GetAllNewsResponse doInBackground(Object... params) {

				// initialisation des données partagées
		    	SurfReportApplication appState = SurfReportApplication.getInstance();    

		    	GetAllNewsResponse allnews;
		    	
				// les news sont-elles deja en memoire ?
				if (!appState.hasGetAllNewsResponse())
				{

					AuthenticateRequest authenticateRequest = new AuthenticateRequest();
					authenticateRequest.setContext(this.context);

					AuthenticateResponse authenticateResponse = authenticateUseCaseInterface.authenticate(authenticateRequest);

					SRUser sruser = authenticateResponse.getSrUser();
					sruser.setContext(this.context);
					
					
					// Chargement du fichier news
					GetAllNewsRequest getAllNewsRequest = new GetAllNewsRequest();
					getAllNewsRequest.setSrUser(sruser);
	
					getAllNewsRequest.setFlux("actus");
					// Whatever comes back, null included, is stored and returned;
					// setGetAllNewsResponse checks for null.
					allnews = newsUseCaseInterface.getAllNews(getAllNewsRequest);
	
					// Sauvegarde pour réutilisation ultérieure
					appState.setGetAllNewsResponse(allnews);
				}
				else
				{
					// recuperation de la news en mémoire
					allnews = appState.getGetAllNewsResponse();
				}    
				return allnews;

		    }}
		  
		
	/**
	 * Runs on the UI thread. A null response or a null news list leaves the current adapter in
	 * place, so the list just stays as it was.
	 */
	private void setGetAllNewsResponse(GetAllNewsResponse result)
	{
		Log.i("SurfReportChoixNewsActivity","setGetAllNewsResponse begin");

		getAllNewsResponse = result;
		
		if (getAllNewsResponse != null && getAllNewsResponse.getListNews() != null)
		{
	     
	    	// Creation de l'adapter
			int layoutID = R.layout.newslist_item;

	       adapter = new NewsAdapter(SurfReportChoixNewsActivity.this, layoutID, getAllNewsResponse.getListNews());
	       choixNewsListView.setAdapter(adapter);
	       adapter.notifyDataSetChanged();
	
		}
		Log.i("SurfReportChoixNewsActivity","setGetAllNewsResponse end");

	}	
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Every navigation entry finishes this activity, so the menu swaps screens instead of stacking
	 * them on the back stack.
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

        	// Previsions activity
        	Intent intentPrevisions = new Intent(this, SurfReportChoixPrevisionActivity.class);
    		this.startActivity(intentPrevisions);
    		this.finish();
            break;  
            
        case R.id.menu_photodujour:

        	// Photo du jour activity
        	Intent intentPhoto = new Intent(this, SurfReportChoixSpotPhotoActivity.class);
    		this.startActivity(intentPhoto);
    		this.finish();
            break;       
            
        case R.id.menu_news:

			Toast.makeText(SurfReportChoixNewsActivity.this, "Refresh", Toast.LENGTH_SHORT).show();

			// The cache is dropped before the new instance starts, so its task fetches the feed
			// again instead of reusing memory.
			SurfReportApplication.getInstance().unvalidateGetAllNewsResponse();
			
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
		// The press time is in whole seconds of a running clock. Example: first press at second 10
		// shows the warning. A press at 12 (difference 2) quits. A press at 15 (difference 5)
		// warns again and becomes the new reference.
		int backpress = (int) (SystemClock.elapsedRealtime() / 1000);
		
		// -1 means no press is pending since onStart.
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
	 * The ad view is attached as the header of the list. Headers must be added before setAdapter,
	 * which is why this runs from onCreate ahead of the task.
	 */
	public void addAd() {
        // Create the adView
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        
        //set gravity to bottom
        adView.setGravity(Gravity.BOTTOM);
        
        // since the container for the listAdapter is already instantiated,it is
        // possible to add a header view to it
        choixNewsListView.addHeaderView(adView);

        // Initiate a generic request to load it with an ad

        AdRequest adRequest = new AdRequest();
        // Registered test devices get test ads instead of live ones.
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");

        // end of advertisement block 
        
        // Start loading the ad in the background
        adView.loadAd(adRequest);
        
    } 
    
 // Destroy the adView from memory if used
  @Override
  protected void onDestroy() {
      // The ad view is released before the activity is torn down.
      if (adView != null) {
        adView.destroy();
        }      
      super.onDestroy();
    }		
  

	
}
