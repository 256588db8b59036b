/*
 * Serializable response that wraps a list of SpotPhotoResponse entries. Its getCommandName returns
 * null.
 */
package com.galtalio.surfreport.modele;

import java.io.Serializable;
import java.util.List;

/**
 * Response for get spot photo.
 */
public class GetSpotPhotoResponse extends AbstractCommandResponse implements
		Serializable {

	private static final long serialVersionUID = 1L;

	
	/**
	 * Null until setList is called, and returned as the same list object.
	 */
	private List<SpotPhotoResponse> list;

	public List<SpotPhotoResponse> getList() {
		return list;
	}

	public void setList(List<SpotPhotoResponse> list) {
		this.list = list;
	}

	@Override
	public String getCommandName() {
		return null;
	}
}
