package com.galtalio.surfreport.modele;

import com.galtalio.surfreport.modele.previsions.MareePrevision;
import com.galtalio.surfreport.modele.previsions.Prevision;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The forecast of one spot for one date: its tides and its forecast rows.
 */
public class PrevisionSpot {

	@JsonProperty("marees")
	List<MareePrevision> marees;

	@JsonProperty("previsions")
	List<Prevision> previsions;

	public List<MareePrevision> getMarees() {
		return marees;
	}

	public List<Prevision> getPrevisions() {
		return previsions;
	}

}
