package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;

/**
 * A site photo taken before or after cleaning.
 */
public class BeforePhotosResponse implements Serializable {
    private String PhotoPath;
    private String TripCleanOrderPhotoID;

    public String getPhotoPath() {
        return PhotoPath;
    }

    public String getTripCleanOrderPhotoID() {
        return TripCleanOrderPhotoID;
    }
}
