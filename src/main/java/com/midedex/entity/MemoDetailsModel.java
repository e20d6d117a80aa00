/*
 * Holds the full details of one calendar entry: its ID, title, remarks, start and end times,
 * all-day flag, colour, URL, reminder offset and read-only flag, plus three lists of users,
 * contact types and departments. Each list element type extends PinyinBean and adds its own
 * selection and read-only flags next to its ID and name. All accessors just store or return
 * values, and the list setters keep the caller's ArrayList rather than copying it. The list
 * setters accept only java.util.ArrayList, so a List of another kind must be copied into one
 * first.
 */
package com.midedex.entity;

import com.midedex.present.PinyinBean;

import java.io.Serializable;
import java.util.ArrayList;

public class MemoDetailsModel  implements Serializable{

    /**
     * CRMCalendarID : 27
     * Title : 联系电话
     * Remarks :
     * StartDateTime : 1546588800
     * EndDateTime : 1546588800
     * AllDay : true
     * Color : #CC204F
     * URL :
     * RemindMinute : -1
     * UserList : [{"UserID":5,"UserName":"","MobilePhone":""}]
     * ContactTypeList : [{"ContactTypeID":4,"ContactTypeName":"潜在意向客户"},{"ContactTypeID":21,"ContactTypeName":"小调联系人"}]
     * DepartmentList : [{"DepartmentID":1,"DepartmentName":"石家庄二手车"}]
     */

    private int CRMCalendarID;
    private String Title;
    private String Remarks;
    /**
     * Start and end times are ints, capped at 2147483647. Nothing here checks that the start comes
     * before the end.
     */
    private int StartDateTime;
    private int EndDateTime;
    private boolean AllDay;
    private String Color;
    private String URL;
    /**
     * A signed int, so negative values such as the sample's -1 are stored as given. Their meaning
     * is not decided here.
     */
    private int RemindMinute;
    /**
     * ReadOnly is absent from the sample keys above and stays false until set. Its accessors sit
     * before the list fields but work the same way as the others.
     */
    private boolean ReadOnly;

    public boolean isReadOnly() {
        return ReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        ReadOnly = readOnly;
    }

    /**
     * The three lists start null and stay null until set, so callers must check them before
     * iterating.
     */
    private ArrayList<UserListBean> UserList;
    private ArrayList<ContactTypeListBean> ContactTypeList;
    private ArrayList<DepartmentListBean> DepartmentList;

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

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public int getRemindMinute() {
        return RemindMinute;
    }

    public void setRemindMinute(int RemindMinute) {
        this.RemindMinute = RemindMinute;
    }

    public ArrayList<UserListBean> getUserList() {
        return UserList;
    }

    public void setUserList(ArrayList<UserListBean> UserList) {
        this.UserList = UserList;
    }

    public ArrayList<ContactTypeListBean> getContactTypeList() {
        return ContactTypeList;
    }

    public void setContactTypeList(ArrayList<ContactTypeListBean> ContactTypeList) {
        this.ContactTypeList = ContactTypeList;
    }

    public ArrayList<DepartmentListBean> getDepartmentList() {
        return DepartmentList;
    }

    public void setDepartmentList(ArrayList<DepartmentListBean> DepartmentList) {
        this.DepartmentList = DepartmentList;
    }

    /**
     * Static and Serializable, so users can be built on their own and serialized with the outer
     * object. Fields inherited from PinyinBean are written by Java serialization only if
     * PinyinBean itself implements Serializable.
     */
    public static class UserListBean extends PinyinBean implements Serializable {
        /**
         * UserID : 5
         * UserName :
         * MobilePhone :
         */
        private boolean ReadOnly;
        /**
         * ReadOnly and isSelect are not among the sample keys. Both start false and change only
         * through their setters.
         */
        private boolean isSelect;
        private int UserID;
        private String UserName;
        /**
         * Photo is absent from the sample keys above, though it has its own getter and setter.
         */
        private String Photo;
        private String MobilePhone;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;

        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public boolean isReadOnly() {
            return ReadOnly;
        }

        public void setReadOnly(boolean readOnly) {
            ReadOnly = readOnly;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getMobilePhone() {
            return MobilePhone;
        }

        public void setMobilePhone(String MobilePhone) {
            this.MobilePhone = MobilePhone;
        }
    }

    /**
     * Same layout as UserListBean: an ID and name from the data plus the two flags, with
     * PinyinBean as its base.
     */
    public static class ContactTypeListBean extends PinyinBean implements Serializable {
        /**
         * ContactTypeID : 4
         * ContactTypeName : 潜在意向客户
         */
        private boolean ReadOnly;
        /**
         * Each ContactTypeListBean carries its own selection flag, so marking one item selected
         * leaves every other item unchanged.
         */
        private boolean isSelect;
        private int ContactTypeID;
        private String ContactTypeName;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getContactTypeID() {
            return ContactTypeID;
        }

        public void setContactTypeID(int ContactTypeID) {
            this.ContactTypeID = ContactTypeID;
        }

        public boolean isReadOnly() {
            return ReadOnly;
        }

        public void setReadOnly(boolean readOnly) {
            ReadOnly = readOnly;
        }

        public String getContactTypeName() {
            return ContactTypeName;
        }

        public void setContactTypeName(String ContactTypeName) {
            this.ContactTypeName = ContactTypeName;
        }
    }

    /**
     * The same pattern again for departments, each with an ID, a name, and the two flags starting
     * false.
     */
    public static class DepartmentListBean extends PinyinBean implements Serializable {
        /**
         * DepartmentID : 1
         * DepartmentName : 石家庄二手车
         */
        private boolean ReadOnly;
        private boolean isSelect;
        private int DepartmentID;
        private String DepartmentName;
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
        public int getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(int DepartmentID) {
            this.DepartmentID = DepartmentID;
        }

        /**
         * A per-department read-only flag, separate from the ReadOnly field on the enclosing
         * MemoDetailsModel. Setting one never changes the other.
         */
        public boolean isReadOnly() {
            return ReadOnly;
        }

        public void setReadOnly(boolean readOnly) {
            ReadOnly = readOnly;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }
    }
}
