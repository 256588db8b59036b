/*
 * Serializable holder for user state: an Android Context, a monSpot string and a list of favoris
 * strings, each with a plain getter and setter.
 */
package com.galtalio.surfreport.modele;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

public class SRUser implements Serializable {
	
	private static final long serialVersionUID = 1671493992943871970L;

	private Context context;
	private String monSpot;
	private List<String> favoris;
	
		
	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
	public String getMonSpot() {
		return monSpot;
	}
	public void setMonSpot(String monSpot) {
		this.monSpot = monSpot;
	}
	/**
	 * Returns the stored list itself, so changes made through it are seen by every holder of this
	 * SRUser.
	 */
	public List<String> getFavoris() {
		return favoris;
	}
	public void setFavoris(List<String> favoris) {
		this.favoris = favoris;
	}
	
}
