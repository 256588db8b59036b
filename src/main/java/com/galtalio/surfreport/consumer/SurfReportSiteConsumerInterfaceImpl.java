/*
 * Fetches surf data from an HTTP backend and turns the JSON answers into model beans, for six
 * kinds of data: home page entries, forecasts for all spots, forecasts for one spot, photo lists
 * for all spots, photos of one spot, and news. Each public method follows the same path: an
 * execute method fills a URL template from conf with request values and returns the raw body, a
 * mapping method parses it with the shared static sMapper, and the public method stores the result
 * and a status on a new response object. The two checked exception types never leave the public
 * methods; each becomes its own error status carrying the exception message. Apart from the mapper
 * and the configuration, nothing is kept between calls, so the methods can be called in any order.
 */
package com.galtalio.surfreport.consumer;

import android.util.Log;

import com.galtalio.surfreport.exception.SurfReportSiteJsonMappingException;
import com.galtalio.surfreport.exception.SurfReportSiteProviderException;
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class SurfReportSiteConsumerInterfaceImpl implements SurfReportSiteConsumerInterface {
	
	/**
	 * Convertion JSON to beans
	 */
	private static ObjectMapper sMapper = new ObjectMapper();
	static  {
		 // Runs once when the class loads, before any mapping call. With this feature off, JSON
		 // fields that have no matching bean property are skipped instead of raising
		 // JsonMappingException, so the backend can add fields without breaking parsing. The
		 // mapper is static and shared by every instance and thread, which Jackson allows once
		 // configuration is done.
		 sMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES,
                 false);
	}
	
	/**
	 * Configuration
	 */
	protected SurfReportSiteConfiguration conf = new SurfReportSiteConfiguration();
	
/**
 * 
 * {@inheritDoc} 
 */
	@Override
	public GetAccueilResponse getAccueil(GetAccueilRequest pGetAccueilRequest) {
		// Created before the try so that a response object comes back on every path; on failure
		// setList is never called and only the status describes what went wrong.
		GetAccueilResponse lGetAccueilResponse = new GetAccueilResponse();
		
		try {
			
			// Network and URL-encoding failures come out of this call as
			// SurfReportSiteProviderException. The HTTP status code is never checked, so a
			// non-JSON error page from the server goes on to the mapper and ends as a mapping
			// error instead.
			String lResponseBody = executeGetAccueilHttpGetMethod(pGetAccueilRequest);
			List<AccueilResponse> lGetAccueilResponses = jsonMapping(lResponseBody);
			lGetAccueilResponse.setList(lGetAccueilResponses);
			// Set last, after the list has been stored, so an ok status always comes with mapped
			// data.
			lGetAccueilResponse.setStatus(StatusInternalCode.ok());
		} catch (SurfReportSiteProviderException e) {
			// For every execute method in this class the message is "Cannot connect to the
			// backend", so mnemo does not tell which call failed.
			lGetAccueilResponse.setStatus(StatusInternalCode.surfreportBackendError());
			lGetAccueilResponse.getStatus().setMnemo(e.getMessage());
		} catch (SurfReportSiteJsonMappingException e) {
			// A separate status lets callers tell an unreachable backend from an answer that could
			// not be read; mnemo then holds the mapping message.
			lGetAccueilResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
			lGetAccueilResponse.getStatus().setMnemo(e.getMessage());

		}
		return lGetAccueilResponse;
	}

	/**
	 * Appel du Backend pour récupération de la liste de données de l'accueil
	 * @param pGetAccueilRequest
	 * @return La réponse :)
	 * @throws SurfReportSiteProviderException Problème lors de l'appel du backend
	 */
	protected String executeGetAccueilHttpGetMethod(final GetAccueilRequest pGetAccueilRequest) throws SurfReportSiteProviderException{
		
		// Logs the start and end of the call under one tag; the body log in between is written
		// only by this execute method.
		Log.i("SurfReportSiteConsumerImpl",  "executeGetAccueilHttpGetMethod begin");
		String result;
		
		// The try begins before the URI is built because URLEncoder.encode declares
		// UnsupportedEncodingException, an IOException, so an encoding problem is reported like a
		// network failure. Flux goes in as is, while spot is form-encoded: spot "La Torche"
		// becomes "La+Torche" in place of _SPOT_. String.replace swaps every occurrence of a
		// placeholder and throws NullPointerException on a null flux.
		try {
			
			//Building URI
			HttpGet httpGet = new HttpGet( 
					conf.getSurfReportUrl()
					.replace("_FLUX_", pGetAccueilRequest.getFlux())
					.replace("_SPOT_", URLEncoder.encode(pGetAccueilRequest.getSpot(), "UTF-8"))
			);
			
			
			// A new client is created for each call; nothing is reused between requests.
			HttpClient httpClient = new DefaultHttpClient();
			// Blocks the calling thread until the server answers.
			HttpResponse httpResponse = httpClient.execute(httpGet);

			// The whole entity is buffered in memory, then toString() decodes it with the platform
			// default charset.
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			httpResponse.getEntity().writeTo(output);
			result = output.toString();
			
			Log.i("SurfReportSiteConsumerImpl : ",  "executeGetAccueilHttpGetMethod="+result);

		} catch (IOException ioe) {
			throw new SurfReportSiteProviderException("Cannot connect to the backend", ioe);
		}
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetAccueilHttpGetMethod end");
		// result is always assigned here, since the catch block can only throw.
		return result;
	}
	
	/**
	 * Mapping de la reponse JSON sur la classe metier
	 * @param pJsonResponse
	 * @return Bean de réponse
	 * @throws SurfReportSiteJsonMappingException Erreur mapping JSON
	 */
	protected List<AccueilResponse> jsonMapping(final String pJsonResponse) throws SurfReportSiteJsonMappingException{
		
		
		try {
			
			// The anonymous TypeReference keeps the generic type ArrayList<AccueilResponse> at
			// runtime, which a class literal cannot, so each element of the JSON array becomes an
			// AccueilResponse. An empty array gives an empty list; a top-level JSON object is
			// rejected with JsonMappingException.
			return sMapper.readValue(pJsonResponse,
					new TypeReference<ArrayList<AccueilResponse>>() {
					});
			
		} catch (JsonMappingException e) {
			// In Jackson JsonMappingException is a subclass of IOException, so this catch must
			// stay above the IOException one or the code will not compile; both wrap the cause
			// with the same message.
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		} catch (IOException e) {
			// Covers malformed JSON and an empty body, which the parser reports as an end of
			// input.
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		}
		
	}

/**
	 * 
	 * {@inheritDoc} 
	 */
	@Override
	public GetAllPrevisionsResponse getAllPrevisions(final GetAllPrevisionsRequest pGetAllPrevisionsRequest) {
		// Same flow as getAccueil; on success the list holds one Spot per element of the JSON
		// array.
		GetAllPrevisionsResponse lGetAllPrevisionsResponse = new GetAllPrevisionsResponse();
		
		try {
			
			String lResponseBody = executeGetAllPrevisionsHttpGetMethod(pGetAllPrevisionsRequest);
			List<Spot> lGetAllPrevisionssResponses = jsonPrevisionsMapping(lResponseBody);
			lGetAllPrevisionsResponse.setList(lGetAllPrevisionssResponses);
			lGetAllPrevisionsResponse.setStatus(StatusInternalCode.ok());
		} catch (SurfReportSiteProviderException e) {
			lGetAllPrevisionsResponse.setStatus(StatusInternalCode.surfreportBackendError());
			lGetAllPrevisionsResponse.getStatus().setMnemo(e.getMessage());
		} catch (SurfReportSiteJsonMappingException e) {
			lGetAllPrevisionsResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
			lGetAllPrevisionsResponse.getStatus().setMnemo(e.getMessage());

		}
		return lGetAllPrevisionsResponse;
	}


	/**
	 * Appel du Backend pour récupération de la liste des prévisions
	 * @param pGetAllPrevisionsRequest
	 * @return La réponse :)
	 * @throws SurfReportSiteProviderException Problème lors de l'appel du backend
	 */
	protected String executeGetAllPrevisionsHttpGetMethod(final GetAllPrevisionsRequest pGetAllPrevisionsRequest) throws SurfReportSiteProviderException{
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetAllPrevisionsHttpGetMethod begin");
		
		// Built before the try, so only execute and body reading are turned into
		// SurfReportSiteProviderException. Neither flux nor type is URL-encoded here, so both must
		// already be valid inside a URI and non-null for replace.
		HttpGet httpGet = new HttpGet( 
				conf.getSurfReportPrevisionUrl()
				.replace("_FLUX_", pGetAllPrevisionsRequest.getFlux())
				.replace("_PREVISION_", pGetAllPrevisionsRequest.getType())
		);
		
		String result;

		try {
		
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(httpGet);

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		httpResponse.getEntity().writeTo(output);
		// Unlike the home page call, the body is not logged.
		result = output.toString();

		} catch (IOException ioe) {
		throw new SurfReportSiteProviderException("Cannot connect to the backend", ioe);
		} 
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetAllPrevisionsHttpGetMethod end");
		return result;
	}
	
	/**
	 * Mapping de la reponse JSON sur la classe metier
	 * @param pJsonResponse
	 * @return Bean de réponse
	 * @throws SurfReportSiteJsonMappingException Erreur mapping JSON
	 */
	protected List<Spot> jsonPrevisionsMapping(final String pJsonResponse) throws SurfReportSiteJsonMappingException{
		
		
		try {
			
			// Each array element becomes a Spot; as in the other mapping methods, the parsing
			// exceptions are wrapped under one message.
			return sMapper.readValue(pJsonResponse,
					new TypeReference<ArrayList<Spot>>() {
					});
			
		} catch (JsonMappingException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		} catch (IOException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		}
		
	}

	/**
	 * 
	 * {@inheritDoc} 
	 */
	@Override
	public GetPrevisionsSpotResponse getPrevisionsSpot(final GetPrevisionsSpotRequest pGetPrevisionsSpotRequest) {
		// Unlike the other calls, the answer is a JSON object keyed by string, and it is stored
		// with setUserData rather than as a list.
		GetPrevisionsSpotResponse lGetPrevisionsSpotResponse = new GetPrevisionsSpotResponse();
		
		try {
			
			String lResponseBody = executeGetPrevisionsSpotHttpGetMethod(pGetPrevisionsSpotRequest);
			Map<String, PrevisionSpot> lPrevisionsSpotResponse = jsonPrevisionsSpotMapping(lResponseBody);
			lGetPrevisionsSpotResponse.setUserData(lPrevisionsSpotResponse);
			lGetPrevisionsSpotResponse.setStatus(StatusInternalCode.ok());
			
		} catch (SurfReportSiteProviderException e) {
			lGetPrevisionsSpotResponse.setStatus(StatusInternalCode.surfreportBackendError());
			lGetPrevisionsSpotResponse.getStatus().setMnemo(e.getMessage());
		} catch (SurfReportSiteJsonMappingException e) {
			lGetPrevisionsSpotResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
			lGetPrevisionsSpotResponse.getStatus().setMnemo(e.getMessage());

		}
		return lGetPrevisionsSpotResponse;
	}


	/**
	 * Appel du Backend pour récupération des prévisions d'un spot
	 * @param pGetPrevisionsSpotRequest
	 * @return La réponse :)
	 * @throws SurfReportSiteProviderException Problème lors de l'appel du backend
	 */
	protected String executeGetPrevisionsSpotHttpGetMethod(final GetPrevisionsSpotRequest pGetPrevisionsSpotRequest) throws SurfReportSiteProviderException{
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetPrevisionsSpotHttpGetMethod begin");
		String result;
		
		// NFD splits an accented letter into its base letter plus a combining mark in U+0300 to
		// U+036F, the regex drops those marks, and only then is the name URL-encoded: "Côte
		// Sauvage" becomes "Cote Sauvage" and then "Cote+Sauvage". Letters with no such
		// decomposition, like ø, stay and are percent-encoded as UTF-8 bytes.
		try {
			
			//Building URI, spot name stripped of its accents
			HttpGet httpGet = new HttpGet( 
					conf.getSurfReportPrevisionsSpotUrl()
					.replace("_FLUX_", pGetPrevisionsSpotRequest.getFlux())
					.replace("_SPOT_", URLEncoder.encode(
							Normalizer.normalize(pGetPrevisionsSpotRequest.getSpot(), Normalizer.Form.NFD).replaceAll("[\u0300-\u036f]", ""), "UTF-8"))
			);
			
			
			// Same request and buffering steps as the other execute methods.
			HttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = httpClient.execute(httpGet);

			ByteArrayOutputStream output = new ByteArrayOutputStream();
			httpResponse.getEntity().writeTo(output);
			result = output.toString();

		} catch (IOException ioe) {
			throw new SurfReportSiteProviderException("Cannot connect to the backend", ioe);
		}
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetPrevisionsSpotHttpGetMethod end");
		return result;
	}
	
	/**
	 * Mapping de la reponse JSON sur la classe metier
	 * @param pJsonResponse
	 * @return Bean de réponse
	 * @throws SurfReportSiteJsonMappingException Erreur mapping JSON
	 */
	protected Map<String, PrevisionSpot> jsonPrevisionsSpotMapping(final String pJsonResponse) throws SurfReportSiteJsonMappingException{
		
		
		try {
			
			// The top level of the body must be a JSON object; a JSON array here raises
			// JsonMappingException, which becomes the mapping error status.
			return sMapper.readValue(pJsonResponse,
					new TypeReference<Map<String, PrevisionSpot>>() {
					});
			
		} catch (JsonMappingException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		} catch (IOException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		}
		
	}
	// SpotPhoto Begin
	/**
	 * 
	 * {@inheritDoc} 
	 */
	@Override
	public GetAllSpotPhotoResponse getAllSpotPhoto(final GetAllSpotPhotoRequest pGetAllSpotPhotoRequest) {
		// Same flow as getAllPrevisions, but the list is made of SpotPhoto beans.
		GetAllSpotPhotoResponse lGetAllSpotPhotoResponse = new GetAllSpotPhotoResponse();
		
		try {
			
			String lResponseBody = executeGetAllSpotPhotoHttpGetMethod(pGetAllSpotPhotoRequest);
			List<SpotPhoto> lGetAllSpotPhotosResponses = jsonAllSpotPhotoMapping(lResponseBody);
			lGetAllSpotPhotoResponse.setList(lGetAllSpotPhotosResponses);
			lGetAllSpotPhotoResponse.setStatus(StatusInternalCode.ok());
		} catch (SurfReportSiteProviderException e) {
			lGetAllSpotPhotoResponse.setStatus(StatusInternalCode.surfreportBackendError());
			lGetAllSpotPhotoResponse.getStatus().setMnemo(e.getMessage());
		} catch (SurfReportSiteJsonMappingException e) {
			lGetAllSpotPhotoResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
			lGetAllSpotPhotoResponse.getStatus().setMnemo(e.getMessage());

		}
		return lGetAllSpotPhotoResponse;
	}


	/**
	 * Appel du Backend pour récupération de la liste des photos des spots
	 * @param pGetAllSpotPhotoRequest
	 * @return La réponse :)
	 * @throws SurfReportSiteProviderException Problème lors de l'appel du backend
	 */
	protected String executeGetAllSpotPhotoHttpGetMethod(final GetAllSpotPhotoRequest pGetAllSpotPhotoRequest) throws SurfReportSiteProviderException{
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetAllSpotPhotoHttpGetMethod begin");
		
		// The request type fills _TYPE_ here, while the all-spots forecast call puts its type into
		// _PREVISION_; neither value is encoded, and both are placed before the try.
		HttpGet httpGet = new HttpGet( 
				conf.getSurfReportAllSpotPhotoUrl()
				.replace("_FLUX_", pGetAllSpotPhotoRequest.getFlux())
				.replace("_TYPE_", pGetAllSpotPhotoRequest.getType())
		);
		
		String result;

		try {
		
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(httpGet);

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		httpResponse.getEntity().writeTo(output);
		// Decoded with the platform default charset, like every other body in this class.
		result = output.toString();

		} catch (IOException ioe) {
		throw new SurfReportSiteProviderException("Cannot connect to the backend", ioe);
		} 
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetAllSpotPhotoHttpGetMethod end");
		return result;
	}
	
	/**
	 * Mapping de la reponse JSON sur la classe metier
	 * @param pJsonResponse
	 * @return Bean de réponse
	 * @throws SurfReportSiteJsonMappingException Erreur mapping JSON
	 */
	protected List<SpotPhoto> jsonAllSpotPhotoMapping(final String pJsonResponse) throws SurfReportSiteJsonMappingException{
		
		
		try {
			
			// Each array element becomes a SpotPhoto; an empty array gives an empty list with an
			// ok status.
			return sMapper.readValue(pJsonResponse,
					new TypeReference<ArrayList<SpotPhoto>>() {
					});
			
		} catch (JsonMappingException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		} catch (IOException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		}
		
	}

	// SpotPhoto end
	
	// PhotoSpot begin

	/**
	 * 
	 * {@inheritDoc} 
	 */
	@Override
	public GetSpotPhotoResponse getSpotPhoto(GetSpotPhotoRequest pGetSpotPhotoRequest) {
		// Calls executeGetPhotoSpotHttpGetMethod, whose name has its words in the other order; the
		// result is a list of SpotPhotoResponse, not the SpotPhoto beans used by getAllSpotPhoto.
		GetSpotPhotoResponse lGetSpotPhotoResponse = new GetSpotPhotoResponse();
		
		try {
			
			String lResponseBody = executeGetPhotoSpotHttpGetMethod(pGetSpotPhotoRequest);
			List<SpotPhotoResponse> lSpotPhotoResponse = jsonSpotPhotoMapping(lResponseBody);
			lGetSpotPhotoResponse.setList(lSpotPhotoResponse);
			lGetSpotPhotoResponse.setStatus(StatusInternalCode.ok());
			
		} catch (SurfReportSiteProviderException e) {
			lGetSpotPhotoResponse.setStatus(StatusInternalCode.surfreportBackendError());
			lGetSpotPhotoResponse.getStatus().setMnemo(e.getMessage());
		} catch (SurfReportSiteJsonMappingException e) {
			lGetSpotPhotoResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
			lGetSpotPhotoResponse.getStatus().setMnemo(e.getMessage());

		}
		return lGetSpotPhotoResponse;
	}


	/**
	 * Appel du Backend pour récupération des photos d'un spot
	 * @param pGetSpotPhotoRequest
	 * @return La réponse :)
	 * @throws SurfReportSiteProviderException Problème lors de l'appel du backend
	 */
	protected String executeGetPhotoSpotHttpGetMethod(final GetSpotPhotoRequest pGetSpotPhotoRequest) throws SurfReportSiteProviderException{
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetPhotoSpotHttpGetMethod begin");
		String result;
		
		// The spot is URL-encoded but, unlike the single-spot forecast call, keeps its accents, so
		// "Côte" is sent as "C%C3%B4te". As in the home page call, the encoding exception lands in
		// the catch below.
		try {
			
			//Building URI
			HttpGet httpGet = new HttpGet( 
					conf.getSurfReportSpotPhotoUrl()
					.replace("_FLUX_", pGetSpotPhotoRequest.getFlux())
					.replace("_SPOT_", URLEncoder.encode(pGetSpotPhotoRequest.getSpot(), "UTF-8"))
			);
			
			
			HttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = httpClient.execute(httpGet);

			ByteArrayOutputStream output = new ByteArrayOutputStream();
			httpResponse.getEntity().writeTo(output);
			result = output.toString();

		} catch (IOException ioe) {
			// The IOException stays attached as the cause, though the public method copies only
			// the message into mnemo.
			throw new SurfReportSiteProviderException("Cannot connect to the backend", ioe);
		}
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetPhotoSpotHttpGetMethod end");
		return result;
	}
	
	/**
	 * Mapping de la reponse JSON sur la classe metier
	 * @param pJsonResponse
	 * @return Bean de réponse
	 * @throws SurfReportSiteJsonMappingException Erreur mapping JSON
	 */
	protected List<SpotPhotoResponse> jsonSpotPhotoMapping(final String pJsonResponse) throws SurfReportSiteJsonMappingException{
		
		
		try {
			
			// Each array element becomes a SpotPhotoResponse; any other top-level shape fails as a
			// mapping error.
			return sMapper.readValue(pJsonResponse,
					new TypeReference<ArrayList<SpotPhotoResponse>>() {
					});
			
		} catch (JsonMappingException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		} catch (IOException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		}
		
	}
	 // PhotoSpot end
	
	// -----------------------------------------------------------------------
	// -------------------getAllNews Begin------------------------------------
	// -----------------------------------------------------------------------
	@Override
	public GetAllNewsResponse getAllNews(GetAllNewsRequest getAllNewsRequest) {
		// Same error handling as the other public methods; on success the list is stored through
		// setListNews rather than setList.
		GetAllNewsResponse lGetAllNewsResponse = new GetAllNewsResponse();
		
		try {
			
			String lResponseBody = executeGetAllNewsHttpGetMethod(getAllNewsRequest);
			List<News> lGetAllNewsResponses = jsonAllNewsMapping(lResponseBody);
			lGetAllNewsResponse.setListNews(lGetAllNewsResponses);
			lGetAllNewsResponse.setStatus(StatusInternalCode.ok());
		} catch (SurfReportSiteProviderException e) {
			lGetAllNewsResponse.setStatus(StatusInternalCode.surfreportBackendError());
			lGetAllNewsResponse.getStatus().setMnemo(e.getMessage());
		} catch (SurfReportSiteJsonMappingException e) {
			lGetAllNewsResponse.setStatus(StatusInternalCode.surfreportBackendMappingError());
			lGetAllNewsResponse.getStatus().setMnemo(e.getMessage());

		}
		return lGetAllNewsResponse;
	}
	
	/**
	 * Appel du Backend pour récupération de la liste des news
	 * @param pGetAllNewsRequest
	 * @return La réponse :)
	 * @throws SurfReportSiteProviderException Problème lors de l'appel du backend
	 */
	protected String executeGetAllNewsHttpGetMethod(final GetAllNewsRequest pGetAllNewsRequest) throws SurfReportSiteProviderException{
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetAllNewsHttpGetMethod begin");
		
		// Only _FLUX_ is filled, so any other placeholder in the news template would be sent
		// literally.
		HttpGet httpGet = new HttpGet( 
				conf.getSurfReportAllNewsUrl()
				.replace("_FLUX_", pGetAllNewsRequest.getFlux())
		);
		
		String result;

		try {
		
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(httpGet);

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		httpResponse.getEntity().writeTo(output);
		result = output.toString();

		} catch (IOException ioe) {
		// Thrown for both connection and body reading failures, which the public method reports as
		// a backend error.
		throw new SurfReportSiteProviderException("Cannot connect to the backend", ioe);
		} 
		
		Log.i("SurfReportSiteConsumerImpl",  "executeGetAllNewsHttpGetMethod end");
		return result;
	}
	
	/**
	 * Mapping de la reponse JSON sur la classe metier
	 * @param pJsonResponse
	 * @return Bean de réponse
	 * @throws SurfReportSiteJsonMappingException Erreur mapping JSON
	 */
	protected List<News> jsonAllNewsMapping(final String pJsonResponse) throws SurfReportSiteJsonMappingException{
		
		
		try {
			
			// An empty JSON array gives an empty news list with an ok status, so callers cannot
			// read an empty list as a failure.
			return sMapper.readValue(pJsonResponse,
					new TypeReference<ArrayList<News>>() {
					});
			
		} catch (JsonMappingException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		} catch (IOException e) {
			throw new SurfReportSiteJsonMappingException("Cannot do mapping of response from the backend", e);
		}
		
	}

	// -----------------------------------------------------------------------
	// -------------------getAllNews End--------------------------------------
	// -----------------------------------------------------------------------
}
