/*
 * Represents one member entry with a selection flag, and is Serializable so members can go through
 * Java serialization. ContactID, UserName, Photo, MobilePhone, leaderId and isSelection are
 * public, so code can read and change them directly as well as through the accessors. ContactName
 * and Level stay private.
 */
package com.midedex.response;

import java.io.Serializable;

public class SelectedMembers implements Serializable {
	public String ContactID, UserName, Photo, MobilePhone, leaderId;
	private String ContactName, Level;
	/**
	 * Starts false. The isSelection() and setSelection accessors expose it under the bean property
	 * name selection, even though the field itself is called isSelection.
	 */
	public boolean isSelection = false;

	public String getContactName() {
		return ContactName;
	}

	public void setContactName(String contactName) {
		ContactName = contactName;
	}

	public String getLevel() {
		return Level;
	}

	public void setLevel(String level) {
		Level = level;
	}


	public String getMobilePhone() {
		return MobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		MobilePhone = mobilePhone;
	}

	public void setLeaderId(String leaderId) {
		this.leaderId = leaderId;
	}

	public String getLeaderId() {
		return leaderId;
	}

	public boolean isSelection() {
		return isSelection;
	}

	public void setSelection(boolean selection) {
		isSelection = selection;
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
}
