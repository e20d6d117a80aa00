/*
 * Pairs a note list with a list of ProblemMaskResponse items; both setters keep the given list
 * object and both getters return it, or null if never set.
 */
package com.midedex.response;

import java.util.List;

public class TaskTimeList {
    private List<TaskNoteList> TaskNoteList;
    private List<ProblemMaskResponse> TypeMarkList;

    public List<TaskNoteList> getTaskNoteList() {
        return TaskNoteList;
    }

    public void setTaskNoteList(List<TaskNoteList> taskNoteList) {
        TaskNoteList = taskNoteList;
    }

    public List<ProblemMaskResponse> getTypeMarkList() {
        return TypeMarkList;
    }

    public void setTypeMarkList(List<ProblemMaskResponse> typeMarkList) {
        TypeMarkList = typeMarkList;
    }
}
