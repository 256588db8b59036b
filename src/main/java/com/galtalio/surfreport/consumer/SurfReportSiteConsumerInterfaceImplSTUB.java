/*
 * Serves the consumer interface's service calls from JSON resources bundled with the app instead
 * of a network backend. Each overridden service method takes the Android context from the
 * request's user, reads one raw resource into a string with executeOpenJson, parses it with the
 * shared Jackson mapper in a matching json*Mapping method, and stores the result in a new response
 * object. That response is then marked with StatusInternalCode.ok(). The provider and mapping
 * exceptions are caught and recorded as two distinct error statuses, so callers inspect the
 * response status instead of catching those exceptions. The single static mapper is configured
 * once, when the class loads, and is shared by every instance.
 */
package com.galtalio.surfreport.consumer;

import android.content.Context;

import com.galtalio.surfreport.exception.SurfReportSiteJsonMappingException;
import com.galtalio.surfreport.exception.SurfReportSiteProviderException;
import com.galtalio.surfreport.free.R;
import com.galtalio.surfreport.modele.AccueilResponse;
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
import com.galtalio.surfreport.modele.PrevisionSpot;
import com.galtalio.surfreport.modele.SpotPhotoResponse;
import com.galtalio.surfreport.modele.StatusInternalCode;
import com.galtalio.surfreport.modele.news.News;
import com.galtalio.surfreport.modele.previsions.Spot;
import com.galtalio.surfreport.modele.spotphoto.SpotPhoto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class SurfReportSiteConsumerInterfaceImplSTUB implements SurfReportSiteConsumerInterface {

    /* Static */
    private static ObjectMapper sMapper =  new ObjectMapper();

    static {
        // Set some configuration in JSON Mapper
        sMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    protected SurfReportSiteConfiguration conf = new SurfReportSiteConfiguration();

    @Override
    public GetAccueilResponse getAccueil(GetAccueilRequest aGetAccueilRequest) {

        // The response is created before the try so that it can still be returned, carrying an
        // error status, when reading or mapping fails.
        GetAccueilResponse oGetAccueilResponse = new GetAccueilResponse();
        try {
            // Read the simulated REST response
            String responseJson = this.executeOpenJson(aGetAccueilRequest.getSrUser().getContext(), R.raw.reponseaccueil);
            // Mapping into object
            List<AccueilResponse> lResponse = this.jsonMapping(responseJson);
            oGetAccueilResponse.setList(lResponse);
            // The ok status is set only after both reading and mapping have succeeded, so a
            // failure leaves the list unset.
            oGetAccueilResponse.setStatus(StatusInternalCode.ok());

        } catch (SurfReportSiteProviderException e) {
            // Reaching this branch means executeOpenJson threw; the exception message is copied
            // into the status mnemo so the caller can see the cause.
            oGetAccueilResponse.setStatus(StatusInternalCode.surfreportBackendError());
            oGetAccueilResponse.getStatus().setMnemo(e.getMessage());
        } catch (SurfReportSiteJsonMappingException e) {
            // Parse and mapping failures get their own status code, which lets callers tell a
            // malformed resource apart from one that could not be read.
            oGetAccueilResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
            oGetAccueilResponse.getStatus().setMnemo(e.getMessage());
        }

        return oGetAccueilResponse;
    }


    /**
     * Simulate the execution of Rest service, by reading a local json file
     * @param aContext the context used to open the resource
     * @param theFile the id of the raw resource
     * @return the json content of the resource
     * @throws SurfReportSiteProviderException
     */
    public String executeOpenJson(Context aContext, int theFile) throws SurfReportSiteProviderException {

        // openRawResource throws the platform's Resources.NotFoundException for an unknown id, and
        // that exception is neither caught nor wrapped by this method.
        InputStream is = aContext.getResources().openRawResource(theFile);
        Writer writer = new StringWriter();

        // The copy loop moves at most 1024 chars per read. For example, a 2500-char file takes
        // reads of 1024, 1024 and 452, and the fourth read returns -1.
        char[] buffer = new char[1024];
        try {

            // The resource bytes are decoded as UTF-8; any failure while creating the reader is
            // handled by the outer catch below.
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            try {
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // A read error is printed and swallowed, so the method returns whatever was copied
                // before it, possibly an empty string. Rejecting incomplete JSON is then left to
                // the mapping step.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream on every path. A failure to close is the only
            // way this method throws SurfReportSiteProviderException.
            try {
                is.close();
            } catch (IOException e) {
                throw new SurfReportSiteProviderException("Cannot connect to the backend Simulated", e);
            }
        }
        final String jsonString = writer.toString();
        // Every call prints the entire JSON content to standard output.
        System.out.println(jsonString);
        return jsonString;
    }
    

    /**
     * Mapping of a json string into the expected object
     * @return the mapped list
     * @throws SurfReportSiteJsonMappingException
     */
    protected List<AccueilResponse> jsonMapping(String theResponseJson) throws SurfReportSiteJsonMappingException {

        // The result stays null only until readValue returns, because every failure path throws
        // instead.
        List<AccueilResponse> oResponse = null;

        try {
            // The anonymous TypeReference subclass keeps the generic element type at runtime, so
            // Jackson builds AccueilResponse elements rather than generic maps. The resource must
            // hold a top-level JSON array, and a literal JSON null yields a null list.
            oResponse =  sMapper.readValue(theResponseJson, new TypeReference<ArrayList<AccueilResponse>>(){});
        } catch (JsonMappingException e) {
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        } catch (IOException e) {
            // This branch catches the remaining IOExceptions, including JSON syntax errors raised
            // by the parser.
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        }

        return oResponse;
    }

    /**
     * Simulate the web service getAllPrevisions
     * @return The list of spot and the associated global forecasts
     */
    @Override
    public GetAllPrevisionsResponse getAllPrevisions(GetAllPrevisionsRequest aGetAllPrevisionsRequest) {

        // This method follows the same read, map and status steps as getAccueil, using the global
        // forecasts resource.
        GetAllPrevisionsResponse oGetAllPrevisionsResponse = new GetAllPrevisionsResponse();
        try {
            // Read the simulated REST response
            String responseJson = this.executeOpenJson(aGetAllPrevisionsRequest.getSrUser().getContext(), R.raw.reponsegetallprevisions);
            // Mapping into object
            List<Spot> lResponse = this.jsonPrevisionsMapping(responseJson);
            // The list is set only on success; on failure the response carries just the error
            // status.
            oGetAllPrevisionsResponse.setList(lResponse);
            oGetAllPrevisionsResponse.setStatus(StatusInternalCode.ok());

        } catch (SurfReportSiteProviderException e) {
            // A read failure becomes the backend error status, with the exception message kept as
            // the mnemo.
            oGetAllPrevisionsResponse.setStatus(StatusInternalCode.surfreportBackendError());
            oGetAllPrevisionsResponse.getStatus().setMnemo(e.getMessage());
        } catch (SurfReportSiteJsonMappingException e) {
            // A parse failure becomes the mapping error status, which is distinct from the read
            // failure above.
            oGetAllPrevisionsResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
            oGetAllPrevisionsResponse.getStatus().setMnemo(e.getMessage());
        }

        return oGetAllPrevisionsResponse;
    }

    /**
     * Mapping of a json string into the expected object
     * @return the mapped list
     * @throws SurfReportSiteJsonMappingException
     */
    protected List<Spot> jsonPrevisionsMapping(String theResponseJson) throws SurfReportSiteJsonMappingException {

        List<Spot> oResponse = null;

        try {
            // The resource must be a top-level JSON array, and each element is mapped into a Spot.
            oResponse =  sMapper.readValue(theResponseJson, new TypeReference<ArrayList<Spot>>(){});
        } catch (JsonMappingException e) {
            // JsonMappingException is caught before IOException, its superclass; both end up as
            // the same wrapped mapping exception.
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        } catch (IOException e) {
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        }

        return oResponse;
    }

    /**
     * Simulate the web service getPrevisionsSpot
     * @return The detail of the spot forecasts
     */
    @Override
    public GetPrevisionsSpotResponse getPrevisionsSpot(GetPrevisionsSpotRequest aGetPrevisionsSpotRequest) {

        // This method works like the other service methods, except that the mapped result is a map
        // rather than a list.
        GetPrevisionsSpotResponse oGetPrevisionsSpotResponse = new GetPrevisionsSpotResponse();
        try {
            // Read the simulated REST response
            String responseJson = this.executeOpenJson(aGetPrevisionsSpotRequest.getSrUser().getContext(), R.raw.reponseprevisionsspot);
            // Mapping into object
            Map<String, PrevisionSpot> lResponse = this.jsonPrevisionsSpotMapping(responseJson);
            // The forecast map is stored as user data rather than through setList, unlike the
            // list-based responses.
            oGetPrevisionsSpotResponse.setUserData(lResponse);
            oGetPrevisionsSpotResponse.setStatus(StatusInternalCode.ok());

        } catch (SurfReportSiteProviderException e) {
            // A read failure sets the backend error status, with the cause's message as the mnemo.
            oGetPrevisionsSpotResponse.setStatus(StatusInternalCode.surfreportBackendError());
            oGetPrevisionsSpotResponse.getStatus().setMnemo(e.getMessage());
        } catch (SurfReportSiteJsonMappingException e) {
            // A parse failure sets the mapping error status and copies the exception message.
            oGetPrevisionsSpotResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
            oGetPrevisionsSpotResponse.getStatus().setMnemo(e.getMessage());
        }

        return oGetPrevisionsSpotResponse;
    }

    /**
     * Mapping of a json string into the expected object
     * @return the mapped forecasts
     * @throws SurfReportSiteJsonMappingException
     */
    protected Map<String, PrevisionSpot> jsonPrevisionsSpotMapping(String theResponseJson) throws SurfReportSiteJsonMappingException {

        Map<String, PrevisionSpot> oResponse = null;

        try {
            // The resource must be a top-level JSON object. Each key becomes a map key and each
            // value is mapped into a PrevisionSpot; if a key is repeated, the map keeps one entry
            // for it.
            oResponse =  sMapper.readValue(theResponseJson, new TypeReference< Map<String, PrevisionSpot> >(){});
        } catch (JsonMappingException e) {
            // Both catch branches produce the same mapping exception, so callers cannot tell a
            // structural mismatch from a syntax error.
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        } catch (IOException e) {
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        }

        return oResponse;
    }

    /**
     * Simulate the web service getAllSpotPhoto
     * @return The list of spot and last pictures associated
     */
    @Override
    public GetAllSpotPhotoResponse getAllSpotPhoto(GetAllSpotPhotoRequest aGetAllSpotPhotoRequest) {

        // This method uses the same read, map and status steps, with the resource that lists spots
        // and their latest photos.
        GetAllSpotPhotoResponse oGetAllSpotPhotoResponse = new GetAllSpotPhotoResponse();
        try {
            // Read the simulated REST response
            String responseJson = this.executeOpenJson(aGetAllSpotPhotoRequest.getSrUser().getContext(), R.raw.reponsegetallspotphoto);
            // Mapping into object
            List<SpotPhoto> lResponse = this.jsonAllSpotPhotoMapping(responseJson);
            // The list and the ok status are set together, and only when nothing was thrown.
            oGetAllSpotPhotoResponse.setList(lResponse);
            oGetAllSpotPhotoResponse.setStatus(StatusInternalCode.ok());

        } catch (SurfReportSiteProviderException e) {
            // A read failure sets the backend error status and keeps the cause's message.
            oGetAllSpotPhotoResponse.setStatus(StatusInternalCode.surfreportBackendError());
            oGetAllSpotPhotoResponse.getStatus().setMnemo(e.getMessage());
        } catch (SurfReportSiteJsonMappingException e) {
            // A parse failure sets the mapping error status and copies the message.
            oGetAllSpotPhotoResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
            oGetAllSpotPhotoResponse.getStatus().setMnemo(e.getMessage());
        }

        return oGetAllSpotPhotoResponse;
    }

    /**
     * Mapping of a json string into the expected object
     * @return the mapped list
     * @throws SurfReportSiteJsonMappingException
     */
    protected List<SpotPhoto> jsonAllSpotPhotoMapping(String theResponseJson) throws SurfReportSiteJsonMappingException {

        List<SpotPhoto> oResponse = null;

        try {
            // The resource must be a top-level JSON array of SpotPhoto objects; unknown fields are
            // ignored through the shared mapper configuration.
            oResponse =  sMapper.readValue(theResponseJson, new TypeReference<ArrayList<SpotPhoto>>(){});
        } catch (JsonMappingException e) {
            // The subclass is caught first, and both branches give the same wrapped exception.
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        } catch (IOException e) {
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        }

        return oResponse;
    }

    /**
     * Simulate the web service getSpotPhoto
     * @return The list of all the spot photo
     */
    @Override
    public GetSpotPhotoResponse getSpotPhoto(GetSpotPhotoRequest aGetSpotPhotoRequest) {

        // This method uses the same steps as the other service methods, but its elements are
        // SpotPhotoResponse objects rather than SpotPhoto.
        GetSpotPhotoResponse oGetSpotPhotoResponse = new GetSpotPhotoResponse();
        try {
            // Read the simulated REST response
            String responseJson = this.executeOpenJson(aGetSpotPhotoRequest.getSrUser().getContext(), R.raw.reponsespotphoto);
            // Mapping into object
            List<SpotPhotoResponse> lResponse = this.jsonSpotPhotoMapping(responseJson);
            // The list is set only after successful mapping; the two catch branches leave it
            // unset.
            oGetSpotPhotoResponse.setList(lResponse);
            oGetSpotPhotoResponse.setStatus(StatusInternalCode.ok());

        } catch (SurfReportSiteProviderException e) {
            // A read failure sets the backend error status and copies the exception message.
            oGetSpotPhotoResponse.setStatus(StatusInternalCode.surfreportBackendError());
            oGetSpotPhotoResponse.getStatus().setMnemo(e.getMessage());
        } catch (SurfReportSiteJsonMappingException e) {
            // A parse failure sets the mapping error status and copies the exception message.
            oGetSpotPhotoResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
            oGetSpotPhotoResponse.getStatus().setMnemo(e.getMessage());
        }

        return oGetSpotPhotoResponse;
    }

    /**
     * Mapping of a json string into the expected object
     * @return the mapped list
     * @throws SurfReportSiteJsonMappingException
     */
    protected List<SpotPhotoResponse> jsonSpotPhotoMapping(String theResponseJson) throws SurfReportSiteJsonMappingException {

        List<SpotPhotoResponse> oResponse = null;

        try {
            // The resource must be a top-level JSON array whose elements map to SpotPhotoResponse.
            oResponse =  sMapper.readValue(theResponseJson, new TypeReference<ArrayList<SpotPhotoResponse>>(){});
        } catch (JsonMappingException e) {
            // JsonMappingException is handled before its superclass IOException, and both yield
            // the same wrapped exception.
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        } catch (IOException e) {
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        }

        return oResponse;
    }

    /**
     * Simulate the web service getAllNews
     * @return The list of all the news
     */
    @Override
    public GetAllNewsResponse getAllNews(GetAllNewsRequest aGetAllNewsRequest) {

        // This method uses the same steps for the news resource; its result goes through
        // setListNews instead of setList.
        GetAllNewsResponse oGetAllNewsResponse = new GetAllNewsResponse();
        try {
            // Read the simulated REST response
            String responseJson = this.executeOpenJson(aGetAllNewsRequest.getSrUser().getContext(), R.raw.reponsegetallnews);
            // Mapping into object
            List<News> lResponse = this.jsonAllNewsMapping(responseJson);
            // This setter is named differently from the other list responses, so code that copies
            // this pattern must use it here.
            oGetAllNewsResponse.setListNews(lResponse);
            oGetAllNewsResponse.setStatus(StatusInternalCode.ok());

        } catch (SurfReportSiteProviderException e) {
            // A read failure sets the backend error status and copies the message.
            oGetAllNewsResponse.setStatus(StatusInternalCode.surfreportBackendError());
            oGetAllNewsResponse.getStatus().setMnemo(e.getMessage());
        } catch (SurfReportSiteJsonMappingException e) {
            // A parse failure sets the mapping error status and copies the message.
            oGetAllNewsResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
            oGetAllNewsResponse.getStatus().setMnemo(e.getMessage());
        }

        return oGetAllNewsResponse;
    }

    /**
     * Mapping of a json string into the expected object
     * @return the mapped list
     * @throws SurfReportSiteJsonMappingException
     */
    protected List<News> jsonAllNewsMapping(String theResponseJson) throws SurfReportSiteJsonMappingException {

        List<News> oResponse = null;

        try {
            // The resource must be a top-level JSON array, and each element is mapped into a News
            // object.
            oResponse =  sMapper.readValue(theResponseJson, new TypeReference<ArrayList<News>>(){});
        } catch (JsonMappingException e) {
            // Both catch branches produce the same mapping exception, with the original exception
            // kept as the cause.
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        } catch (IOException e) {
            throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
        }

        return oResponse;
    }

}
