package com.galtalio.surfreport.application;

import com.galtalio.surfreport.modele.GetAllSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetAllSpotPhotoResponse;
import com.galtalio.surfreport.modele.GetSpotPhotoRequest;
import com.galtalio.surfreport.modele.GetSpotPhotoResponse;

/**
 * An interface for use case SpotPhoto.
 * 
 */
public interface SpotPhotoUseCaseInterface {

	/**
	 * Call serice for get all spot photo.
	 * 
	 * @param getAllSpotPhotoRequest
	 * @return
	 */
	GetAllSpotPhotoResponse getAllSpotPhoto(
			GetAllSpotPhotoRequest getAllSpotPhotoRequest);

	/**
	 * Call service for get an spot photo.
	 * 
	 * @param getSpotPhotoRequest
	 * @return
	 */
	GetSpotPhotoResponse getSpotPhoto(GetSpotPhotoRequest getSpotPhotoRequest);
}
