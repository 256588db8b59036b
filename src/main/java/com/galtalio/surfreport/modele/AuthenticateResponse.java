/*
 * Serializable response that reports the command name "authenticate" and carries an SRUser through
 * a plain getter and setter.
 */
package com.galtalio.surfreport.modele;

import java.io.Serializable;

public class AuthenticateResponse extends AbstractCommandResponse implements Serializable {

	private static final long serialVersionUID = 5279761850247692999L;

	@Override
	public String getCommandName() {
		return "authenticate";
	}
	
	
	private SRUser srUser;


	public SRUser getSrUser() {
		return srUser;
	}

	public void setSrUser(SRUser srUser) {
		this.srUser = srUser;
	}
}
