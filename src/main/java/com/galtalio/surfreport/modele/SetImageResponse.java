/*
 * Response with no payload of its own. Its getCommandName returns null.
 */
package com.galtalio.surfreport.modele;

public class SetImageResponse extends AbstractCommandResponse {

	@Override
	public String getCommandName() {
		return null;
	}
}
