/*
 * Pairs a leave date with its reason, both held as plain strings with no parsing or checks. Either
 * may be null until set.
 */
package com.midedex.entity;

import java.io.Serializable;

public class LeaveRecordModel implements Serializable {
    private String LeaveDate;
    private String SickReason;

    public String getLeaveDate() {
        return LeaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        LeaveDate = leaveDate;
    }

    public String getSickReason() {
        return SickReason;
    }

    public void setSickReason(String sickReason) {
        SickReason = sickReason;
    }
}
