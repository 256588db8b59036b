/*
 * Jackson-mapped record of seven string fields, bound to the JSON keys coef_matin, pleine_matin,
 * basse_matin, the three matching _soir keys, and port. Values are kept as raw strings, with no
 * parsing or checks.
 */
package com.galtalio.surfreport.modele;

import org.codehaus.jackson.annotate.JsonProperty;

public class Maree {

	/**
	 * The annotations let Jackson fill these package-private fields directly; the setters give
	 * code the same access.
	 */
	@JsonProperty("coef_matin")
	String coef_matin;

	@JsonProperty("pleine_matin")
	String pleine_matin;

	@JsonProperty("basse_matin")
	String basse_matin;

	@JsonProperty("coef_soir")
	String coef_soir;

	@JsonProperty("pleine_soir")
	String pleine_soir;

	@JsonProperty("basse_soir")
	String basse_soir;

	@JsonProperty("port")
	String port;

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getCoef_matin() {
		return coef_matin;
	}

	public void setCoef_matin(String coef_matin) {
		this.coef_matin = coef_matin;
	}

	public String getPleine_matin() {
		return pleine_matin;
	}

	public void setPleine_matin(String pleine_matin) {
		this.pleine_matin = pleine_matin;
	}

	public String getBasse_matin() {
		return basse_matin;
	}

	public void setBasse_matin(String basse_matin) {
		this.basse_matin = basse_matin;
	}

	public String getCoef_soir() {
		return coef_soir;
	}

	public void setCoef_soir(String coef_soir) {
		this.coef_soir = coef_soir;
	}

	public String getPleine_soir() {
		return pleine_soir;
	}

	public void setPleine_soir(String pleine_soir) {
		this.pleine_soir = pleine_soir;
	}

	public String getBasse_soir() {
		return basse_soir;
	}

	public void setBasse_soir(String basse_soir) {
		this.basse_soir = basse_soir;
	}

}
