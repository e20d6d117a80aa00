/*
 * Summarizes one area for a sorted list: area and city identifiers and names plus a site count,
 * all fixed by the constructor and changeable by setters. Comparable lets Collections.sort or a
 * sorted collection order instances by that count.
 */
package com.midedex.entity;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class TaskSiteTypeModel implements Serializable, Comparable<TaskSiteTypeModel> {
    private String AreaID;
    private String AreaName;
    private int mSiteListSize;
    private String CityID;
    private String CityName;

    /**
     * Argument order is id, name, size, then city id and city name; CityArea is stored as CityID
     * and CityAreaName as CityName.
     */
    public TaskSiteTypeModel(String id, String name, int size, String CityArea, String CityAreaName) {
        this.AreaID = id;
        this.AreaName = name;
        this.mSiteListSize = size;
        this.CityID = CityArea;
        this.CityName = CityAreaName;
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

    public int getmSiteListSize() {
        return mSiteListSize;
    }

    public void setmSiteListSize(int mSiteListSize) {
        this.mSiteListSize = mSiteListSize;
    }

    // Sorts by site list size, largest first
    @Override
    public int compareTo(@NonNull TaskSiteTypeModel taskSiteTypeModel) {
        int result;
        // Subtracting this count from the other's gives a positive result when the other is
        // larger, e.g. this 3 and other 5 gives 2, so this sorts after it.
        if ((result = taskSiteTypeModel.getmSiteListSize() - this.getmSiteListSize()) == 0) {
            return 0;
        }
        return result;
    }
}
