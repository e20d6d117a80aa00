/*
 * Holds one person's entry against a problem section: contact ID, name and photo, a text with its
 * date-time, and the section, order-problem and order IDs. All eight fields are strings with
 * getters and setters that store and return values unchanged. Each field reads null until set.
 */
package com.midedex.response;

public class SubProblemMaskByPeopleResponse {
	private String ContactID, ContactName, Photo, TextDateTime, DataText, TripTransSectionID,OrderProblemID,TripOrderID;

	public String getTripOrderID() {
		return TripOrderID;
	}

	public void setTripOrderID(String tripOrderID) {
		TripOrderID = tripOrderID;
	}

	public String getOrderProblemID() {
		return OrderProblemID;
	}

	public void setOrderProblemID(String orderProblemID) {
		OrderProblemID = orderProblemID;
	}

	public String getContactID() {
		return ContactID;
	}

	public void setContactID(String contactID) {
		ContactID = contactID;
	}

	public String getContactName() {
		return ContactName;
	}

	public void setContactName(String contactName) {
		ContactName = contactName;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	/**
	 * TextDateTime is kept as plain text, so no format is checked or parsed.
	 */
	public String getTextDateTime() {
		return TextDateTime;
	}

	public void setTextDateTime(String textDateTime) {
		TextDateTime = textDateTime;
	}

	public String getDataText() {
		return DataText;
	}

	public void setDataText(String dataText) {
		DataText = dataText;
	}

	public String getTripTransSectionID() {
		return TripTransSectionID;
	}

	public void setTripTransSectionID(String tripTransSectionID) {
		TripTransSectionID = tripTransSectionID;
	}
}
