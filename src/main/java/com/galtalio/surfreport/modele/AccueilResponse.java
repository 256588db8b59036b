/*
 * Holds one spot report read from JSON by Jackson. Each field is bound to its JSON key through
 * @JsonProperty. Scalar values stay as raw strings, photo is a list of strings, and tide rows
 * become Maree objects. getDate_heureAsDate is the only member with logic: it turns the date_heure
 * text into a Date when called, and returns null when the text does not fit its pattern.
 * GetAccueilResponse carries a list of these.
 */
package com.galtalio.surfreport.modele;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class AccueilResponse {

	@JsonProperty("spot")
	String spot;
	
	@JsonProperty("date_heure")
	String date_heure;
	
	@JsonProperty("commentaire")
	String commentaire;
	
	@JsonProperty("temperature_eau")
	String temperature_eau;
	
	@JsonProperty("temperature_air")
	String temperature_air;
	
	@JsonProperty("eau")
	String eau;
	
	@JsonProperty("houle")
	String houle;
	
	@JsonProperty("vent_direction")
	String vent_direction;
	
	@JsonProperty("vent_beaufort")
	String vent_beaufort;
	
	@JsonProperty("vent_force")
	String vent_force;
	
	@JsonProperty("conseil")
	String conseil;
	
	@JsonProperty("vague_mini")
	String vague_mini;
	
	@JsonProperty("vague_maxi")
	String vague_maxi;
	
	@JsonProperty("vague_sens")
	String vague_sens;
	
	@JsonProperty("temps")
	String temps;
	
	@JsonProperty("photo")
	List<String> photo;
	
	/**
	 * Each element is mapped field by field from the JSON object under the marees key.
	 */
	@JsonProperty("marees")
	List<Maree> marees;

	
	
	/**
	 * Builds a new SimpleDateFormat on every call, so no formatter state is shared between calls
	 * or threads.
	 */
	public Date getDate_heureAsDate() {
		
		Date res = null;
		// The pattern is year-month-day, a space, then 24-hour hour and minute. The formatter is
		// lenient by default, so a minute of 75 rolls into the next hour plus 15 minutes. The text
		// is read in the device's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			// parse reads from the start of the string and may ignore trailing text. Only
			// ParseException is caught here, so any other exception reaches the caller.
			res = sdf.parse(getDate_heure());
		} catch (ParseException e) {
			// On a mismatch the trace is printed and res stays null, so callers must handle a null
			// Date.
			e.printStackTrace();
		}
		return res;
	}

	
	public String getSpot() {
		return spot;
	}

	public void setSpot(String spot) {
		this.spot = spot;
	}

	public String getDate_heure() {
		return date_heure;
	}

	public void setDate_heure(String date_heure) {
		this.date_heure = date_heure;
	}

	public String getCommentaire() {
		return commentaire;
	}

	public void setCommentaire(String commentaire) {
		this.commentaire = commentaire;
	}

	public String getTemperature_eau() {
		return temperature_eau;
	}

	public void setTemperature_eau(String temperature_eau) {
		this.temperature_eau = temperature_eau;
	}

	public String getTemperature_air() {
		return temperature_air;
	}

	public void setTemperature_air(String temperature_air) {
		this.temperature_air = temperature_air;
	}

	public String getEau() {
		return eau;
	}

	public void setEau(String eau) {
		this.eau = eau;
	}

	public String getHoule() {
		return houle;
	}

	public void setHoule(String houle) {
		this.houle = houle;
	}

	public String getVent_direction() {
		return vent_direction;
	}

	public void setVent_direction(String vent_direction) {
		this.vent_direction = vent_direction;
	}

	public String getVent_beaufort() {
		return vent_beaufort;
	}

	public void setVent_beaufort(String vent_beaufort) {
		this.vent_beaufort = vent_beaufort;
	}

	public String getVent_force() {
		return vent_force;
	}

	public void setVent_force(String vent_force) {
		this.vent_force = vent_force;
	}

	public String getConseil() {
		return conseil;
	}

	public void setConseil(String conseil) {
		this.conseil = conseil;
	}

	public String getVague_mini() {
		return vague_mini;
	}

	public void setVague_mini(String vague_mini) {
		this.vague_mini = vague_mini;
	}

	public String getVague_maxi() {
		return vague_maxi;
	}

	public void setVague_maxi(String vague_maxi) {
		this.vague_maxi = vague_maxi;
	}

	public String getVague_sens() {
		return vague_sens;
	}

	public void setVague_sens(String vague_sens) {
		this.vague_sens = vague_sens;
	}

	public String getTemps() {
		return temps;
	}

	public void setTemps(String temps) {
		this.temps = temps;
	}

	public List<String> getPhoto() {
		return photo;
	}

	public void setPhoto(List<String> photo) {
		this.photo = photo;
	}

	public List<Maree> getMarees() {
		return marees;
	}

	public void setMarees(List<Maree> marees) {
		this.marees = marees;
	}

}
