/*
 * Groups the result of one search into three lists: order data as TaskDetailsResponse items, and
 * members and leaders, both as LeaderMemberResponse items. Lists are null until set, and an
 * instance serializes only if those element types and the list implementations are serializable.
 */
package com.midedex.entity;

import com.midedex.ui.main.taskdetails.response.LeaderMemberResponse;
import com.midedex.ui.main.taskdetails.response.TaskDetailsResponse;

import java.io.Serializable;
import java.util.List;

public class TaskeJourneySearchByNewModel implements Serializable {
   private List<TaskDetailsResponse> OrderData;
   private List<LeaderMemberResponse> MemberList;
   private List<LeaderMemberResponse> LeaderList;

    public List<TaskDetailsResponse> getOrderData() {
        return OrderData;
    }

    public void setOrderData(List<TaskDetailsResponse> orderData) {
        OrderData = orderData;
    }

    public List<LeaderMemberResponse> getMemberList() {
        return MemberList;
    }

    public void setMemberList(List<LeaderMemberResponse> memberList) {
        MemberList = memberList;
    }

    public List<LeaderMemberResponse> getLeaderList() {
        return LeaderList;
    }

    public void setLeaderList(List<LeaderMemberResponse> leaderList) {
        LeaderList = leaderList;
    }
}
