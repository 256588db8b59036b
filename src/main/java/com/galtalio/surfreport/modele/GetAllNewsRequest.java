package com.galtalio.surfreport.modele;

/** Get all news request command.
 */
public class GetAllNewsRequest extends AbstractCommandRequest {

	// region parameters
	String flux;
	// endregion

	public String getFlux() {
		// flux is the only parameter; unlike the spot requests there is no spot.
		return flux;
	}

	public void setFlux(String flux) {
		this.flux = flux;
	}
}
