/*
 * Declares the six read operations against the surf-report site. Each takes its own request object
 * and returns its own response type, in the same one-request, one-response shape as the account
 * and image contracts.
 */
package com.galtalio.surfreport.consumer;

import com.galtalio.surfreport.modele.GetAccueilRequest;
import com.galtalio.surfreport.modele.GetAccueilResponse;
import com.galtalio.surfreport.modele.GetAllNewsRequest;
import com.galtalio.surfreport.modele.GetAllNewsResponse;
import com.galtalio.surfreport.modele.GetAllPrevisionsRequest;
import com.galtalio.surfreport.modele.GetAllPrevisionsResponse;
import com.galtalio.surfreport.modele.GetAllSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetAllSpotPhotoResponse;
import com.galtalio.surfreport.modele.GetPrevisionsSpotRequest;
import com.galtalio.surfreport.modele.GetPrevisionsSpotResponse;
import com.galtalio.surfreport.modele.GetSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetSpotPhotoResponse;

public interface SurfReportSiteConsumerInterface {

    GetAccueilResponse getAccueil(GetAccueilRequest getAccueilRequest);

    /**
     * getAllSpotPhoto and getSpotPhoto form an all-versus-single pair, as do getAllPrevisions and
     * getPrevisionsSpot, mirroring the paired URL templates in SurfReportSiteConfiguration.
     */
    GetAllSpotPhotoResponse getAllSpotPhoto(GetAllSpotPhotoRequest getAllSpotPhotoRequest);

    GetPrevisionsSpotResponse getPrevisionsSpot(GetPrevisionsSpotRequest getPrevisionsSpotRequest);

    GetAllPrevisionsResponse getAllPrevisions(GetAllPrevisionsRequest getAllPrevisionsRequest);

    GetAllNewsResponse getAllNews(GetAllNewsRequest getAllNewsRequest);

    GetSpotPhotoResponse getSpotPhoto(GetSpotPhotoRequest getSpotPhotoRequest);

}
