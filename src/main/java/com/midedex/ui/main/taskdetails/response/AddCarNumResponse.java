/*
 * Serializable, read-only holder: it has getters only, so the fields keep whatever values the
 * object was filled with.
 */
package com.midedex.ui.main.taskdetails.response;

import com.midedex.response.SelectedMembers;
import java.io.Serializable;
import java.util.List;

/**
 * One car (seat code and number) of a task, with its members.
 */
public class AddCarNumResponse implements Serializable {
    private String TripCleanOrderTransDetID;
    private String TriptransDetName;
    /**
     * This count is stored apart from MemberList, and nothing here keeps the two equal.
     */
    private int MemberCount;
    private List<SelectedMembers> MemberList;

    public String getTripCleanOrderTransDetID() {
        return TripCleanOrderTransDetID;
    }

    public String getTriptransDetName() {
        return TriptransDetName;
    }

    public int getMemberCount() {
        return MemberCount;
    }

    public List<SelectedMembers> getMemberList() {
        return MemberList;
    }
}
