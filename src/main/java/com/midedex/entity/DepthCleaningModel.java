/*
 * Carries one row of data: an int row index, two text fields and an int day count. Each is read
 * and written through getters and setters that store values unchanged.
 */
package com.midedex.entity;

import java.io.Serializable;

public class DepthCleaningModel implements Serializable {
    private int Rowindex;
    private String TransDet;
    /**
     * Kept as a String, so any date handling is left to the caller.
     */
    private String LastCleanTime;
    private int ShowDay;

    public int getRowindex() {
        return Rowindex;
    }

    public void setRowindex(int rowindex) {
        Rowindex = rowindex;
    }

    public String getTransDet() {
        return TransDet;
    }

    public void setTransDet(String transDet) {
        TransDet = transDet;
    }

    public String getLastCleanTime() {
        return LastCleanTime;
    }

    public void setLastCleanTime(String lastCleanTime) {
        LastCleanTime = lastCleanTime;
    }

    public int getShowDay() {
        return ShowDay;
    }

    public void setShowDay(int showDay) {
        ShowDay = showDay;
    }
}
