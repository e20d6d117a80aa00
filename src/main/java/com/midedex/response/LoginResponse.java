/*
 * Holds the fields that describe a logged-in user, each with a getter and setter that store and
 * return the value unchanged. Text values such as names, phone number, birthday and language code
 * are strings. Levels, flags and the site, city and area identifiers are ints, which read 0 until
 * set.
 */
package com.midedex.response;

public class LoginResponse {
	/**
	 * Several fields are declared on each line. The lowercase role is the only field whose setter
	 * needs this., because its parameter has exactly the same name; the other parameters differ
	 * from their fields in case.
	 */
	private String UserID, ContactID, UserName, PhotoPath, role,MobileNumber,ContactBirthday,LanguageCode,CityName,AreaName;
	/**
	 * These ints include the Is... values and AccessTempPhoto. Nothing here limits them to 0 or 1,
	 * so any int that is set is kept.
	 */
	private int Level,IsHaveStation,SiteID,IsReleaseTraining,Gender,CityID,AreaID,AccessTempPhoto,IsHaveReport;
	private String LoginName,NickName;

	public int getIsHaveStation() {
		return IsHaveStation;
	}

	public void setIsHaveStation(int isHaveStation) {
		IsHaveStation = isHaveStation;
	}

	public int getSiteID() {
		return SiteID;
	}

	public void setSiteID(int siteID) {
		SiteID = siteID;
	}

	public int getIsReleaseTraining() {
		return IsReleaseTraining;
	}

	public void setIsReleaseTraining(int isReleaseTraining) {
		IsReleaseTraining = isReleaseTraining;
	}

	public int getIsHaveReport() {
		return IsHaveReport;
	}

	public void setIsHaveReport(int isHaveReport) {
		IsHaveReport = isHaveReport;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public int getCityID() {
		return CityID;
	}

	/**
	 * CityID is an int in this class, so callers pass and receive numbers here.
	 * GroupLearderTaskResppnse uses string city identifiers instead.
	 */
	public void setCityID(int cityID) {
		CityID = cityID;
	}

	public int getAreaID() {
		return AreaID;
	}

	public void setAreaID(int areaID) {
		AreaID = areaID;
	}

	public String getAreaName() {
		return AreaName;
	}

	public void setAreaName(String areaName) {
		AreaName = areaName;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public String getLoginName() {
		return LoginName;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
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

	public String getPhotoPath() {
		return PhotoPath;
	}

	public void setPhotoPath(String photoPath) {
		PhotoPath = photoPath;
	}

	public int getLevel() {
		return Level;
	}

	public void setLevel(int level) {
		Level = level;
	}

	/**
	 * Returns the role string as set, or null if setRole was never called; no check is made
	 * against any set of known roles.
	 */
	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getMobileNumber() {
		return MobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		MobileNumber = mobileNumber;
	}

	public int getGender() {
		return Gender;
	}

	public void setGender(int gender) {
		Gender = gender;
	}

	public String getContactBirthday() {
		return ContactBirthday;
	}

	public void setContactBirthday(String contactBirthday) {
		ContactBirthday = contactBirthday;
	}

	public String getLanguageCode() {
		return LanguageCode;
	}

	public void setLanguageCode(String languageCode) {
		LanguageCode = languageCode;
	}

	public int getAccessTempPhoto() {
		return AccessTempPhoto;
	}

	public void setAccessTempPhoto(int accessTempPhoto) {
		AccessTempPhoto = accessTempPhoto;
	}
}
