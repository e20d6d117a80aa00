/*
 * Carries the detail of one task: leader, gate, dates, route and two lists, selected members and
 * notes. Every accessor only returns or assigns its field, so nothing links one field to another,
 * and unset fields read as null, or 0 for IsDeepClean.
 */
package com.midedex.response;

import java.util.List;

public class TaskTimeDetailsResponse {

    private int IsDeepClean;
    /**
     * GroupLeaderID and GroupleaderID differ only in the case of one letter and are two separate
     * fields with separate accessors; setting one leaves the other as it was, so a reader must use
     * the same one the writer filled.
     */
    private String GroupLeaderID;
    private String GroupleaderID;
    private String OrderID;
    private String PlatformGate;
    private String ArrivalDate;
    private String ScheduleDate;
    private String LeaderUserName;
    private String LeaderPhoto;
    private String VoyageNumber;
    private String FromCityName;
    private String ToCityName;
    /**
     * The list setters store the caller's list itself and the getters hand back that same object,
     * so later changes to the list through any reference show in this response; if never set, the
     * getters return null, not an empty list.
     */
    private List<SelectedMembers> SelectedMembers;
    private List<TaskNoteList> TaskNoteList;

    public String getGroupLeaderID() {
        return GroupLeaderID;
    }

    public void setGroupLeaderID(String groupLeaderID) {
        GroupLeaderID = groupLeaderID;
    }

    public String getVoyageNumber() {
        return VoyageNumber;
    }

    public void setVoyageNumber(String voyageNumber) {
        VoyageNumber = voyageNumber;
    }

    public String getLeaderUserName() {
        return LeaderUserName;
    }

    public void setLeaderUserName(String leaderUserName) {
        LeaderUserName = leaderUserName;
    }

    public String getLeaderPhoto() {
        return LeaderPhoto;
    }

    public void setLeaderPhoto(String leaderPhoto) {
        LeaderPhoto = leaderPhoto;
    }

    public int getIsDeepClean() {
        return IsDeepClean;
    }

    public void setIsDeepClean(int isDeepClean) {
        IsDeepClean = isDeepClean;
    }

    /**
     * Uses the same TaskNoteList element type as TaskTimeList, so a note list can be moved between
     * the two without conversion.
     */
    public List<TaskNoteList> getTaskNoteList() {
        return TaskNoteList;
    }

    public void setTaskNoteList(List<TaskNoteList> taskNoteList) {
        TaskNoteList = taskNoteList;
    }

    public List<SelectedMembers> getSelectedMembers() {
        return SelectedMembers;
    }

    public void setSelectedMembers(List<SelectedMembers> selectedMembers) {
        SelectedMembers = selectedMembers;
    }

    public String getToCityName() {
        return ToCityName;
    }

    public void setToCityName(String toCityName) {
        ToCityName = toCityName;
    }

    public String getFromCityName() {
        return FromCityName;
    }

    public void setFromCityName(String fromCityName) {
        FromCityName = fromCityName;
    }


    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }


    public String getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        ArrivalDate = arrivalDate;
    }

    public String getScheduleDate() {
        return ScheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        ScheduleDate = scheduleDate;
    }

    public String getPlatformGate() {
        return PlatformGate;
    }

    public void setPlatformGate(String platformGate) {
        PlatformGate = platformGate;
    }

    public String getGroupleaderID() {
        return GroupleaderID;
    }

    public void setGroupleaderID(String groupleaderID) {
        GroupleaderID = groupleaderID;
    }
}
