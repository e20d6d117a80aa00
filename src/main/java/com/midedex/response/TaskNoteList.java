/*
 * Holds one note as three Strings, each passed through its getter and setter unchanged; unset
 * fields read as null. Lists of it are carried by TaskTimeDetailsResponse and TaskTimeList.
 */
package com.midedex.response;

public class TaskNoteList {
    private String TaskNoteID;
    private String NoteDateTime;
    private String NoteText;

    public String getTaskNoteID() {
        return TaskNoteID;
    }

    public void setTaskNoteID(String taskNoteID) {
        TaskNoteID = taskNoteID;
    }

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
}
