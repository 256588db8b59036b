/*
 * Holds one forecast entry bound from JSON by Jackson, each value kept as the string found under
 * the key named in its annotation, with a getter and setter for every field. getHeureAsDate is the
 * one conversion here: it turns the heure text into a Date, or gives null when that text does not
 * parse as a clock time.
 */
package com.galtalio.surfreport.modele.previsions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonProperty;

public class Prevision {

    /**
     * getHeureAsDate needs this as HH:mm text, for example 06:00 or 18:30.
     */
    @JsonProperty("heure")
    String heure;

    @JsonProperty("vague_hauteur")
    String vague_hauteur;

    @JsonProperty("sunset")
    String sunset;

    @JsonProperty("sunrise")
    String sunrise;

    @JsonProperty("temps")
    String temps;

    @JsonProperty("vent_direction")
    String vent_direction;

    @JsonProperty("date")
    String date;

    @JsonProperty("vague_direction")
    String vague_direction;

    @JsonProperty("soleil")
    String soleil;

    @JsonProperty("vent_force")
    String vent_force;

    @JsonProperty("qualite_surf")
    String qualite_surf;

    /**
     * temp_air and temperature_air, like temp_eau and temperature_eau, are separate JSON keys
     * bound to separate fields; nothing here merges them, so callers must read whichever one the
     * feed fills.
     */
    @JsonProperty("temp_air")
    String temp_air;

    @JsonProperty("uv")
    String uv;

    @JsonProperty("temperature_air")
    String temperature_air;

    @JsonProperty("vague_periode")
    String vague_periode;

    @JsonProperty("temp_eau")
    String temp_eau;

    @JsonProperty("temperature_eau")
    String temperature_eau;

    /**
     * Parses heure as HH:mm in the default time zone. With no date part, the result falls on 1
     * January 1970, so "14:30" gives 14:30 that day and only the time of day is meaningful. The
     * default lenient parsing rolls out-of-range values over, so "25:10" gives 01:10 on 2 January.
     * Text after a valid prefix is ignored, so "14:30:59" still gives 14:30.
     */
    public Date getHeureAsDate() {
        Date res = null;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            res = sdf.parse(getHeure());
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return res;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHeure() {
        return heure;
    }

    public void setHeure(String heure) {
        this.heure = heure;
    }


    public String getVent_force() {
        return vent_force;
    }

    public void setVent_force(String vent_force) {
        this.vent_force = vent_force;
    }

    public String getVent_direction() {
        return vent_direction;
    }

    public void setVent_direction(String vent_direction) {
        this.vent_direction = vent_direction;
    }


    public String getVague_hauteur() {
        return vague_hauteur;
    }

    public void setVague_hauteur(String vague_hauteur) {
        this.vague_hauteur = vague_hauteur;
    }


    public String getVague_direction() {
        return vague_direction;
    }

    public void setVague_direction(String vague_direction) {
        this.vague_direction = vague_direction;
    }

    public String getTemp_eau() {
        return temp_eau;
    }

    public void setTemp_eau(String temp_eau) {
        this.temp_eau = temp_eau;
    }

    public String getTemp_air() {
        return temp_air;
    }

    public void setTemp_air(String temp_air) {
        this.temp_air = temp_air;
    }

    public String getTemps() {
        return temps;
    }

    public void setTemps(String temps) {
        this.temps = temps;
    }


    public String getUv() {
        return uv;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }


    public String getVague_periode() {
        return vague_periode;
    }

    public void setVague_periode(String vague_periode) {
        this.vague_periode = vague_periode;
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

    public String getQualite_surf() {
        return qualite_surf;
    }

    public void setQualite_surf(String qualite_surf) {
        this.qualite_surf = qualite_surf;
    }


    public String getSoleil() {
        return soleil;
    }

    public void setSoleil(String soleil) {
        this.soleil = soleil;
    }


}
