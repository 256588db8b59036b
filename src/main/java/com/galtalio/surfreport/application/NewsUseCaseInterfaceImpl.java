/*
 * Serves the news use case by forwarding the request unchanged to the injected site consumer and
 * returning its response.
 */
package com.galtalio.surfreport.application;

import com.google.inject.Inject;
import com.galtalio.surfreport.consumer.SurfReportSiteConsumerInterface;
import com.galtalio.surfreport.modele.GetAllNewsRequest;
import com.galtalio.surfreport.modele.GetAllNewsResponse;

/**
 * Implementation Use case for get news.
 * 
 */
public class NewsUseCaseInterfaceImpl implements NewsUseCaseInterface {

	/**
	 * Injected by Guice; it stays null if the class is instantiated directly.
	 */
	@Inject
	private SurfReportSiteConsumerInterface surfReportSiteConsumerInterface;

	@Override
	public GetAllNewsResponse getAllNews(GetAllNewsRequest getAllNewsRequest) {
		return surfReportSiteConsumerInterface.getAllNews(getAllNewsRequest);
	}
}
