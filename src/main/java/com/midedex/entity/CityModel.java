/*
 * Holds one city's ID together with the list of its stations. It extends PinyinBean, so it also
 * carries whatever that base class declares.
 */
package com.midedex.entity;

import com.midedex.present.PinyinBean;

import java.io.Serializable;
import java.util.List;

public class CityModel extends PinyinBean implements Serializable {
    private int CityID;
    private List<CityStationResponse> StationList;


    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public List<CityStationResponse> getStationList() {
        return StationList;
    }

    public void setStationList(List<CityStationResponse> stationList) {
        StationList = stationList;
    }
}
