/*
 * Holds process-wide state for the app. onCreate stores the instance in a static field that
 * activities reach through getInstance, and addApplicationModules adds SurfReportModule to the
 * injector's module list. It keeps the last server response of each screen so data can be reused,
 * each with has, unvalidate, get and set methods: has tests for non-null, and unvalidate sets the
 * slot back to null to force a new fetch. It also keeps a network flag, a generic last command
 * request and response, a toggle flag and a share helper.
 */
package com.galtalio.surfreport.free;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.inject.Module;
import com.galtalio.surfreport.modele.AbstractCommandRequest;
import com.galtalio.surfreport.modele.AbstractCommandResponse;
import com.galtalio.surfreport.modele.GetAccueilResponse;
import com.galtalio.surfreport.modele.GetAllNewsResponse;
import com.galtalio.surfreport.modele.GetAllPrevisionsResponse;
import com.galtalio.surfreport.modele.GetAllSpotPhotoResponse;
import com.galtalio.surfreport.modele.GetPrevisionsSpotResponse;
import com.galtalio.surfreport.modele.GetSpotPhotoResponse;

import java.util.List;

import roboguice.application.RoboApplication;

public class SurfReportApplication extends RoboApplication {
	/**
	 * Starts true, so a first load is tried without checking. SurfReport resets it from
	 * checkNetworkStatus when offline or on refresh.
	 */
	private boolean network = true;
	
	/**
	 * Generic slot for the last command exchanged. SurfReport stores its latest home report here,
	 * null results included.
	 */
	private AbstractCommandResponse commandResponse;
	private AbstractCommandRequest commandRequest;

	// Memorisation des differentes reponses serveurs, permet de reutiliser les donnees
	private GetAccueilResponse getAccueilResponse = null;
	private GetAllPrevisionsResponse getAllPrevisionsResponse = null;
	/**
	 * Plain flag kept for the life of the process; in this class only its accessors touch it.
	 */
	private boolean allsiteToggleButtonChecked = false;
	private GetPrevisionsSpotResponse getPrevisionsSpotResponse = null;
	private GetAllSpotPhotoResponse getAllSpotPhotoResponse = null;
	private GetSpotPhotoResponse getSpotPhotoResponse = null;
	private GetAllNewsResponse getAllNewsResponse = null;

	/**
	 * Null until onCreate runs. Android creates the Application before any activity, so activity
	 * code sees it set.
	 */
	private static SurfReportApplication singleton;

	public static SurfReportApplication getInstance() {
		return singleton;
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		singleton = this;
	}	

	@Override
	protected void addApplicationModules(final List<Module> modules) {
		// The app's module joins the list before the list is passed on to the superclass.
		modules.add(new SurfReportModule());
		super.addApplicationModules(modules);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}	

	public AbstractCommandResponse getCommandResponse() {
		return commandResponse;
	}

	public void setCommandResponse(AbstractCommandResponse commandResponse) {
		this.commandResponse = commandResponse;
	}

	public AbstractCommandRequest getCommandRequest() {
		return commandRequest;
	}

	public void setCommandRequest(AbstractCommandRequest commandRequest) {
		this.commandRequest = commandRequest;
	}

	@Override
	public void onTerminate() {
		Log.i("SurfReportApplication","SurfReportApplication onTerminate");
		// Ends the process at once, which also discards every cached response held here.
		android.os.Process.killProcess( android.os.Process.myPid());
		super.onTerminate();
	}
	
	/**
	 * Only the presence of an active network entry is tested, and its connected state is not
	 * examined. A missing entry yields false.
	 */
	public boolean checkNetworkStatus()
	{
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
		if(networkInfo != null)
			return true;
		return false;
	}
	
	/**
	 * After this, SurfReport's loader authenticates and fetches again on its next run.
	 */
	public void unvalidateGetAccueilResponse() {
		this.getAccueilResponse = null;
	}

	public boolean hasGetAccueilResponse() {
		if(this.getAccueilResponse != null)
			return true;
		return false;
	}
	
	/**
	 * Same null-slot pattern as the home report: once cleared, hasGetAllPrevisionsResponse returns
	 * false until a new response is set.
	 */
	public void unvalidateGetAllPrevisionsResponse() {
		this.getAllPrevisionsResponse = null;
	}

	public boolean hasGetAllPrevisionsResponse() {
		if(this.getAllPrevisionsResponse != null)
			return true;
		return false;
	}	

	public void unvalidateGetPrevisionsSpotResponse() {
		this.getPrevisionsSpotResponse = null;
	}

	public boolean hasGetPrevisionsSpotResponse() {
		if(this.getPrevisionsSpotResponse != null)
			return true;
		return false;
	}
	
	public void unvalidateGetAllSpotPhotoResponse() {
		this.getAllSpotPhotoResponse = null;
	}

	public boolean hasGetAllSpotPhotoResponse() {
		if(this.getAllSpotPhotoResponse != null)
			return true;
		return false;
	}		
	
	public void unvalidateGetSpotPhotoResponse() {
		this.getSpotPhotoResponse = null;
	}

	public boolean hasGetSpotPhotoResponse() {
		if(this.getSpotPhotoResponse != null)
			return true;
		return false;
	}		
	
	public void unvalidateGetAllNewsResponse() {
		this.getAllNewsResponse = null;
	}

	public boolean hasGetAllNewsResponse() {
		if(this.getAllNewsResponse != null)
			return true;
		return false;
	}

	public GetAccueilResponse getGetAccueilResponse() {
		return getAccueilResponse;
	}

	/**
	 * Stores the reference as given. Null is accepted and reads as no cache.
	 */
	public void setGetAccueilResponse(GetAccueilResponse getAccueilResponse) {
		this.getAccueilResponse = getAccueilResponse;
	}

	public GetAllPrevisionsResponse getGetAllPrevisionsResponse() {
		return getAllPrevisionsResponse;
	}

	public void setGetAllPrevisionsResponse(
			GetAllPrevisionsResponse getAllPrevisionsResponse) {
		this.getAllPrevisionsResponse = getAllPrevisionsResponse;
	}

	public GetPrevisionsSpotResponse getGetPrevisionsSpotResponse() {
		return getPrevisionsSpotResponse;
	}

	public void setGetPrevisionsSpotResponse(
			GetPrevisionsSpotResponse getPrevisionsSpotResponse) {
		this.getPrevisionsSpotResponse = getPrevisionsSpotResponse;
	}

	public GetAllSpotPhotoResponse getGetAllSpotPhotoResponse() {
		return getAllSpotPhotoResponse;
	}

	public void setGetAllSpotPhotoResponse(
			GetAllSpotPhotoResponse getAllSpotPhotoResponse) {
		this.getAllSpotPhotoResponse = getAllSpotPhotoResponse;
	}

	public GetSpotPhotoResponse getGetSpotPhotoResponse() {
		return getSpotPhotoResponse;
	}

	public void setGetSpotPhotoResponse(GetSpotPhotoResponse getSpotPhotoResponse) {
		this.getSpotPhotoResponse = getSpotPhotoResponse;
	}

	public GetAllNewsResponse getGetAllNewsResponse() {
		return getAllNewsResponse;
	}

	public void setGetAllNewsResponse(GetAllNewsResponse getAllNewsResponse) {
		this.getAllNewsResponse = getAllNewsResponse;
	}

	public boolean isAllsiteToggleButtonChecked() {
		return allsiteToggleButtonChecked;
	}

	public void setAllsiteToggleButtonChecked(boolean allsiteToggleButtonChecked) {
		this.allsiteToggleButtonChecked = allsiteToggleButtonChecked;
	}

	public boolean isNetwork() {
		return network;
	}

	public void setNetwork(boolean network) {
		this.network = network;
	}
	
    /**
     * Unlike SurfReport.sendSMS, this starts the chooser from the caller's context and adds no
     * task-reset flag. SurfReport's share menu item passes the activity.
     */
    public void sendSMS(Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Surf Report");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.all_sharemessge));
        context.startActivity(Intent.createChooser(shareIntent, "How do you want to share?"));
    }
}
