/*
 * Holds one day's tide and daylight data as bound from JSON by Jackson. Every value is kept as the
 * raw string found under its key, with no parsing or checks. Each @JsonProperty name matches its
 * field name, so the JSON keys must use the same underscored spelling, and a key absent from the
 * input leaves its field null.
 */
package com.galtalio.surfreport.modele.previsions;

import org.codehaus.jackson.annotate.JsonProperty;

public class MareePrevision {

    /**
     * The morning and evening values come as matching key families (basse_, pleine_ and coef_ with
     * _matin or _soir), all stored as text without conversion.
     */
    @JsonProperty("basse_matin")
    String basse_matin;

    @JsonProperty("basse_soir")
    String basse_soir;

    @JsonProperty("coef_matin")
    String coef_matin;

    @JsonProperty("coef_soir")
    String coef_soir;

    /**
     * This field has no getter or setter, so Jackson reaches it only through its annotation, and
     * Java code can reach it only as a package-private field.
     */
    @JsonProperty("date")
    String date;

    @JsonProperty("sunset")
    String sunset;

    @JsonProperty("sunrise")
    String sunrise;

    @JsonProperty("pleine_matin")
    String pleine_matin;

    @JsonProperty("pleine_soir")
    String pleine_soir;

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
}
