package com.galtalio.surfreport.modele;

import com.galtalio.surfreport.modele.news.News;

/** get news request command.
 */
public class GetNewsRequest extends AbstractCommandRequest {

	// region parameters
	News news;
	// endregion

	public News getNews() {
		// Carries the whole News object rather than an identifier.
		return news;
	}

	public void setNews(News news) {
		this.news = news;
	}

}
