/*
 * Carries the settings of one task as plain read-only fields: voyage, cleaning type, company,
 * timing, gate, working-hours type, area and city, score, carriage count and priority. There are
 * no setters or constructors, so values only arrive through reflection-based filling such as
 * deserialization. Each getter returns its field as it stands, with no conversion or defaulting.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;

/**
 * Settings of one task. The time stamps are seconds as text, "0" when unset.
 */
public class TaskDetailsResponse implements Serializable {
    private String VoyageNumber;
    /**
     * Type, company, working-hours type, city and area each come as an ID and name pair, both kept
     * as text.
     */
    private String TripCleanTypeID;
    private String TripCleanTypeName;
    private String CompanyID;
    private String CompanyName;
    /**
     * Callers must parse these strings to numbers themselves; nothing here converts them.
     */
    private String ScheduleDateTimeStamp;
    private String StartDateTimeStamp;
    private String EndDateTimeStamp;
    private String PlatformGate;
    private String WorkingHoursTypeID;
    private String WorkingHourTypeName;
    private String AreaName;
    private String CityName;
    private String CityID;
    private String AreaID;
    /**
     * OrderScore is text here, unlike the two int values below.
     */
    private String OrderScore;
    /**
     * Primitive ints read as 0 when never filled in, so a missing count or priority cannot be told
     * apart from a real zero.
     */
    private int TotalVaggons;
    private int OrderPriority;

    public String getVoyageNumber() {
        return VoyageNumber;
    }

    public String getTripCleanTypeID() {
        return TripCleanTypeID;
    }

    public String getTripCleanTypeName() {
        return TripCleanTypeName;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getScheduleDateTimeStamp() {
        return ScheduleDateTimeStamp;
    }

    public String getStartDateTimeStamp() {
        return StartDateTimeStamp;
    }

    public String getEndDateTimeStamp() {
        return EndDateTimeStamp;
    }

    public String getPlatformGate() {
        return PlatformGate;
    }

    public String getWorkingHoursTypeID() {
        return WorkingHoursTypeID;
    }

    public String getWorkingHourTypeName() {
        return WorkingHourTypeName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCityID() {
        return CityID;
    }

    public String getAreaID() {
        return AreaID;
    }

    public String getOrderScore() {
        return OrderScore;
    }

    public int getTotalVaggons() {
        return TotalVaggons;
    }

    public int getOrderPriority() {
        return OrderPriority;
    }
}
