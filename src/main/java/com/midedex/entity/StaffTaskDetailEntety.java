/*
 * Holds one task order's details as a plain data holder: order identifiers and names, company,
 * contact, schedule, start and end timestamps, location and score fields, plus a list of
 * TransDetBean entries, each carrying its own list of MemberList entries. Data moves only through
 * getters and setters; no method computes or checks anything, so every value is exactly what a
 * caller stored. All three classes implement Serializable with no serialVersionUID, so the default
 * one is derived from the class structure and any field change breaks reading previously
 * serialized instances.
 */
package com.midedex.entity;

import java.io.Serializable;
import java.util.List;

public class StaffTaskDetailEntety implements Serializable {

    /**
     * Every top-level field is a String, including numeric-looking ones such as OrderScore,
     * OrderPriority and TotalVaggons, so callers must parse before doing arithmetic and handle
     * null when a value was never set.
     */
    private String TripCleanOrderID;
    private String SiteID;
    private String TripCleanTypeID;
    private String TripCleanTypeName;
    private String CompanyID;
    private String CompanyName;
    /**
     * ContactID is a String here but an int in MemberList below, so matching a member against this
     * contact needs a conversion on one side.
     */
    private String ContactID;
    /**
     * The three timestamp fields are stored as strings with no parsing or format check; comparing
     * or ordering them is left to the caller.
     */
    private String ScheduleDateTimeStamp;
    private String StartDateTimeStamp;
    private String EndDateTimeStamp;
    private String VoyageNumber;
    private String PlatformGate;
    private String OrderScore;
    private String OrderPriority;
    private String WorkingHoursTypeID;
    private String WorkingHourTypeName;
    private String CityID;
    private String CityName;
    private String AreaID;
    private String AreaName;
    private String TotalVaggons;
    /**
     * Serializing the entity succeeds only if the runtime List implementation is itself
     * serializable; otherwise writeObject fails with NotSerializableException.
     */
    private List<TransDetBean> TransDet;

    public String getTripCleanOrderID() {
        return TripCleanOrderID;
    }

    public void setTripCleanOrderID(String TripCleanOrderID) {
        this.TripCleanOrderID = TripCleanOrderID;
    }

    public String getSiteID() {
        return SiteID;
    }

    public void setSiteID(String SiteID) {
        this.SiteID = SiteID;
    }

    public String getTripCleanTypeID() {
        return TripCleanTypeID;
    }

    public void setTripCleanTypeID(String TripCleanTypeID) {
        this.TripCleanTypeID = TripCleanTypeID;
    }

    public String getTripCleanTypeName() {
        return TripCleanTypeName;
    }

    public void setTripCleanTypeName(String TripCleanTypeName) {
        this.TripCleanTypeName = TripCleanTypeName;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String ContactID) {
        this.ContactID = ContactID;
    }

    public String getScheduleDateTimeStamp() {
        return ScheduleDateTimeStamp;
    }

    public void setScheduleDateTimeStamp(String ScheduleDateTimeStamp) {
        this.ScheduleDateTimeStamp = ScheduleDateTimeStamp;
    }

    public String getStartDateTimeStamp() {
        return StartDateTimeStamp;
    }

    public void setStartDateTimeStamp(String StartDateTimeStamp) {
        this.StartDateTimeStamp = StartDateTimeStamp;
    }

    public String getEndDateTimeStamp() {
        return EndDateTimeStamp;
    }

    public void setEndDateTimeStamp(String EndDateTimeStamp) {
        this.EndDateTimeStamp = EndDateTimeStamp;
    }

    public String getVoyageNumber() {
        return VoyageNumber;
    }

    public void setVoyageNumber(String VoyageNumber) {
        this.VoyageNumber = VoyageNumber;
    }

    public String getPlatformGate() {
        return PlatformGate;
    }

    public void setPlatformGate(String PlatformGate) {
        this.PlatformGate = PlatformGate;
    }

    public String getOrderScore() {
        return OrderScore;
    }

    public void setOrderScore(String OrderScore) {
        this.OrderScore = OrderScore;
    }

    public String getOrderPriority() {
        return OrderPriority;
    }

    public void setOrderPriority(String OrderPriority) {
        this.OrderPriority = OrderPriority;
    }

    public String getWorkingHoursTypeID() {
        return WorkingHoursTypeID;
    }

    public void setWorkingHoursTypeID(String WorkingHoursTypeID) {
        this.WorkingHoursTypeID = WorkingHoursTypeID;
    }

    public String getWorkingHourTypeName() {
        return WorkingHourTypeName;
    }

    public void setWorkingHourTypeName(String WorkingHourTypeName) {
        this.WorkingHourTypeName = WorkingHourTypeName;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String CityID) {
        this.CityID = CityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String AreaID) {
        this.AreaID = AreaID;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getTotalVaggons() {
        return TotalVaggons;
    }

    public void setTotalVaggons(String TotalVaggons) {
        this.TotalVaggons = TotalVaggons;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * entity; it is null until a list is stored.
     */
    public List<TransDetBean> getTransDet() {
        return TransDet;
    }

    public void setTransDet(List<TransDetBean> TransDet) {
        this.TransDet = TransDet;
    }

    /**
     * One entry of TransDet with an int identifier, a name, a code, a member count and the
     * members; being static, it can be created and serialized without an enclosing
     * StaffTaskDetailEntety.
     */
    public static class TransDetBean implements Serializable {

        private int TripCleanOrderTransDetID;
        private String TriptransDetName;
        private String TripTransDetCode;
        /**
         * MemberCount is set independently of MemberList and nothing keeps them equal, so a count
         * of 3 with a list of 2 members is storable; code needing both must not assume they agree.
         */
        private int MemberCount;
        /**
         * The field shares its name with the nested MemberList class; in type positions the name
         * resolves to the class and in expressions to this field, and the accessors'
         * TransDetBean.MemberList spelling names the same class.
         */
        private List<MemberList> MemberList;

        public List<TransDetBean.MemberList> getMemberList() {
            return MemberList;
        }

        public void setMemberList(List<TransDetBean.MemberList> memberList) {
            MemberList = memberList;
        }


        public int getTripCleanOrderTransDetID() {
            return TripCleanOrderTransDetID;
        }

        public void setTripCleanOrderTransDetID(int TripCleanOrderTransDetID) {
            this.TripCleanOrderTransDetID = TripCleanOrderTransDetID;
        }

        public String getTriptransDetName() {
            return TriptransDetName;
        }

        public void setTriptransDetName(String TriptransDetName) {
            this.TriptransDetName = TriptransDetName;
        }

        public String getTripTransDetCode() {
            return TripTransDetCode;
        }

        public void setTripTransDetCode(String TripTransDetCode) {
            this.TripTransDetCode = TripTransDetCode;
        }

        public int getMemberCount() {
            return MemberCount;
        }

        public void setMemberCount(int MemberCount) {
            this.MemberCount = MemberCount;
        }

        /**
         * A single member holding an int contact identifier and a user name; it must stay
         * Serializable for the outer entity to serialize.
         */
        public static class MemberList implements Serializable {

            private int ContactID;
            private String UserName;

            public int getContactID() {
                return ContactID;
            }

            public void setContactID(int ContactID) {
                this.ContactID = ContactID;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }
        }
    }
}
