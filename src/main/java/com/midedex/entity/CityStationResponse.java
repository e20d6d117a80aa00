/*
 * Describes one station with its numeric ID, two name strings, the ID and name of its city, and
 * two boolean flags that are not among the sample keys shown below. Every member is a plain getter
 * or setter with no checks, so null names and any int ID are accepted as given.
 */
package com.midedex.entity;

import java.io.Serializable;

public class CityStationResponse implements Serializable {
    /**
     * StationID : 41
     * StationName : 上海新华重点站
     * StationNameEx : 上海
     */

    private int StationID;
    private String StationName;
    private String StationNameEx;
    /**
     * Starts false and changes only through setSelect. It is not among the sample keys.
     */
    private boolean isSelect;
    private boolean isSeletion;
    private int CityId;
    private String CityName;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    
    public int getStationID() {
        return StationID;
    }

    public void setStationID(int StationID) {
        this.StationID = StationID;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String StationName) {
        this.StationName = StationName;
    }

    public String getStationNameEx() {
        return StationNameEx;
    }

    public void setStationNameEx(String StationNameEx) {
        this.StationNameEx = StationNameEx;
    }

    public boolean isSeletion() {
        return isSeletion;
    }

    public void setSeletion(boolean seletion) {
        isSeletion = seletion;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
