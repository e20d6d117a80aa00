/*
 * Holds one problem entry together with one action taken on it, as eleven string fields with plain
 * getters and setters. The problem side carries its ID, text, time, and order and section
 * references. The action side carries its own ID, text, time, photo and user name. Nothing links
 * or checks the two halves against each other, so whoever fills them must keep them consistent.
 */
package com.midedex.response;

public class MessageProbleResponse {
	/**
	 * IDs and date-times are strings here, so any numeric or time comparison needs conversion by
	 * the caller.
	 */
	private String ActionDateTime,Photo,TripTransSectionID,ProblemText,TripTransCode,ProblemDateTime,TripProblemID,TripOrderID,TripProblemActionID;

	private String ActionText,UserName;

	public String getTripProblemActionID() {
		return TripProblemActionID;
	}

	public void setTripProblemActionID(String tripProblemActionID) {
		TripProblemActionID = tripProblemActionID;
	}

	public String getActionDateTime() {
		return ActionDateTime;
	}

	public void setActionDateTime(String actionDateTime) {
		ActionDateTime = actionDateTime;
	}

	public String getActionText() {
		return ActionText;
	}

	public void setActionText(String actionText) {
		ActionText = actionText;
	}

	/**
	 * Photo is a single string here, whereas ProblemDetailsResponse carries a list of
	 * PhotoPathResponse objects.
	 */
	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getTripTransSectionID() {
		return TripTransSectionID;
	}

	public void setTripTransSectionID(String tripTransSectionID) {
		TripTransSectionID = tripTransSectionID;
	}

	public String getProblemText() {
		return ProblemText;
	}

	public void setProblemText(String problemText) {
		ProblemText = problemText;
	}

	public String getTripTransCode() {
		return TripTransCode;
	}

	public void setTripTransCode(String tripTransCode) {
		TripTransCode = tripTransCode;
	}

	public String getProblemDateTime() {
		return ProblemDateTime;
	}

	public void setProblemDateTime(String problemDateTime) {
		ProblemDateTime = problemDateTime;
	}

	public String getTripProblemID() {
		return TripProblemID;
	}

	public void setTripProblemID(String tripProblemID) {
		TripProblemID = tripProblemID;
	}

	public String getTripOrderID() {
		return TripOrderID;
	}

	public void setTripOrderID(String tripOrderID) {
		TripOrderID = tripOrderID;
	}
}
