package com.galtalio.surfreport.modele;

import java.util.List;

/**
 * Response of removeFavori, carrying the favourites as stored after the command.
 */
public class RemoveFavoriResponse extends AbstractCommandResponse {

	private List<String> favoris;

	@Override
	public String getCommandName() {
		return "removeFavori";
	}

	public void setFavoris(List<String> favoris) {
		this.favoris = favoris;
	}
}
