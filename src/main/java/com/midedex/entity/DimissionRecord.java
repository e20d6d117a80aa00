/*
 * Holds one record that pairs a contact's details with those of an operator, plus two dates and a
 * reason. Every field is a String, including those whose samples are numeric, so nothing is parsed
 * or validated here and callers must convert IDs and dates themselves. The class declares no
 * serialVersionUID, so Java serialization derives one from the class shape, and any change to the
 * fields makes earlier serialized copies unreadable.
 */
package com.midedex.entity;

import java.io.Serializable;

public class DimissionRecord implements Serializable {

    /**
     * DismissDate : 1563897600
     * ResignDate : 1544717067
     * Reason :
     * ContactID : 119
     * UserName :
     * Photo :
     * MobilePhone :
     * OperatorID : 3
     * OperatorName :
     * OperatorPhoto : /studyfile/Image/contankphoto0.png
     * OperatorMobilePhone :
     */

    private String DismissDate;
    /**
     * Like DismissDate, this is stored as text even though its sample is a number. Comparing two
     * such strings orders them numerically only when both have the same number of digits.
     */
    private String ResignDate;
    private String Reason;
    private String ContactID;
    private String UserName;
    private String Photo;
    private String MobilePhone;
    /**
     * An ID held as a String, so equality checks need equals rather than ==.
     */
    private String OperatorID;
    private String OperatorName;
    private String OperatorPhoto;
    private String OperatorMobilePhone;

    public String getDismissDate() {
        return DismissDate;
    }

    public void setDismissDate(String dismissDate) {
        DismissDate = dismissDate;
    }

    public String getResignDate() {
        return ResignDate;
    }

    public void setResignDate(String resignDate) {
        ResignDate = resignDate;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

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

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getOperatorID() {
        return OperatorID;
    }

    public void setOperatorID(String operatorID) {
        OperatorID = operatorID;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public void setOperatorName(String operatorName) {
        OperatorName = operatorName;
    }

    public String getOperatorPhoto() {
        return OperatorPhoto;
    }

    public void setOperatorPhoto(String operatorPhoto) {
        OperatorPhoto = operatorPhoto;
    }

    public String getOperatorMobilePhone() {
        return OperatorMobilePhone;
    }

    public void setOperatorMobilePhone(String operatorMobilePhone) {
        OperatorMobilePhone = operatorMobilePhone;
    }
}
