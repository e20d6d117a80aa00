/*
 * Holds one news item as an int ID and six strings for the dates, header, short text, photo and
 * detail link, each behind a getter and setter.
 */
package com.midedex.response;

public class NewsModel {
	private String CreateDate, NewsDate, NewsHeader, NewsShort, NewsPhoto, NewsDetailLink;
	private int NewsID;

	public String getNewsDetailLink() {
		return NewsDetailLink;
	}

	public void setNewsDetailLink(String newsDetailLink) {
		NewsDetailLink = newsDetailLink;
	}

	public int getNewsID() {
		return NewsID;
	}

	public void setNewsID(int newsID) {
		NewsID = newsID;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public String getNewsDate() {
		return NewsDate;
	}

	public void setNewsDate(String newsDate) {
		NewsDate = newsDate;
	}

	public String getNewsHeader() {
		return NewsHeader;
	}

	public void setNewsHeader(String newsHeader) {
		NewsHeader = newsHeader;
	}

	public String getNewsShort() {
		return NewsShort;
	}

	public void setNewsShort(String newsShort) {
		NewsShort = newsShort;
	}

	/**
	 * The accessors are named getNewPhoto and setNewPhoto while the field is NewsPhoto. Tools that
	 * map bean properties by accessor name therefore see a property called newPhoto.
	 */
	public String getNewPhoto() {
		return NewsPhoto;
	}

	public void setNewPhoto(String newPhoto) {
		NewsPhoto = newPhoto;
	}
}
