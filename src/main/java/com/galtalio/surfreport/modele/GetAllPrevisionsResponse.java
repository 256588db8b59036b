/*
 * Serializable response that wraps a list of previsions Spot objects. Its getCommandName returns
 * null.
 */
package com.galtalio.surfreport.modele;

import com.galtalio.surfreport.modele.previsions.Spot;

import java.io.Serializable;
import java.util.List;

/**
 * Response for all previsions.
 */
public class GetAllPrevisionsResponse extends AbstractCommandResponse implements
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until setList is called. getList hands back the stored list object itself.
	 */
	private List<Spot> list;

	public List<Spot> getList() {
		return list;
	}

	public void setList(List<Spot> list) {
		this.list = list;
	}

	@Override
	public String getCommandName() {
		return null;
	}
}
