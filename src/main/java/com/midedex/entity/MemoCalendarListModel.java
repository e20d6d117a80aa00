/*
 * Groups calendar entries under one day value: the outer class holds that day and a list of
 * entries. Each entry holds an ID, title, remarks, start and end times, an all-day flag, a colour
 * string, three int flags, a reminder offset, a selection time and a delete flag. Every member
 * simply stores or returns a value. The nested entry class is static, so entries can be built
 * without an enclosing object.
 */
package com.midedex.entity;

import java.io.Serializable;
import java.util.List;

public class MemoCalendarListModel implements Serializable {

    /**
     * CalendarDay : 1547510400
     * CalendarList : [{"CRMCalendarID":25,"Title":"qawww","Remarks":"","StartDateTime":1546588800,"EndDateTime":1546588800,"AllDay":true,"Color":"#CC204F","IsHaveUsers":1,"IsHaveContactTypes":1,"IsHaveDepartments":1,"RemindMinute":0}]
     */

    private int CalendarDay;
    /**
     * The setter keeps the caller's list, not a copy, so later edits to that list are seen through
     * getCalendarList.
     */
    private List<CalendarListBean> CalendarList;

    public int getCalendarDay() {
        return CalendarDay;
    }

    public void setCalendarDay(int CalendarDay) {
        this.CalendarDay = CalendarDay;
    }

    public List<CalendarListBean> getCalendarList() {
        return CalendarList;
    }

    public void setCalendarList(List<CalendarListBean> CalendarList) {
        this.CalendarList = CalendarList;
    }

    /**
     * Implements Serializable itself, since Java serialization of the outer object succeeds only
     * if the elements in its list are serializable too.
     */
    public static class CalendarListBean implements Serializable {
        /**
         * CRMCalendarID : 25
         * Title : qawww
         * Remarks :
         * StartDateTime : 1546588800
         * EndDateTime : 1546588800
         * AllDay : true
         * Color : #CC204F
         * IsHaveUsers : 1
         * IsHaveContactTypes : 1
         * IsHaveDepartments : 1
         * RemindMinute : 0
         */
        private int selectTime;
        private int CRMCalendarID;
        private String Title;
        private String Remarks;
        /**
         * Times are ints, so values above 2147483647 cannot be held. The sample values fit well
         * inside that range.
         */
        private int StartDateTime;
        private int EndDateTime;
        private boolean AllDay;
        private String Color;
        /**
         * IsHaveUsers, IsHaveContactTypes and IsHaveDepartments are ints rather than booleans,
         * stored exactly as given.
         */
        private int IsHaveUsers;
        private int IsHaveContactTypes;
        private int IsHaveDepartments;
        /**
         * A signed int, so negative values are stored like any other.
         */
        private int RemindMinute;
        /**
         * IsDelete is read and written by two accessor pairs, isDelete/setDelete and
         * isIsDelete/setIsDelete. Both touch this one field, so either pair sees a change made
         * through the other.
         */
        private boolean IsDelete;

        public boolean isDelete() {
            return IsDelete;
        }

        public void setDelete(boolean delete) {
            IsDelete = delete;
        }

        /**
         * selectTime is absent from the sample keys above and stays 0 until set through
         * setSelectTime.
         */
        public int getSelectTime() {
            return selectTime;
        }

        public void setSelectTime(int selectTime) {
            this.selectTime = selectTime;
        }

        public int getCRMCalendarID() {
            return CRMCalendarID;
        }

        public void setCRMCalendarID(int CRMCalendarID) {
            this.CRMCalendarID = CRMCalendarID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public int getStartDateTime() {
            return StartDateTime;
        }

        public void setStartDateTime(int StartDateTime) {
            this.StartDateTime = StartDateTime;
        }

        public int getEndDateTime() {
            return EndDateTime;
        }

        public void setEndDateTime(int EndDateTime) {
            this.EndDateTime = EndDateTime;
        }

        public boolean isAllDay() {
            return AllDay;
        }

        public void setAllDay(boolean AllDay) {
            this.AllDay = AllDay;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public int getIsHaveUsers() {
            return IsHaveUsers;
        }

        public void setIsHaveUsers(int IsHaveUsers) {
            this.IsHaveUsers = IsHaveUsers;
        }

        public int getIsHaveContactTypes() {
            return IsHaveContactTypes;
        }

        public void setIsHaveContactTypes(int IsHaveContactTypes) {
            this.IsHaveContactTypes = IsHaveContactTypes;
        }

        public int getIsHaveDepartments() {
            return IsHaveDepartments;
        }

        public void setIsHaveDepartments(int IsHaveDepartments) {
            this.IsHaveDepartments = IsHaveDepartments;
        }

        public int getRemindMinute() {
            return RemindMinute;
        }

        public void setRemindMinute(int RemindMinute) {
            this.RemindMinute = RemindMinute;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }
    }
}
