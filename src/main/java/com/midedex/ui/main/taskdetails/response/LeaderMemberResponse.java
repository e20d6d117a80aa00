/*
 * Mutable, serializable person record with a getter and a setter for each of its four fields.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;

/**
 * A leader or member of a task; Score is the star rating.
 */
public class LeaderMemberResponse implements Serializable {
    private String ContactID;
    private String UserName;
    private String Photo;
    /**
     * A float, so a fractional rating such as 3.5 is kept exactly; when unset it reads as 0.0.
     */
    private float Score;

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public float getScore() {
        return Score;
    }

    public void setScore(float score) {
        Score = score;
    }
}
