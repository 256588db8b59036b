package com.galtalio.surfreport.modele;

/**
 * Get prevision spot request command.
 */
public class GetPrevisionsSpotRequest extends AbstractCommandRequest {

	// region parameters
	String flux;
	/**
	 * Same flux and spot pair as GetSpotPhotoRequest and GetAccueilRequest.
	 */
	String spot;
	// endregion

	public String getFlux() {
		return flux;
	}

	public void setFlux(String flux) {
		this.flux = flux;
	}

	public String getSpot() {
		return spot;
	}

	public void setSpot(String spot) {
		this.spot = spot;
	}

}
