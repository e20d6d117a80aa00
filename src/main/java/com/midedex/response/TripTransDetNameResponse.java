/*
 * Holds a name and a code as two Strings, each returned or assigned unchanged by its accessors;
 * neither is checked against the other, and both read null until set.
 */
package com.midedex.response;

public class TripTransDetNameResponse {
    private String TripTransDetName;
    private String TripTransDetCode;

    public String getTripTransDetName() {
        return TripTransDetName;
    }

    public void setTripTransDetName(String tripTransDetName) {
        TripTransDetName = tripTransDetName;
    }

    public String getTripTransDetCode() {
        return TripTransDetCode;
    }

    public void setTripTransDetCode(String tripTransDetCode) {
        TripTransDetCode = tripTransDetCode;
    }
}
