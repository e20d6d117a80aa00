/*
 * Holds clock-in status for one area: the in-zone flag, area name, shift timestamp, a visibility
 * string and a dt string. Unlike the other models here, it does not implement Serializable.
 */
package com.midedex.entity;

public class WokeItemModel {
   private int InsideZone;//	int	是否在打卡区域内 0表示不在，1表示在
   private String AreaName;//    string	区域名称
   /**
    * Boxed Long, so it can be null; unboxing an unset value to long throws NullPointerException.
    */
   private Long ShiftDateTimeStamp;//	下班时间
   private String IsComplete;// 是否可见
    private String dt;

    public int getInsideZone() {
        return InsideZone;
    }

    public void setInsideZone(int insideZone) {
        InsideZone = insideZone;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public Long getShiftDateTimeStamp() {
        return ShiftDateTimeStamp;
    }

    public void setShiftDateTimeStamp(Long shiftDateTimeStamp) {
        ShiftDateTimeStamp = shiftDateTimeStamp;
    }

    public String getIsComplete() {
        return IsComplete;
    }

    public void setIsComplete(String isComplete) {
        IsComplete = isComplete;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }
}
