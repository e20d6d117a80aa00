package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;
import java.util.List;

/**
 * A basic-data entry (ID and Name) with its sub entries, as picked in the wheel dialogs.
 */
public class OneWheelConfigPresent implements Serializable {
    private String ID;
    private String Name;
    private List<SubListBean> SubList;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public List<SubListBean> getSubList() {
        return SubList;
    }

    public static class SubListBean implements Serializable {
        private String ID;
        private String TripCleanTypeName;

        public String getID() {
            return ID;
        }

        public String getTripCleanTypeName() {
            return TripCleanTypeName;
        }
    }
}
