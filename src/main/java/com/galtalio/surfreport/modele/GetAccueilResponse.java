/*
 * Serializable response that wraps a list of AccueilResponse entries. Its getCommandName returns
 * null instead of a command name.
 */
package com.galtalio.surfreport.modele;

import java.io.Serializable;
import java.util.List;

/**
 * Response for accueil.
 */
public class GetAccueilResponse extends AbstractCommandResponse implements
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setList is called.
	 */
	private List<AccueilResponse> list;

	public List<AccueilResponse> getList() {
		return list;
	}

	public void setList(List<AccueilResponse> list) {
		this.list = list;
	}

	@Override
	public String getCommandName() {
		return null;
	}
}
