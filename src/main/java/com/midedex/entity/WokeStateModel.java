/*
 * Reports punch-in state through the IsPunched and InsideZone flags and a list of configured
 * locations as LocationListBean entries with address, coordinates, area and distance. Values pass
 * through plain accessors with no checks or derived values, and the nested class is static and
 * Serializable so the whole state can be serialized.
 */
package com.midedex.entity;

import java.io.Serializable;
import java.util.List;

public class WokeStateModel implements Serializable {

    /**
     * IsPunched and InsideZone are ints that read 0 until set, so an unset state cannot be told
     * apart from an explicit 0.
     */
    private int IsPunched;
    private int InsideZone;
    private List<LocationListBean> LocationList;

    public int getIsPunched() {
        return IsPunched;
    }

    public void setIsPunched(int isPunched) {
        IsPunched = isPunched;
    }

    public int getInsideZone() {
        return InsideZone;
    }

    public void setInsideZone(int insideZone) {
        InsideZone = insideZone;
    }

    public List<LocationListBean> getLocationList() {
        return LocationList;
    }

    public void setLocationList(List<LocationListBean> locationList) {
        LocationList = locationList;
    }

    public static class LocationListBean implements Serializable {

        private int ShiftsLocationConfigureID;
        private String AddressDetail;
        /**
         * Latitude and Longitude are doubles stored as given, with no range check; unset values
         * read 0.0.
         */
        private double Latitude;
        private double Longitude;
        /**
         * AreaID is an int here but a String in TaskSiteTypeModel and StaffTaskDetailEntety, so
         * matching across them needs a conversion.
         */
        private int AreaID;
        /**
         * Distance is an int stored as provided; nothing here computes it from the coordinates.
         */
        private int Distance;

        public int getShiftsLocationConfigureID() {
            return ShiftsLocationConfigureID;
        }

        public void setShiftsLocationConfigureID(int shiftsLocationConfigureID) {
            ShiftsLocationConfigureID = shiftsLocationConfigureID;
        }

        public String getAddressDetail() {
            return AddressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            AddressDetail = addressDetail;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int areaID) {
            AreaID = areaID;
        }

        public int getDistance() {
            return Distance;
        }

        public void setDistance(int distance) {
            Distance = distance;
        }
    }
}
