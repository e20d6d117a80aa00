/*
 * Holds one task record as plain fields with paired getters and setters. None of the methods
 * computes, validates or converts anything, so each value comes back exactly as it was last set.
 * Identifiers, names, dates and text are kept as strings, while QualityCheckState and TaskState
 * are ints that read 0 until set. The nested WorkingTriptransDetList type carries a single name,
 * and the task holds a list of those objects, which gives a one-to-many shape from a task to its
 * detail entries.
 */
package com.midedex.response;

import java.util.List;

public class GroupLearderTaskResppnse {
	private String AreaID;
	private String AreaName;
	private String CityID;
	private String CityName;
	private String ContactID;
	private String ContactName;
	private String PhotoPath;
	private String PlatformGate;
	/**
	 * Primitive int, so an unset value reads as 0 rather than null; nothing here defines or limits
	 * which numbers are allowed.
	 */
	private int QualityCheckState;
	private String QualityCheckText;
	private String ScheduleDate;
	private int TaskState;
	private String TripCleanOrderID;
	private String TripCleanTypeID;
	private String TripCleanTypeName;
	private String VoyageNumber;
	private String WorkingHourTypeName;
	private String WorkingHoursTypeID;
	/**
	 * The field has the same name as the nested type. Java keeps field and type names apart, so
	 * the declared type here refers to the inner class below. The field is null until the setter
	 * runs.
	 */
	private List<WorkingTriptransDetList> WorkingTriptransDetList;


	public List<GroupLearderTaskResppnse.WorkingTriptransDetList> getWorkingTriptransDetList() {
		return WorkingTriptransDetList;
	}

	/**
	 * Stores the caller's list reference itself rather than a copy, so later changes to that list
	 * show through the getter.
	 */
	public void setWorkingTriptransDetList(List<GroupLearderTaskResppnse.WorkingTriptransDetList> workingTriptransDetList) {
		WorkingTriptransDetList = workingTriptransDetList;
	}

	/**
	 * This is a non-static inner class, so creating one needs an enclosing
	 * GroupLearderTaskResppnse instance, for example task.new WorkingTriptransDetList().
	 */
	public class WorkingTriptransDetList {
		private String TriptransDetName;

		public void setTriptransDetName(String triptransDetName) {
			TriptransDetName = triptransDetName;
		}

		public String getTriptransDetName() {
			return TriptransDetName;
		}
	}

	public String getContactName() {
		return ContactName;
	}

	public void setContactName(String contactName) {
		ContactName = contactName;
	}

	public String getCityID() {
		return CityID;
	}

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getAreaID() {
		return AreaID;
	}

	public void setAreaID(String areaID) {
		AreaID = areaID;
	}

	public String getAreaName() {
		return AreaName;
	}

	public void setAreaName(String areaName) {
		AreaName = areaName;
	}

	public int getQualityCheckState() {
		return QualityCheckState;
	}

	public void setQualityCheckState(int qualityCheckState) {
		QualityCheckState = qualityCheckState;
	}

	public String getQualityCheckText() {
		return QualityCheckText;
	}

	public void setQualityCheckText(String qualityCheckText) {
		QualityCheckText = qualityCheckText;
	}

	public String getTripCleanOrderID() {
		return TripCleanOrderID;
	}

	public void setTripCleanOrderID(String tripCleanOrderID) {
		TripCleanOrderID = tripCleanOrderID;
	}

	public String getTripCleanTypeID() {
		return TripCleanTypeID;
	}

	public void setTripCleanTypeID(String tripCleanTypeID) {
		TripCleanTypeID = tripCleanTypeID;
	}

	public String getVoyageNumber() {
		return VoyageNumber;
	}

	public void setVoyageNumber(String voyageNumber) {
		VoyageNumber = voyageNumber;
	}

	public String getTripCleanTypeName() {
		return TripCleanTypeName;
	}

	public void setTripCleanTypeName(String tripCleanTypeName) {
		TripCleanTypeName = tripCleanTypeName;
	}

	public String getScheduleDate() {
		return ScheduleDate;
	}

	public void setScheduleDate(String scheduleDate) {
		ScheduleDate = scheduleDate;
	}

	public int getTaskState() {
		return TaskState;
	}

	public void setTaskState(int taskState) {
		TaskState = taskState;
	}

	public String getPhotoPath() {
		return PhotoPath;
	}

	public void setPhotoPath(String photoPath) {
		PhotoPath = photoPath;
	}

	public String getContactID() {
		return ContactID;
	}

	public void setContactID(String contactID) {
		ContactID = contactID;
	}

	/**
	 * The accessor names follow the field spellings exactly: WorkingHoursTypeID here, but
	 * WorkingHourTypeName below. Code that looks values up by property name must use each spelling
	 * as written.
	 */
	public String getWorkingHoursTypeID() {
		return WorkingHoursTypeID;
	}

	public void setWorkingHoursTypeID(String workingHoursTypeID) {
		WorkingHoursTypeID = workingHoursTypeID;
	}

	public String getWorkingHourTypeName() {
		return WorkingHourTypeName;
	}

	public void setWorkingHourTypeName(String workingHourTypeName) {
		WorkingHourTypeName = workingHourTypeName;
	}

	public String getPlatformGate() {
		return PlatformGate;
	}

	public void setPlatformGate(String platformGate) {
		PlatformGate = platformGate;
	}
}
