/*
 * Holds two lists of the same person type, leaders and members, each with a getter and a setter; a
 * person's role comes only from the list that holds it.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;
import java.util.List;

public class GroupLeaderResponse implements Serializable {
    private List<LeaderMemberResponse> LeaderList;
    private List<LeaderMemberResponse> MemberList;

    public List<LeaderMemberResponse> getLeaderList() {
        return LeaderList;
    }

    public void setLeaderList(List<LeaderMemberResponse> leaderList) {
        LeaderList = leaderList;
    }

    public List<LeaderMemberResponse> getMemberList() {
        return MemberList;
    }

    public void setMemberList(List<LeaderMemberResponse> memberList) {
        MemberList = memberList;
    }
}
