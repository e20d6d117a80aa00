/*
 * Holds two note date values as unparsed strings, each with a plain getter and setter; neither is
 * validated, so callers must parse or null-check them.
 */
package com.midedex.response;

public class CalenderBossMarksResponse {


    private String NoteDate1;
    private String NoteDate2;

    public String getNoteDate1() {
        return NoteDate1;
    }

    public void setNoteDate1(String NoteDate1) {
        this.NoteDate1 = NoteDate1;
    }

    public String getNoteDate2() {
        return NoteDate2;
    }

    public void setNoteDate2(String NoteDate2) {
        this.NoteDate2 = NoteDate2;
    }

}
