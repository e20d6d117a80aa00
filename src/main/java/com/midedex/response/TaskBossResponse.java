/*
 * Carries one task row as a mutable record: every field is private and is read and written only
 * through its own getter and setter, which return or assign the value with no check, conversion or
 * copy. No method reads another field, so fields can be set in any order and any subset left
 * unset.
 */
package com.midedex.response;

public class TaskBossResponse {

    /**
     * Int fields start at 0 and String fields at null until their setters run, so a getter on an
     * unfilled object returns 0 or null rather than failing.
     */
    private int TaskState;
    private int ShowDay;
    private String TripCleanOrderID;
    /**
     * GroupLeaderID is a String here but an int in TaskTimeResponse, so copying it across needs a
     * parse, which fails on non-numeric text.
     */
    private String GroupLeaderID;
    private String LeaderPhoto;
    /**
     * The dates are kept as text exactly as set and nothing parses them, so ordering them as
     * Strings is lexical and matches time order only if every value uses the same fixed-width
     * format.
     */
    private String CreateDate;
    private String ArrivalDate;
    private String StartDate;
    private String EndDate;
    private String PlatformGate;
    //任务表头展示分配人员
    private String Allocate;
    /**
     * IsHavePro and IsDeepClean are ints, so their setters accept any int, not only two values;
     * code testing them should not assume a range.
     */
    private int IsHavePro;
    /**
     * AreaID is an int here while TaskTimeResponse holds AreaID as a String, so moving it from
     * there needs parsing, and an unset value reads here as 0.
     */
    private int AreaID;
    private int TripScheduleID;
    private int IsDeepClean;
    private int TripTransportationID;
    private String ScheduleDate;
    private String TripCode;
    private int DataType;
    private String VoyageNumber;
    private String FromCityName;
    private String ToCityName;

    /**
     * Accessor names take bean form, such as getLeaderPhoto, while the field keeps its capital
     * letter; the two are linked only by this assignment, so renaming one leaves the other
     * unchanged.
     */
    public String getLeaderPhoto() {
        return LeaderPhoto;
    }

    public void setLeaderPhoto(String leaderPhoto) {
        LeaderPhoto = leaderPhoto;
    }

    public int getDataType() {
        return DataType;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public String getVoyageNumber() {
        return VoyageNumber;
    }

    public void setVoyageNumber(String voyageNumber) {
        VoyageNumber = voyageNumber;
    }

    public String getFromCityName() {
        return FromCityName;
    }

    public void setFromCityName(String fromCityName) {
        FromCityName = fromCityName;
    }

    public String getToCityName() {
        return ToCityName;
    }

    public void setToCityName(String toCityName) {
        ToCityName = toCityName;
    }



    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }



    public String getAllocate() {
        return Allocate;
    }

    public void setAllocate(String allocate) {
        Allocate = allocate;
    }

    public int getIsHavePro() {
        return IsHavePro;
    }

    public void setIsHavePro(int isHavePro) {
        IsHavePro = isHavePro;
    }

    public int getTaskState() {
        return TaskState;
    }

    public void setTaskState(int taskState) {
        TaskState = taskState;
    }

    public String getTripCleanOrderID() {
        return TripCleanOrderID;
    }

    public void setTripCleanOrderID(String tripCleanOrderID) {
        TripCleanOrderID = tripCleanOrderID;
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

    public String getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        ArrivalDate = arrivalDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getPlatformGate() {
        return PlatformGate;
    }

    public void setPlatformGate(String platformGate) {
        PlatformGate = platformGate;
    }

    public int getAreaID() {
        return AreaID;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    public int getTripScheduleID() {
        return TripScheduleID;
    }

    public void setTripScheduleID(int tripScheduleID) {
        TripScheduleID = tripScheduleID;
    }

    public int getIsDeepClean() {
        return IsDeepClean;
    }

    public void setIsDeepClean(int isDeepClean) {
        IsDeepClean = isDeepClean;
    }

    public int getTripTransportationID() {
        return TripTransportationID;
    }

    public void setTripTransportationID(int tripTransportationID) {
        TripTransportationID = tripTransportationID;
    }

    public String getScheduleDate() {
        return ScheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        ScheduleDate = scheduleDate;
    }

    public String getTripCode() {
        return TripCode;
    }

    public void setTripCode(String tripCode) {
        TripCode = tripCode;
    }

    public int getShowDay() {
        return ShowDay;
    }

    /**
     * ShowDay is stored as any int, including 0 or negative, since the setter does no range check.
     */
    public void setShowDay(int showDay) {
        ShowDay = showDay;
    }
}
