/*
 * Groups a day's task list and note list, matching the TaskList and NoteList arrays of the sample
 * above.
 */
package com.midedex.response;

import java.util.List;

public class CalenderBossProblemsItemResponse {


    /**
     * TaskList : [{"TripCleanDeepOrderID":"39b7f1bb-2d7c-41e8-a05b-4f4db0cd43b0","TripTransportationID":"f86e8b7d-b069-4b16-b789-3ad87a706f35","CreateDate":"2019-10-16 11:24:19.727","StartDateTime":"2019-10-16 15:00:00","EndDateTime":"2019-10-16 16:00:00","PlatformGate":"测试用途","TaskState":"待确认","TripCode":"测21070194","ToCityName":"长沙"}]
     * NoteList : [{"TripCleanNoteID":"2c3e2e9b-d0bb-4e29-bb43-1312002d8021","NoteText":"7416541999+","NoteDateTime":"2019-10-16 09:15:51"}]
     */

    List<CalenderBossTaskResponse> TaskList;
    /**
     * Both lists have package access and no default, so same-package code can reach them directly
     * and either is null until set; the getters return the stored list itself, not a copy.
     */
    List<CalenderBossNoteResponse> NoteList;

    public List<CalenderBossTaskResponse> getTaskList() {
        return TaskList;
    }

    public void setTaskList(List<CalenderBossTaskResponse> TaskList) {
        this.TaskList = TaskList;
    }

    public List<CalenderBossNoteResponse> getNoteList() {
        return NoteList;
    }

    public void setNoteList(List<CalenderBossNoteResponse> NoteList) {
        this.NoteList = NoteList;
    }

}
