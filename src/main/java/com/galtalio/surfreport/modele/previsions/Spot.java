package com.galtalio.surfreport.modele.previsions;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One spot of the "spots" flux of type "prevision".
 */
public class Spot {

    @JsonProperty("spot")
    String spot;

    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }
}
