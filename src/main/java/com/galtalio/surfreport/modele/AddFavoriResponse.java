package com.galtalio.surfreport.modele;

import java.util.List;

/**
 * Response of addFavori, carrying the favourites as stored after the command.
 */
public class AddFavoriResponse extends AbstractCommandResponse {

	private List<String> favoris;

	@Override
	public String getCommandName() {
		return "addFavori";
	}

	public void setFavoris(List<String> favoris) {
		this.favoris = favoris;
	}
}
