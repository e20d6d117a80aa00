/*
 * Describes one problem with its text, time, and order and section references. It also holds two
 * lists: attached photos as PhotoPathResponse objects and replies as ReplyListResponse objects.
 * Both lists are stored and returned by reference and stay null until set, so code that iterates
 * them must handle null.
 */
package com.midedex.response;

import java.util.List;

public class ProblemDetailsResponse {
	private String ProblemDateTime, ProblemText, TripOrderID, TripTransCode, TripTransSectionID;
	/**
	 * Each PhotoPathResponse in this list carries its own selection type, which stays -1 until
	 * set.
	 */
	private List<PhotoPathResponse> Photos;

	private List<ReplyListResponse> ReplyList;

	public List<PhotoPathResponse> getPhotos() {
		return Photos;
	}

	public void setPhotos(List<PhotoPathResponse> photos) {
		Photos = photos;
	}

	public String getProblemDateTime() {
		return ProblemDateTime;
	}

	public void setProblemDateTime(String problemDateTime) {
		ProblemDateTime = problemDateTime;
	}

	public String getProblemText() {
		return ProblemText;
	}

	public void setProblemText(String problemText) {
		ProblemText = problemText;
	}

	public String getTripOrderID() {
		return TripOrderID;
	}

	public void setTripOrderID(String tripOrderID) {
		TripOrderID = tripOrderID;
	}

	public String getTripTransCode() {
		return TripTransCode;
	}

	public void setTripTransCode(String tripTransCode) {
		TripTransCode = tripTransCode;
	}

	public String getTripTransSectionID() {
		return TripTransSectionID;
	}

	public void setTripTransSectionID(String tripTransSectionID) {
		TripTransSectionID = tripTransSectionID;
	}

	public List<ReplyListResponse> getReplyList() {
		return ReplyList;
	}

	public void setReplyList(List<ReplyListResponse> replyList) {
		ReplyList = replyList;
	}
}
