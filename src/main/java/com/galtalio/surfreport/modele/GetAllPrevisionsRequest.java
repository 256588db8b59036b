/*
 * Holds the flux and type strings that a caller sets for the GetAllPrevisions command. There are
 * no defaults, so both stay null until set.
 */
package com.galtalio.surfreport.modele;

/** GetAllPrevisions request command.
 */
public class GetAllPrevisionsRequest extends AbstractCommandRequest {

	// region parameters
	String flux;
	String type;
	// endregion

	public String getFlux() {
		return flux;
	}

	public void setFlux(String flux) {
		this.flux = flux;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
