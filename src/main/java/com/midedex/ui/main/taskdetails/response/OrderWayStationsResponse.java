/*
 * Holds one way station of an order: an int station ID plus the station and city names, exposed
 * read-only through getters.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;

public class OrderWayStationsResponse implements Serializable {
    private int TripCleanStationsID;
    private String StationName;
    private String CityName;

    public int getTripCleanStationsID() {
        return TripCleanStationsID;
    }

    public String getStationName() {
        return StationName;
    }

    public String getCityName() {
        return CityName;
    }
}
