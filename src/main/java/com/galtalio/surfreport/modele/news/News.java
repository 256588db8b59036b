package com.galtalio.surfreport.modele.news;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One news item of the "actus" flux.
 */
public class News {

    @JsonProperty("title")
    String title;

    @JsonProperty("url")
    String url;

    @JsonProperty("created")
    String created;

    /**
     * Parses created with the pattern "yyyy-MM-dd HH:mm"; null when it does not match.
     */
    public Date getCreatedAsDate() {
        Date res = null;
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            res = sdf.parse(created);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
