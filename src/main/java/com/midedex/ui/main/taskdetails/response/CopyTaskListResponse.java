/*
 * Serializable row of a list of copyable tasks. All six fields have getters, but only the
 * selection flag, the contact id and the photo path have setters, so the other three stay as they
 * were filled.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;

/**
 * A task that can be copied. ScheduleDate is a seconds stamp as text; Seletion is the row's
 * local check state.
 */
public class CopyTaskListResponse implements Serializable {
    /**
     * Defaults to false, so every row starts unchecked until setSeletion is called.
     */
    private boolean Seletion;
    private String ContactID;
    private String PhotoPath;
    private String TripCleanOrderID;
    private String VoyageNumber;
    /**
     * Kept as text, so a caller must parse it before using it as a number.
     */
    private String ScheduleDate;

    public boolean isSeletion() {
        return Seletion;
    }

    public void setSeletion(boolean seletion) {
        Seletion = seletion;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getTripCleanOrderID() {
        return TripCleanOrderID;
    }

    public String getVoyageNumber() {
        return VoyageNumber;
    }

    public String getScheduleDate() {
        return ScheduleDate;
    }
}
