/*
 * Request for removing a favori. It carries an Android Context and the favori string, alongside
 * the SRUser inherited from AbstractCommandRequest.
 */
package com.galtalio.surfreport.modele;

import android.content.Context;

public class RemoveFavoriRequest extends AbstractCommandRequest{

	private Context context;
	private String favori;

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getFavori() {
		return favori;
	}

	public void setFavori(String favori) {
		this.favori = favori;
	}

	
}
