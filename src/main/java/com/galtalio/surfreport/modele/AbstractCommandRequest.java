/*
 * Abstract base that gives every command request subclass an SRUser field with a getter and
 * setter.
 */
package com.galtalio.surfreport.modele;

public abstract class AbstractCommandRequest {

	private SRUser srUser;

	public SRUser getSrUser() {
		return srUser;
	}

	public void setSrUser(SRUser srUser) {
		this.srUser = srUser;
	}

}
