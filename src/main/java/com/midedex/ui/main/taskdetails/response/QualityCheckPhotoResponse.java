/*
 * Holds one quality-check photo: the ID of the order it belongs to and the photo path, both
 * read-only strings.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;

public class QualityCheckPhotoResponse implements Serializable {
    private String TripCleanOrderID;
    private String PhotoPath;

    public String getTripCleanOrderID() {
        return TripCleanOrderID;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }
}
