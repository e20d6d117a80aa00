/*
 * Carries one calendar note: its text, time and the contact, note and transport ids it links to,
 * all kept as strings.
 */
package com.midedex.response;

public class CalenderBossNoteResponse {
    private String ContactID;
    private String NoteText;
    private String TripCleanNoteID;
    private String TripTransportationID;

    public String getContactID() {
        return ContactID;
    }

    /**
     * Parameter names differ from the fields only in case, so the unqualified assignment targets
     * the field.
     */
    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getNoteText() {
        return NoteText;
    }

    public void setNoteText(String noteText) {
        NoteText = noteText;
    }

    public String getTripCleanNoteID() {
        return TripCleanNoteID;
    }

    public void setTripCleanNoteID(String tripCleanNoteID) {
        TripCleanNoteID = tripCleanNoteID;
    }

    public String getTripTransportationID() {
        return TripTransportationID;
    }

    public void setTripTransportationID(String tripTransportationID) {
        TripTransportationID = tripTransportationID;
    }

    public String getNoteDateTime() {
        return NoteDateTime;
    }

    public void setNoteDateTime(String noteDateTime) {
        NoteDateTime = noteDateTime;
    }

    /**
     * Declared after its accessors; field order has no effect in Java, and like the other fields
     * it stays null until set.
     */
    private String NoteDateTime;



}
