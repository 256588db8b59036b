/*
 * Holds one spot photo entry bound from JSON by Jackson, with its text values, a parsed form of
 * date_heure, and the spot name as its string form.
 */
package com.galtalio.surfreport.modele.spotphoto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonProperty;

public class SpotPhoto {

    @JsonProperty("LonLat")
    String LonLat;

    @JsonProperty("date_heure")
    String date_heure;

    @JsonProperty("spot")
    String spot;

    /**
     * Parses date_heure as year-month-day hours:minutes in the default time zone; text that does
     * not fit, such as a value missing the time, prints a stack trace and yields null.
     */
    public Date getDate_heureAsDate() {
        Date res = null;
        final SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd HH:mm");
        try {
            res = sdf.parse(getDate_heure());

        } catch (final ParseException e) {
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

    public String getLonLat() {
        return LonLat;
    }

    public void setLonLat(String lonLat) {
        LonLat = lonLat;
    }

    /**
     * Views that display items through toString show the spot name.
     */
    @Override
    public String toString() {
        return spot;
    }

    public String getDate_heure() {
        return date_heure;
    }

    public void setDate_heure(String date_heure) {
        this.date_heure = date_heure;
    }
}
