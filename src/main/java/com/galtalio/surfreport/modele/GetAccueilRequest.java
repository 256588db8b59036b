/*
 * Accueil request parameters: a flux string and a spot string, on top of the SRUser held by
 * AbstractCommandRequest.
 */
package com.galtalio.surfreport.modele;

/** Get accueil request command.
 */
public class GetAccueilRequest extends AbstractCommandRequest {

	// region parameters
	String flux;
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
