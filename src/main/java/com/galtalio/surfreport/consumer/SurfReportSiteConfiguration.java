/*
 * Holds default endpoint templates and a reader buffer size for a remote surf-report feed, each
 * exposed through a plain getter and setter pair with no validation. The URL strings are
 * templates: they contain literal tokens such as _FLUX_, _SPOT_, _PREVISION_ and _TYPE_ that
 * nothing here fills in, so whoever builds a request from a getter's value must substitute them.
 * Every instance starts from the same defaults, and a setter changes only its own instance.
 */
package com.galtalio.surfreport.consumer;

public class SurfReportSiteConfiguration {

    /**
     * Same default text as surfReportPrevisionsSpotUrl and surfReportSpotPhotoUrl, but each is a
     * separate field, so setting one leaves the other two unchanged.
     */
    private String surfReportUrl = "http://www.coastal-feed.example/?flux=_FLUX_&spot=_SPOT_";
    /**
     * Selects by a _PREVISION_ token in the type parameter rather than by a spot token.
     */
    private String surfReportPrevisionUrl = "http://www.coastal-feed.example/?flux=_FLUX_&type=_PREVISION_";
    private String surfReportPrevisionsSpotUrl = "http://www.coastal-feed.example/?flux=_FLUX_&spot=_SPOT_";
    /**
     * Like the forecast template, this selects by a _TYPE_ token instead of a _SPOT_ token.
     */
    private String surfReportAllSpotPhotoUrl = "http://www.coastal-feed.example/?flux=_FLUX_&type=_TYPE_";
    private String surfReportSpotPhotoUrl = "http://www.coastal-feed.example/?flux=_FLUX_&spot=_SPOT_";
    /**
     * The only template with a single token, _FLUX_, and no spot or type selector.
     */
    private String surfReportAllNewsUrl = "http://www.coastal-feed.example/?flux=_FLUX_";

    /**
     * 24 * 1024 evaluates to 24576.
     */
    private int surfReportDefaultBufferReaderSize = 24 * 1024;

    /**
     * @return the surfReportUrl
     */
    public String getSurfReportUrl() {
        return surfReportUrl;
    }

    /**
     * @param surfReportUrl the surfReportUrl to set
     */
    public void setSurfReportUrl(String surfReportUrl) {
        this.surfReportUrl = surfReportUrl;
    }

    /**
     * @return the surfReportPrevisionUrl
     */
    public String getSurfReportPrevisionUrl() {
        return surfReportPrevisionUrl;
    }

    /**
     * @param surfReportPrevisionUrl the surfReportPrevisionUrl to set
     */
    public void setSurfReportPrevisionUrl(String surfReportPrevisionUrl) {
        this.surfReportPrevisionUrl = surfReportPrevisionUrl;
    }

    /**
     * @return the surfReportPrevisionsSpotUrl
     */
    public String getSurfReportPrevisionsSpotUrl() {
        return surfReportPrevisionsSpotUrl;
    }

    /**
     * @param surfReportPrevisionsSpotUrl the surfReportPrevisionsSpotUrl to set
     */
    public void setSurfReportPrevisionsSpotUrl(String surfReportPrevisionsSpotUrl) {
        this.surfReportPrevisionsSpotUrl = surfReportPrevisionsSpotUrl;
    }

    /**
     * @return the surfReportAllSpotPhotoUrl
     */
    public String getSurfReportAllSpotPhotoUrl() {
        return surfReportAllSpotPhotoUrl;
    }

    /**
     * @param surfReportAllSpotPhotoUrl the surfReportAllSpotPhotoUrl to set
     */
    public void setSurfReportAllSpotPhotoUrl(String surfReportAllSpotPhotoUrl) {
        this.surfReportAllSpotPhotoUrl = surfReportAllSpotPhotoUrl;
    }

    /**
     * @return the surfReportSpotPhotoUrl
     */
    public String getSurfReportSpotPhotoUrl() {
        return surfReportSpotPhotoUrl;
    }

    /**
     * @param surfReportSpotPhotoUrl the surfReportSpotPhotoUrl to set
     */
    public void setSurfReportSpotPhotoUrl(String surfReportSpotPhotoUrl) {
        this.surfReportSpotPhotoUrl = surfReportSpotPhotoUrl;
    }

    /**
     * @return the surfReportAllNewsUrl
     */
    public String getSurfReportAllNewsUrl() {
        return surfReportAllNewsUrl;
    }

    /**
     * @param surfReportAllNewsUrl the surfReportAllNewsUrl to set
     */
    public void setSurfReportAllNewsUrl(String surfReportAllNewsUrl) {
        this.surfReportAllNewsUrl = surfReportAllNewsUrl;
    }

    /**
     * @return the surfReportDefaultBufferReaderSize
     */
    public int getSurfReportDefaultBufferReaderSize() {
        return surfReportDefaultBufferReaderSize;
    }

    /**
     * @param surfReportDefaultBufferReaderSize the surfReportDefaultBufferReaderSize to set
     */
    public void setSurfReportDefaultBufferReaderSize(int surfReportDefaultBufferReaderSize) {
        this.surfReportDefaultBufferReaderSize = surfReportDefaultBufferReaderSize;
    }

}
