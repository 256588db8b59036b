/*
 * Shows a news article in a WebView. onCreate takes the GetNewsRequest stored as the application's
 * command request and loads its news URL with JavaScript, app cache, DOM storage and plugins
 * turned on. onPause and onResume forward to the WebView's own pause and resume through
 * reflection. Leaving through the home button or onTerminate first blanks the page and then
 * finishes.
 */
package com.galtalio.surfreport.free;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galtalio.surfreport.abcompat.BackTitleButtonActionBarActivity;
import com.galtalio.surfreport.modele.GetNewsRequest;

import java.lang.reflect.InvocationTargetException;

public class SurfReportViewNewsActivity extends BackTitleButtonActionBarActivity
{
	WebView webView=null;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   
	   setContentView(R.layout.viewnews);
	   webView=(WebView)findViewById(R.id.webview);

	   
	   // recuperation de la news
	   SurfReportApplication appState = SurfReportApplication.getInstance();
	   // The cast assumes the screen that started this one stored a GetNewsRequest; any other
	   // request type throws ClassCastException here.
	   GetNewsRequest getNewsRequest = (GetNewsRequest)appState.getCommandRequest(); 
	   
	   
	   webView.getSettings().setJavaScriptEnabled(true);
	   webView.getSettings().setAppCacheEnabled(true);
	   webView.getSettings().setDomStorageEnabled(true);
       // Below FROYO plugins are switched on with setPluginsEnabled; from FROYO on, setPluginState
       // ON is used instead.
       if(Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) webView.getSettings().setPluginsEnabled( true );
       else webView.getSettings().setPluginState( WebSettings.PluginState.ON );
	   webView.loadUrl(getNewsRequest.getNews().getUrl());
   }
   
   @Override
   public void onConfigurationChanged(Configuration newConfig) {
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
       Log.i("SurfReportViewNewsActivity","SurfReportViewNewsActivity onStop");
       super.onStop();
   }
   
   
   
   public boolean onCreateOptionsMenu(Menu menu) 
   {
		getMenuInflater().inflate(R.menu.backtitlebuttonmain, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		  switch (item.getItemId()) 
		  {
		  case android.R.id.home:
				// Loading empty HTML replaces the current page, so it is unloaded before the
				// activity finishes.
				webView.loadDataWithBaseURL("/", "", "text/html", "windows-1252", "");
				finish();
			break;
		  case R.id.menu_share:
				SurfReportApplication.getInstance().sendSMS(this);
			break;
		  default:
			break;
		  }
		  // Both handled items still fall through to the superclass.
		  return(super.onOptionsItemSelected(item));
	 }
   
   /**
    * Performs the same teardown as the home action: it blanks the WebView, then finishes.
    */
   public void onTerminate()
   {
	   Log.i("SurfReportViewNewsActivity","SurfReportViewNewsActivity onTerminate");
	   webView.loadDataWithBaseURL("/", "", "text/html", "windows-1252", "");
	   finish();
   }
   
   @Override
   public void onResume() 
   {
       super.onResume();
       // WebView.onResume undoes the onPause below and is called the same way, by reflection.
       try {
           Class.forName("android.webkit.WebView").getMethod("onResume", (Class[]) null).invoke(webView, (Object[]) null);
       }
       catch(ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) 
       {
       }
   }
   
   @Override
   public void onPause() 
   {
	   Log.i("SurfReportViewNewsActivity","SurfReportViewNewsActivity onPause");
       super.onPause();
       // WebView.onPause is called through reflection; failures are ignored
       try {
           // Each reflection failure has its own empty catch, so on a platform without
           // WebView.onPause the pause step simply does nothing.
           Class.forName("android.webkit.WebView").getMethod("onPause", (Class[]) null).invoke(webView, (Object[]) null);
       }

       catch(ClassNotFoundException cnfe) 
       {
       }

       catch(NoSuchMethodException nsme) 
       {
       }

       catch(InvocationTargetException ite) 
       {
       }

       catch (IllegalAccessException iae) 
       {
       }
   }
	
}
