/*
 * Describes one reported problem: its ids, submitter, time, text, section, deep flag, contact,
 * photos and trip code. Text fields default to null and int fields to 0 when never set, with plain
 * accessors and no validation.
 */
package com.midedex.response;

public class CalenderProblemsItemResponse {

    private String TripCleanOrderProblemID;
    private String TripCleanOrderID;
    private String Submitter;
    private String ProblemDateTime;
    private String ProblemText;
    /**
     * The section, deep flag and contact id are ints, unlike the String ids of the sibling note
     * and task classes, so a missing value reads as 0.
     */
    private int TripTransSectionID;
    private int IsDeep;
    private int ContactID;
    /**
     * Photos is one String, not a list; how several photos are packed into it is not defined here.
     */
    private String Photos;

    public String getTripTransCode() {
        return TripTransCode;
    }

    public void setTripTransCode(String tripTransCode) {
        TripTransCode = tripTransCode;
    }

    /**
     * Field order is irrelevant in Java, so placing this after its accessors changes nothing.
     */
    private String TripTransCode;

    public String getTripCleanOrderProblemID() {
        return TripCleanOrderProblemID;
    }

    public void setTripCleanOrderProblemID(String tripCleanOrderProblemID) {
        TripCleanOrderProblemID = tripCleanOrderProblemID;
    }

    public String getTripCleanOrderID() {
        return TripCleanOrderID;
    }

    public void setTripCleanOrderID(String tripCleanOrderID) {
        TripCleanOrderID = tripCleanOrderID;
    }

    public String getSubmitter() {
        return Submitter;
    }

    public void setSubmitter(String submitter) {
        Submitter = submitter;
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

    public int getTripTransSectionID() {
        return TripTransSectionID;
    }

    public void setTripTransSectionID(int tripTransSectionID) {
        TripTransSectionID = tripTransSectionID;
    }

    public int getIsDeep() {
        return IsDeep;
    }

    public void setIsDeep(int isDeep) {
        IsDeep = isDeep;
    }

    public int getContactID() {
        return ContactID;
    }

    public void setContactID(int contactID) {
        ContactID = contactID;
    }

    public String getPhotos() {
        return Photos;
    }

    public void setPhotos(String photos) {
        Photos = photos;
    }
}
