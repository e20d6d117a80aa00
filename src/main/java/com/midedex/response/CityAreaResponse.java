/*
 * Describes one city area with id, names, owning city and a boolean selection flag.
 */
package com.midedex.response;

public class CityAreaResponse {

    /**
     * AreaID : 1
     * AreaName : 区域1
     * AreaNameEx : 区域1
     */

    private int AreaID;
    private String AreaName;
    private String AreaNameEx;
    /**
     * Not in the sample record, so it starts false and is only changed through setSeletion; the
     * boolean getter is isSeletion.
     */
    private boolean isSeletion;
    /**
     * Spelled CityId here but CityID in CityResponse, so code mapping by name must use each
     * class's own spelling.
     */
    private int CityId;
    private String CityName;

    public int getAreaID() {
        return AreaID;
    }

    public void setAreaID(int AreaID) {
        this.AreaID = AreaID;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getAreaNameEx() {
        return AreaNameEx;
    }

    public void setAreaNameEx(String AreaNameEx) {
        this.AreaNameEx = AreaNameEx;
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
