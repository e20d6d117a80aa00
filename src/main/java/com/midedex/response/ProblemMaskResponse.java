/*
 * Describes one section mark entry: a section name, a photo and a SectionList string, plus int
 * section and sub-section IDs and two int flags. MemberProblemMarks holds a list of these as
 * TypeMarkList.
 */
package com.midedex.response;

public class ProblemMaskResponse {
/**
 * SectionList is a single String, not a collection; any structure inside it is left for the caller
 * to interpret.
 */
private String TripTransSectionName,Photo,SectionList;
/**
 * These ints read 0 until set. IsHaveProblem is an int here but a String in
 * SubProblemMaskResponse.
 */
private int TripTransSectionID,SubTripTransSectionID,IsDeepClean,IsHaveProblem;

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

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public int getIsDeepClean() {
		return IsDeepClean;
	}

	public void setIsDeepClean(int isDeepClean) {
		IsDeepClean = isDeepClean;
	}

	public String getSectionList() {
		return SectionList;
	}

	public void setSectionList(String sectionList) {
		SectionList = sectionList;
	}

	public int getIsHaveProblem() {
		return IsHaveProblem;
	}

	public void setIsHaveProblem(int isHaveProblem) {
		IsHaveProblem = isHaveProblem;
	}
}
