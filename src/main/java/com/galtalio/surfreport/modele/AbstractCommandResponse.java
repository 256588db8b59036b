package com.galtalio.surfreport.modele;

/**
 * Base for response commands: the status of the command and its name.
 */
public abstract class AbstractCommandResponse {

	private Status status;

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public abstract String getCommandName();
}
