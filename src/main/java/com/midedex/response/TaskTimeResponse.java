/*
 * Carries one row of a task time listing as a mutable record whose accessors only return or assign
 * their own field. Unlike TaskBossResponse it adds ProCount, SchTypeName, Rowindex and SiteID, and
 * types GroupLeaderID as int and AreaID as String, so values copied between the two need
 * conversion.
 */
package com.midedex.response;

public class TaskTimeResponse {

    /**
     * ProCount is text, not a number, so summing or comparing counts needs a parse first; as
     * Strings, "10" sorts before "9".
     */
    private String ProCount;
    private String Allocate;
    private int TaskState;
    private String SchTypeName;
    /**
     * Rowindex defaults to 0 when never set, so a reader cannot tell an explicit 0 from a missing
     * value.
     */
    private int Rowindex;
    private String TripCleanOrderID;
    private int SiteID;
    /**
     * GroupLeaderID is an int here, so a leader id that is not numeric cannot be stored, and an
     * unset one reads as 0.
     */
    private int GroupLeaderID;
    private String CreateDate;
    private String ArrivalDate;
    private String StartDate;
    private String EndDate;
    /**
     * Date fields are plain Strings kept as given, with no parsing or format check.
     */
    private String ScheduleDate;
    private String PlatformGate;
    private int IsDeepClean;
    private String VoyageNumber;
    private String FromCityName;
    private String ToCityName;
    //有问题区域
    private String AreaID;
    /**
     * IsHavePro accepts any int through its setter; no method checks it against AreaID or
     * ProCount.
     */
    private int IsHavePro;

    /**
     * AreaID is the only id here typed as a String, so an empty or non-numeric value is kept as
     * is.
     */
    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String areaID) {
        AreaID = areaID;
    }

    public int getIsHavePro() {
        return IsHavePro;
    }

    public void setIsHavePro(int isHavePro) {
        IsHavePro = isHavePro;
    }

    public int getRowindex() {
        return Rowindex;
    }

    public void setRowindex(int rowindex) {
        Rowindex = rowindex;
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

    public String getSchTypeName() {
        return SchTypeName;
    }

    public void setSchTypeName(String schTypeName) {
        SchTypeName = schTypeName;
    }

    public int getTaskState() {
        return TaskState;
    }

    public void setTaskState(int taskState) {
        TaskState = taskState;
    }

    public String getProCount() {
        return ProCount;
    }

    public void setProCount(String proCount) {
        ProCount = proCount;
    }

    public String getAllocate() {
        return Allocate;
    }

    public void setAllocate(String allocate) {
        Allocate = allocate;
    }

    public String getTripCleanOrderID() {
        return TripCleanOrderID;
    }

    public void setTripCleanOrderID(String tripCleanOrderID) {
        TripCleanOrderID = tripCleanOrderID;
    }

    public int getSiteID() {
        return SiteID;
    }

    public void setSiteID(int siteID) {
        SiteID = siteID;
    }

    public int getGroupLeaderID() {
        return GroupLeaderID;
    }

    public void setGroupLeaderID(int groupLeaderID) {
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

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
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

    /**
     * IsDeepClean is stored as any int with no range check, and reads as 0 before setIsDeepClean
     * runs.
     */
    public int getIsDeepClean() {
        return IsDeepClean;
    }

    public void setIsDeepClean(int isDeepClean) {
        IsDeepClean = isDeepClean;
    }
}
