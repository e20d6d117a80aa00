/*
 * Holds one reply to a problem: the reply's own ID, the problem ID, the author's contact ID and
 * name, the text, the time and a photo. ProblemDetailsResponse keeps a list of these in ReplyList.
 */
package com.midedex.response;

public class ReplyListResponse {
	/**
	 * All seven fields are strings, so IDs and the date-time are stored as given, with no parsing,
	 * and read null until set.
	 */
	private String ActionDateTime, ActionText, ContactID, Photo, ProblemActionID, ProblemID, UserName;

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

	public String getContactID() {
		return ContactID;
	}

	public void setContactID(String contactID) {
		ContactID = contactID;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public String getProblemActionID() {
		return ProblemActionID;
	}

	public void setProblemActionID(String problemActionID) {
		ProblemActionID = problemActionID;
	}

	public String getProblemID() {
		return ProblemID;
	}

	public void setProblemID(String problemID) {
		ProblemID = problemID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}
}
