/*
 * Pairs a list of task responses with a schedule date held as a long, so values beyond the int
 * range fit. The setter stores the caller's list reference, not a copy.
 */
package com.midedex.entity;

import com.midedex.response.GroupLearderTaskResppnse;

import java.io.Serializable;
import java.util.List;

/**
 * 没有值检项
 */

public class NoHasZhijianItmeModel implements Serializable {
    private List<GroupLearderTaskResppnse> TaskList;
    private long ScheduleDate;

    public long getScheduleDate() {
        return ScheduleDate;
    }

    public void setScheduleDate(long scheduleDate) {
        ScheduleDate = scheduleDate;
    }

    public List<GroupLearderTaskResppnse> getTaskList() {
        return TaskList;
    }

    public void setTaskList(List<GroupLearderTaskResppnse> taskList) {
        TaskList = taskList;
    }
}
