/*
 * Shows the spots with their latest photo in a list headed by an ad banner. onCreate wires the
 * item tap, adds the banner header, then starts MyAsyncTask. The task reuses the spot list held in
 * SurfReportApplication, or authenticates and fetches it off the UI thread, and hands the response
 * to setGetAllSpotPhotoResponse, which fills the adapter. A tap stores a GetSpotPhotoRequest as
 * the application's command request and opens SurfReportViewSpotPhotoActivity. The menu switches
 * screens, and leaving takes two back presses.
 */
package com.galtalio.surfreport.free;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.inject.Inject;
import com.galtalio.surfreport.abcompat.ActionBarActivity;
import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.application.SpotPhotoUseCaseInterface;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.GetAllSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetAllSpotPhotoResponse;
import com.galtalio.surfreport.modele.GetSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetSpotPhotoResponse;
import com.galtalio.surfreport.modele.SRUser;
import com.galtalio.surfreport.modele.spotphoto.SpotPhoto;
import com.galtalio.surfreport.widgets.SpotPhotoAdapter;

/**
 * la liste des spots et de leur derniere photo pour affichage en Listview
 */
public class SurfReportChoixSpotPhotoActivity extends ActionBarActivity {

	/**
	 * Set in onCreate. Its header is the ad banner, so row positions count that header first.
	 */
	ListView choixSpotPhotoListView;

	/**
	 * Filled by injection through the SurfReportModule binding, and used only in MyAsyncTask's
	 * background work.
	 */
	@Inject
	private SpotPhotoUseCaseInterface spotPhotoUseCaseInterface;

	@Inject
	private AuthenticateUseCaseInterface authenticateUseCaseInterface;

	/**
	 * seconde du dernier appui sur le bouton back
	 */
	int lastbackpress = -1;

	/**
	 * Kept so that onDestroy can destroy the banner; it stays null until addAd runs.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choixspotphoto);
		getWindow().setWindowAnimations(android.R.style.Animation_Toast);

		choixSpotPhotoListView = (ListView) findViewById(R.id.choixSpotPhotoListView);
		choixSpotPhotoListView.setClickable(true);
		choixSpotPhotoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				// The position counts the ad header, so the item is read through the list view.
				SpotPhoto spotPhoto = (SpotPhoto) choixSpotPhotoListView.getItemAtPosition(position);
				// The ad header row holds no spot, so a tap on it opens nothing.
				if (spotPhoto == null) return;

				// The request carries a fresh SRUser that holds only the application context, not
				// the user that authenticate returned.
				SRUser sruser = new SRUser();
				sruser.setContext(getApplicationContext());
				GetSpotPhotoRequest getSpotPhotoRequest = new GetSpotPhotoRequest();
				getSpotPhotoRequest.setSrUser(sruser);
				getSpotPhotoRequest.setFlux("report");
				getSpotPhotoRequest.setSpot(spotPhoto.getSpot());

				SurfReportApplication appState = SurfReportApplication.getInstance();
				// Nothing is sent from here: the request is stored for the photo screen to read.
				appState.setCommandRequest(getSpotPhotoRequest);

				// A cached spot photo response is kept only when it is the one of this spot.
				GetSpotPhotoResponse cached = appState.getGetSpotPhotoResponse();
				// For example, with a cached list whose first spot is Hossegor, tapping Hossegor
				// keeps it, while tapping any other spot, or having a null or empty cached list,
				// drops it.
				if (cached != null && (cached.getList() == null || cached.getList().isEmpty()
						|| !cached.getList().get(0).getSpot().equals(getSpotPhotoRequest.getSpot()))) {
					appState.unvalidateGetSpotPhotoResponse();
				}

				// This activity is not finished, so back returns to the list.
				startActivity(new Intent(SurfReportChoixSpotPhotoActivity.this, SurfReportViewSpotPhotoActivity.class));
			}
		});

		// The ad header goes in before any adapter is set.
		addAd();

		// The task is given this activity as its context, which the progress dialog needs.
		new MyAsyncTask(this).execute();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Reset on each start, so a back press from an earlier visit never counts as the first of
		// a pair.
		lastbackpress = -1;
	}

	private class MyAsyncTask extends AsyncTask<Object, Void, GetAllSpotPhotoResponse> {

		ProgressDialog mDialog;
		private Context context;

		public MyAsyncTask(Context context) {
			this.context = context;
		}

		protected void onPreExecute() {
			mDialog = new ProgressDialog(context);
			mDialog.setMessage(getString(R.string.message_chargementreseau));
			mDialog.setIndeterminate(true);
			// Not cancelable, so the user waits for the load to end.
			mDialog.setCancelable(false);
			mDialog.show();
		}

		@Override
		protected void onPostExecute(GetAllSpotPhotoResponse result) {
			super.onPostExecute(result);
			// Dismissed before the list is filled, whatever the result.
			mDialog.dismiss();
			setGetAllSpotPhotoResponse(result);
		}

		@Override
		protected GetAllSpotPhotoResponse doInBackground(Object... params) {
			SurfReportApplication appState = SurfReportApplication.getInstance();

			// les spots sont-ils deja en memoire ?
			if (!appState.hasGetAllSpotPhotoResponse()) {
				AuthenticateRequest authenticateRequest = new AuthenticateRequest();
				authenticateRequest.setContext(this.context);
				// Authentication runs on each fetch. The returned user is given the task's context
				// before it travels in the spots request.
				SRUser sruser = authenticateUseCaseInterface.authenticate(authenticateRequest).getSrUser();
				sruser.setContext(this.context);

				GetAllSpotPhotoRequest getAllSpotPhotoRequest = new GetAllSpotPhotoRequest();
				getAllSpotPhotoRequest.setSrUser(sruser);
				getAllSpotPhotoRequest.setFlux("spots");
				getAllSpotPhotoRequest.setType("photo");
				// The response is stored in the application state so that later visits can reuse
				// it. The refresh menu entry unvalidates it.
				appState.setGetAllSpotPhotoResponse(spotPhotoUseCaseInterface.getAllSpotPhoto(getAllSpotPhotoRequest));
			}
			// Read back from the application state in both cases, so a cached response and a fresh
			// one take the same path.
			return appState.getGetAllSpotPhotoResponse();
		}
	}

	/**
	 * Runs on the UI thread. A null response or list keeps the list as it was.
	 */
	private void setGetAllSpotPhotoResponse(GetAllSpotPhotoResponse result) {
		if (result != null && result.getList() != null) {
			// A new adapter is built on each call, over the response's own list.
			SpotPhotoAdapter adapter = new SpotPhotoAdapter(this, R.layout.spotphotolist_item, result.getList());
			choixSpotPhotoListView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Every navigation entry finishes this activity; its own entry refreshes it.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item, handled or not, is still passed to the superclass at the end.
		switch (item.getItemId()) {
		case R.id.menu_share:
			SurfReportApplication.getInstance().sendSMS(this);
			break;
		case R.id.menu_monspot:
			startActivity(new Intent(this, SurfReport.class));
			finish();
			break;
		case R.id.menu_previsions:
			startActivity(new Intent(this, SurfReportChoixPrevisionActivity.class));
			finish();
			break;
		case R.id.menu_photodujour:
			Toast.makeText(this, "Refresh", Toast.LENGTH_SHORT).show();
			SurfReportApplication.getInstance().unvalidateGetAllSpotPhotoResponse();
			// A refresh drops the cached list and relaunches this screen, so the new MyAsyncTask
			// fetches the list again.
			startActivity(new Intent(this, SurfReportChoixSpotPhotoActivity.class));
			finish();
			break;
		case R.id.menu_news:
			startActivity(new Intent(this, SurfReportChoixNewsActivity.class));
			finish();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Leaving takes two back presses no more than 3 seconds apart.
	 */
	public void onBackPressed() {
		String message = getString(R.string.sr_doubleclicmessage);
		// Whole seconds since boot. Presses at 100 and 103 differ by 3, which is not more than 3,
		// so the activity finishes. Presses at 100 and 104 show the message again, and 104 becomes
		// the new first press.
		int backpress = (int) (SystemClock.elapsedRealtime() / 1000);
		if (lastbackpress == -1 || (backpress - lastbackpress) > 3) {
			Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
			lastbackpress = backpress;
		} else {
			finish();
		}
	}

	public void addAd() {
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		adView.setGravity(Gravity.BOTTOM);
		// As a header, the banner scrolls with the list and takes position 0.
		choixSpotPhotoListView.addHeaderView(adView);
		AdRequest adRequest = new AdRequest();
		// Requests from the emulator and from the listed device are served as test ads.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
		adView.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		// Checked because addAd runs only once onCreate reaches it.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
