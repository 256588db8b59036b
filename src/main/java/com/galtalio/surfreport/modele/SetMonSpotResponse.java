/*
 * Serializable response that reports the command name "setMonSpot" and carries a monSpot string.
 */
package com.galtalio.surfreport.modele;

import java.io.Serializable;

public class SetMonSpotResponse extends AbstractCommandResponse implements Serializable {

	private static final long serialVersionUID = 5279761850247692999L;
	
	private String monSpot;

	@Override
	public String getCommandName() {
		return "setMonSpot";
	}

	public String getMonSpot() {
		return monSpot;
	}

	public void setMonSpot(String monSpot) {
		this.monSpot = monSpot;
	}
}
