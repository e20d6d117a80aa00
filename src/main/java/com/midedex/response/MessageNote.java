/*
 * Carries one note as five strings, including the note's own ID and the ID of the order it belongs
 * to. The getters and setters store and return the values unchanged.
 */
package com.midedex.response;

public class MessageNote {
	private String ContactID, NoteDateTime, NoteText, TripCleanOrderID, TripCleanOrderNoteID;

	public String getContactID() {
		return ContactID;
	}

	public void setContactID(String contactID) {
		ContactID = contactID;
	}

	/**
	 * No date parsing happens here; the value is whatever text was set, or null.
	 */
	public String getNoteDateTime() {
		return NoteDateTime;
	}

	public void setNoteDateTime(String noteDateTime) {
		NoteDateTime = noteDateTime;
	}

	public String getNoteText() {
		return NoteText;
	}

	public void setNoteText(String noteText) {
		NoteText = noteText;
	}

	public String getTripCleanOrderID() {
		return TripCleanOrderID;
	}

	public void setTripCleanOrderID(String tripCleanOrderID) {
		TripCleanOrderID = tripCleanOrderID;
	}

	public String getTripCleanOrderNoteID() {
		return TripCleanOrderNoteID;
	}

	public void setTripCleanOrderNoteID(String tripCleanOrderNoteID) {
		TripCleanOrderNoteID = tripCleanOrderNoteID;
	}

}
