/*
 * Serializable holder for three city-name strings. Each is a public field that also has a plain
 * getter and setter, so callers can read or write it directly or through the accessors.
 */
package com.midedex.present;

import java.io.Serializable;

public class PinyinBean implements Serializable {
    public String CityNameEx;
    public String CityName;
    public String CityNameExA;

    public String getCityNameEx() {
        return CityNameEx;
    }

    public void setCityNameEx(String cityNameEx) {
        CityNameEx = cityNameEx;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCityNameExA() {
        return CityNameExA;
    }

    public void setCityNameExA(String cityNameExA) {
        CityNameExA = cityNameExA;
    }
}
