package com.galtalio.surfreport.consumer.authenticate;

import android.content.Context;

import com.galtalio.surfreport.exception.InternalException;
import com.galtalio.surfreport.modele.AddFavoriRequest;
import com.galtalio.surfreport.modele.AddFavoriResponse;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.RemoveFavoriRequest;
import com.galtalio.surfreport.modele.RemoveFavoriResponse;
import com.galtalio.surfreport.modele.SetMonSpotResponse;

/**
 * Connecteur SharedPreference.
 */
public interface SharedPreferencesConnector {

	/**
	 * Authentifie un utilisateur.
	 * 
	 * @param req
	 *            contexte
	 * @return AuthenticateResponse
	 * @throws InternalException
	 */
	AuthenticateResponse authenticate(Context req) throws InternalException;

	/**
	 * Enregistre le spot préféré de l'utilisateur sur le device.
	 * 
	 * @param context
	 *            contexte
	 * @param monSpot
	 *            le spot préféré
	 * @throws InternalException
	 * @return la réponse
	 */
	SetMonSpotResponse setMonSpot(Context context, String monSpot) throws InternalException;

	/**
	 * Enregistre un spot en tant que favori.
	 * 
	 * @param addFavoriRequest
	 *            le spot à ajouter
	 * @return AddFavoriResponse la réponse
	 */
	AddFavoriResponse addFavori(AddFavoriRequest addFavoriRequest) throws InternalException;

	/**
	 * Supprime un spot en tant que favori.
	 * 
	 * @param removeFavoriRequest
	 *            le spot à supprimer
	 * @return RemoveFavoriResponse
	 */
	RemoveFavoriResponse removeFavori(RemoveFavoriRequest removeFavoriRequest) throws InternalException;
}
