/*
 * Serializable response that wraps a list of SpotPhoto objects from the spotphoto package. Its
 * getCommandName returns null.
 */
package com.galtalio.surfreport.modele;

import com.galtalio.surfreport.modele.spotphoto.SpotPhoto;

import java.io.Serializable;
import java.util.List;

/** Get all spot photo.
 */
public class GetAllSpotPhotoResponse  extends AbstractCommandResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setList is called. getList hands back the stored list object itself.
	 */
	private List<SpotPhoto> list;
		
	
	public List<SpotPhoto> getList() {
		return list;
	}

	public void setList(List<SpotPhoto> list) {
		this.list = list;
	}

	@Override
	public String getCommandName() {
		return null;
	}


}
