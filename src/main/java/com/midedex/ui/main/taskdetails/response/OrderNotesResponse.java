/*
 * Holds one order note as read from a response: its note ID and its text, both kept as strings and
 * exposed through getters only.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;

public class OrderNotesResponse implements Serializable {
    private String TripCleanOrderNoteID;
    private String NoteText;

    public String getTripCleanOrderNoteID() {
        return TripCleanOrderNoteID;
    }

    public String getNoteText() {
        return NoteText;
    }
}
