/*
 * Serializable command response that carries a list of News items, which stays null until
 * setListNews is called.
 */
package com.galtalio.surfreport.modele;

import com.galtalio.surfreport.modele.news.News;

import java.io.Serializable;
import java.util.List;

/**
 * Response for all news.
 */
public class GetAllNewsResponse extends AbstractCommandResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<News> listNews;

	public List<News> getListNews() {
		return listNews;
	}

	public void setListNews(List<News> listNews) {
		this.listNews = listNews;
	}

	@Override
	public String getCommandName() {
		// Gives null as its command name, unlike the favourite responses.
		return null;
	}
}
