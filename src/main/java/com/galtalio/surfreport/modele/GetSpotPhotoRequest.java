package com.galtalio.surfreport.modele;

/** Get spot photo request command.
 */
public class GetSpotPhotoRequest extends AbstractCommandRequest {

	// region parameters
	String flux;
	/**
	 * Same flux and spot pair as the other spot requests.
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
