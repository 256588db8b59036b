/*
 * Stores the user's preferred spot and a list of favourite spots on the device in two Android
 * SharedPreferences files, whose file names and keys come from string resources. The preferred
 * spot sits under a single key in one file. The favourites sit in another file, one string per
 * indexed key. Adding or removing a favourite reads the whole list, changes it in memory, wipes
 * the favourites file and rewrites it, so keys stay numbered from 0 with no gaps. Each public
 * method throws InternalException when no Context is available and otherwise returns a response
 * with an ok status.
 */
package com.galtalio.surfreport.consumer.authenticate;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.galtalio.surfreport.exception.InternalException;
import com.galtalio.surfreport.free.R;
import com.galtalio.surfreport.modele.AddFavoriRequest;
import com.galtalio.surfreport.modele.AddFavoriResponse;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.RemoveFavoriRequest;
import com.galtalio.surfreport.modele.RemoveFavoriResponse;
import com.galtalio.surfreport.modele.SRUser;
import com.galtalio.surfreport.modele.SetMonSpotResponse;
import com.galtalio.surfreport.modele.StatusInternalCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so each call reopens the preference files through the Context it is given and no
 * state is kept between calls.
 */
public class SharedPreferencesConnectorImpl implements SharedPreferencesConnector {

	@Override
	public AuthenticateResponse authenticate(Context context) throws InternalException {

		Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl:begin");

		// A null context is the only input rejected up front, because without it no resource
		// string or preference file can be reached.
		if (context == null) {
			Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: exception");
			throw new InternalException();
		}

		String defaultSpot = context.getString(R.string.default_spot);

		// shared preference lié au spot préféré de l'utilisateur
		String default_preference = context.getString(R.string.default_preference);
		SharedPreferences preferences = context.getSharedPreferences(default_preference, Context.MODE_PRIVATE);
		String default_preference_spotkey = context.getString(R.string.default_preference_spotkey);

		List<String> preferencesFavoris = getPreferencesFavoris(context);
		// Avec le SharedPreference preferences.
		SRUser srUser = new SRUser();
		// Uses the default_spot resource when the key has never been written, so a fresh install
		// still gets a spot. No credential is checked here; the stored values are only read.
		srUser.setMonSpot(preferences.getString(default_preference_spotkey, defaultSpot));
		srUser.setFavoris(preferencesFavoris);

		AuthenticateResponse authenticateResponse = new AuthenticateResponse();
		authenticateResponse.setSrUser(srUser);
		authenticateResponse.setStatus(StatusInternalCode.ok());

		Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: end");

		return authenticateResponse;
	}

	/**
	 * Removes every key from the favourites file with a synchronous commit. Callers run it just
	 * before setPreferencesFavoris so that keys from a longer earlier list cannot remain.
	 */
	private void viderPreferencesFavoris(Context context) {

		String default_preference_favoris = context.getString(R.string.default_preference_favoris);
		SharedPreferences preferences = context.getSharedPreferences(default_preference_favoris, Context.MODE_PRIVATE);

		SharedPreferences.Editor spotPreferenceEditor = preferences.edit();
		spotPreferenceEditor.clear();
		spotPreferenceEditor.commit();

	}

	/**
	 * Collects every value in the favourites file whatever its key name, and an empty file gives
	 * an empty list. The order follows the key set returned by getAll, not the index written into
	 * each key.
	 */
	private List<String> getPreferencesFavoris(Context context) {

		List<String> tabPreferences = new ArrayList<String>();

		String default_favori = context.getString(R.string.default_favori);
		String default_preference_favoris = context.getString(R.string.default_preference_favoris);

		SharedPreferences preferences = context.getSharedPreferences(default_preference_favoris, Context.MODE_PRIVATE);

		Map<String, ?> map = preferences.getAll();

		for (String entry : map.keySet()) {
			Log.i(SharedPreferencesConnectorImpl.class.getSimpleName(), "GET KEY" + entry + preferences.getString(entry, default_favori));
			tabPreferences.add(preferences.getString(entry, default_favori));
		}

		return tabPreferences;
	}

	/**
	 * Writes one key per entry, built from the favorikey resource with _NB_ replaced by the index;
	 * for i = 2, _NB_ becomes _2. Existing keys are not removed here.
	 */
	private void setPreferencesFavoris(Context context, List<String> tabPreferences) {

		String default_preference_favoris = context.getString(R.string.default_preference_favoris);

		SharedPreferences preferences = context.getSharedPreferences(default_preference_favoris, Context.MODE_PRIVATE);

		String default_preference_favorikey = context.getString(R.string.default_preference_favorikey);

		SharedPreferences.Editor spotPreferenceEditor = preferences.edit();

		// une clé par favori, "_NB_" remplacé par l'index
		for (int i = 0; i < tabPreferences.size(); i++) {
			Log.i(SharedPreferencesConnectorImpl.class.getSimpleName(), "ADD KEY" + default_preference_favorikey.replace("_NB_", "_" + i) + " " + tabPreferences.get(i));
			spotPreferenceEditor.putString(default_preference_favorikey.replace("_NB_", "_" + i), tabPreferences.get(i));
		}
		spotPreferenceEditor.commit();
	}

	@Override
	public SetMonSpotResponse setMonSpot(Context context, String monSpotName) throws InternalException {

		Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl:begin");

		if (context == null) {
			Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: exception");
			throw new InternalException();
		}

		// shared preference lié au spot préféré de l'utilisateur
		String default_preference = context.getString(R.string.default_preference);
		SharedPreferences preferences = context.getSharedPreferences(default_preference, Context.MODE_PRIVATE);
		SharedPreferences.Editor spotPreferenceEditor = preferences.edit();
		String default_preference_spotkey = context.getString(R.string.default_preference_spotkey);
		// On Android, passing a null spot to putString removes the key, so the read below then
		// returns the default spot.
		spotPreferenceEditor.putString(default_preference_spotkey, monSpotName);
		spotPreferenceEditor.commit();

		// set la réponse.
		String defaultSpot = context.getString(R.string.default_spot);
		SetMonSpotResponse setMonSpotResponse = new SetMonSpotResponse();
		// The value is read back after commit, so the response holds what the store now holds
		// rather than the raw argument.
		setMonSpotResponse.setMonSpot(preferences.getString(default_preference_spotkey, defaultSpot));
		setMonSpotResponse.setStatus(StatusInternalCode.ok());

		Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: end");

		return setMonSpotResponse;
	}

	@Override
	public AddFavoriResponse addFavori(AddFavoriRequest addFavoriRequest) throws InternalException {

		Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl:begin");

		Context context = addFavoriRequest.getContext();

		if (context == null) {
			Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: exception");
			throw new InternalException();
		}

		// Duplicates are refused: if an equal name is already stored, the call fails with
		// InternalException and nothing is written.
		List<String> tabFavoris = getPreferencesFavoris(context);

		for (String favori : tabFavoris) {
			if (favori.equals(addFavoriRequest.getFavori())) {
				Log.i("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: Favori deja enregistré");
				throw new InternalException();
			}
		}

		// Ajout du nouveau spot
		tabFavoris.add(addFavoriRequest.getFavori());

		// Clearing and then rewriting renumbers the whole list from index 0, with the new spot
		// last. The response carries the same list that was stored.
		viderPreferencesFavoris(context);
		setPreferencesFavoris(context, tabFavoris);

		// set la reponse d'ajout
		AddFavoriResponse addFavoriResponse = new AddFavoriResponse();
		addFavoriResponse.setFavoris(tabFavoris);
		addFavoriResponse.setStatus(StatusInternalCode.ok());

		Log.i("SharedPreferencesConnectorImpl.class", "Ajout " + addFavoriRequest.getFavori());
		for (String str : tabFavoris) {
			Log.i("SharedPreferencesConnectorImpl.class", str);
		}
		Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: end");

		return addFavoriResponse;
	}

	@Override
	public RemoveFavoriResponse removeFavori(RemoveFavoriRequest removeFavoriRequest) throws InternalException {

		Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl:begin");

		Context context = removeFavoriRequest.getContext();

		if (context == null) {
			Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: exception");
			throw new InternalException();
		}

		List<String> tabFavoris = getPreferencesFavoris(context);

		boolean favoriTrouve = false;

		// A matching entry is taken out of the list, and favoriTrouve records that at least one
		// entry matched.
		for (int i = 0; i < tabFavoris.size(); i++) {

			if (tabFavoris.get(i).equals(removeFavoriRequest.getFavori())) {

				favoriTrouve = true;
				tabFavoris.remove(i);
			}
		}

		// An unknown name fails with InternalException before the store is touched.
		if (!favoriTrouve) {
			Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: Favori non présent");
			throw new InternalException();
		} else {

			// Clearing first matters on removal: with three stored favourites and two left, the
			// key for index 2 would otherwise stay and the removed spot would come back on the
			// next read.
			viderPreferencesFavoris(removeFavoriRequest.getContext());
			setPreferencesFavoris(context, tabFavoris);

			// set la reponse de suppression
			RemoveFavoriResponse removeFavoriResponse = new RemoveFavoriResponse();
			removeFavoriResponse.setFavoris(tabFavoris);
			removeFavoriResponse.setStatus(StatusInternalCode.ok());

			Log.i("SharedPreferencesConnectorImpl.class", "Remove " + removeFavoriRequest.getFavori());
			for (String str : tabFavoris) {
				Log.i("SharedPreferencesConnectorImpl.class", str);
			}
			Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: end");

			Log.d("SharedPreferencesConnectorImpl.class", "SharedPreferencesConnectorImpl: end");
			return removeFavoriResponse;
		}
	}
}
