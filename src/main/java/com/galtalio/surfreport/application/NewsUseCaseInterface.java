package com.galtalio.surfreport.application;

import com.galtalio.surfreport.modele.GetAllNewsRequest;
import com.galtalio.surfreport.modele.GetAllNewsResponse;

/**
 * Interface for use case news.
 * 
 */
public interface NewsUseCaseInterface {

	/**
	 * Call services for get All news.
	 * 
	 * @param getAllNewsRequest
	 * @return news for all spot.
	 */
	GetAllNewsResponse getAllNews(GetAllNewsRequest getAllNewsRequest);
}
