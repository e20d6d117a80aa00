/*
 * Describes one sub-section entry: int section and sub-section IDs, an int IsDeepClean flag, a
 * section name and an IsHaveProblem value, each behind a getter and setter.
 */
package com.midedex.response;

public class SubProblemMaskResponse {
	private int SubTripTransSectionID, IsDeepClean;
	private String TripTransSectionName;
	private int TripTransSectionID;

	/**
	 * IsHaveProblem is a String here, unlike the int of the same name in ProblemMaskResponse. Code
	 * that moves values between the two classes must convert, and this one reads null rather than
	 * 0 when unset.
	 */
	private String IsHaveProblem;

	public String getTripTransSectionName() {
		return TripTransSectionName;
	}

	public void setTripTransSectionName(String tripTransSectionName) {
		TripTransSectionName = tripTransSectionName;
	}

	public int getSubTripTransSectionID() {
		return SubTripTransSectionID;
	}

	public void setSubTripTransSectionID(int subTripTransSectionID) {
		SubTripTransSectionID = subTripTransSectionID;
	}

	public int getTripTransSectionID() {
		return TripTransSectionID;
	}

	public void setTripTransSectionID(int tripTransSectionID) {
		TripTransSectionID = tripTransSectionID;
	}

	public int getIsDeepClean() {
		return IsDeepClean;
	}

	public void setIsDeepClean(int isDeepClean) {
		IsDeepClean = isDeepClean;
	}

	public String getIsHaveProblem() {
		return IsHaveProblem;
	}

	public void setIsHaveProblem(String isHaveProblem) {
		IsHaveProblem = isHaveProblem;
	}
}
