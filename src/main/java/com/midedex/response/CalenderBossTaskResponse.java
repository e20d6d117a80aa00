/*
 * Holds one calendar task: the ids tying it to an order, a transport and a group leader, its
 * creation, start and end times, gate, state, trip code and destination city. Every field is a
 * String with a plain getter and setter, so no value is parsed or checked here.
 */
package com.midedex.response;

public class CalenderBossTaskResponse {

    private String TripCleanDeepOrderID;
    private String TripTransportationID;
    /**
     * The task entries in CalenderBossProblemsItemResponse's sample carry no GroupLeaderID, so for
     * such records this stays null.
     */
    private String GroupLeaderID;
    /**
     * Times are stored as text exactly as received; comparing or sorting them requires parsing by
     * the caller.
     */
    private String CreateDate;
    private String StartDateTime;
    private String EndDateTime;
    private String PlatformGate;
    /**
     * TaskState is free text, not an enum, so checks against it are plain string comparisons.
     */
    private String TaskState;
    private String TripCode;
    private String ToCityName;

    public String getTripCleanDeepOrderID() {
        return TripCleanDeepOrderID;
    }

    public void setTripCleanDeepOrderID(String tripCleanDeepOrderID) {
        TripCleanDeepOrderID = tripCleanDeepOrderID;
    }

    public String getTripTransportationID() {
        return TripTransportationID;
    }

    public void setTripTransportationID(String tripTransportationID) {
        TripTransportationID = tripTransportationID;
    }

    public String getGroupLeaderID() {
        return GroupLeaderID;
    }

    public void setGroupLeaderID(String groupLeaderID) {
        GroupLeaderID = groupLeaderID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        StartDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        EndDateTime = endDateTime;
    }

    public String getPlatformGate() {
        return PlatformGate;
    }

    public void setPlatformGate(String platformGate) {
        PlatformGate = platformGate;
    }

    public String getTaskState() {
        return TaskState;
    }

    public void setTaskState(String taskState) {
        TaskState = taskState;
    }

    public String getTripCode() {
        return TripCode;
    }

    public void setTripCode(String tripCode) {
        TripCode = tripCode;
    }

    public String getToCityName() {
        return ToCityName;
    }

    public void setToCityName(String toCityName) {
        ToCityName = toCityName;
    }
}
