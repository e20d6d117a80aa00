/*
 * Extends PinyinBean with a city id, the city's list of areas and a selection flag.
 */
package com.midedex.response;

import com.midedex.present.PinyinBean;

import java.util.List;

public class CityResponse extends PinyinBean {


    private int CityID;
    private List<CityAreaResponse> AreaList;

    /**
     * Starts false explicitly; toggled only via setIsselection, independent of each area's own
     * isSeletion flag.
     */
    private boolean isselection = false;

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public List<CityAreaResponse> getAreaList() {
        return AreaList;
    }

    public void setAreaList(List<CityAreaResponse> areaList) {
        AreaList = areaList;
    }

    public boolean isIsselection() {
        return isselection;
    }

    public void setIsselection(boolean isselection) {
        this.isselection = isselection;
    }
}
