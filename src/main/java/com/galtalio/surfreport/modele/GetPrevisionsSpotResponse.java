/*
 * Serializable response that pairs a spot string with a map from string keys to PrevisionSpot
 * values. Its getCommandName returns null.
 */
package com.galtalio.surfreport.modele;

import java.io.Serializable;
import java.util.Map;

/**
 * Response for getPrevisionsSpot
 */
public class GetPrevisionsSpotResponse extends AbstractCommandResponse
		implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Explicitly null until setUserData is called, so callers must check it before reading
	 * entries.
	 */
	Map<String, PrevisionSpot> userData = null;
	/**
	 * Starts non-null, so getSpot returns a string unless setSpot is given null.
	 */
	String spot = "";
	
	@Override
	public String getCommandName() {
		return null;
	}

	public Map<String, PrevisionSpot> getUserData() {
		return userData;
	}

	public void setUserData(Map<String, PrevisionSpot> userData) {
		this.userData = userData;
	}

	public String getSpot() {
		return spot;
	}

	public void setSpot(String spot) {
		this.spot = spot;
	}

}
