/*
 * Pairs an integer type code with a note object and a task object for one calendar list row.
 */
package com.midedex.response;

public class BossCalendermultipleItem {


    private int type;
    private CalenderBossNoteResponse note;
    private CalenderBossTaskResponse taskItem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * getDataOne/setDataOne read and write the same note field as getNote/setNote, so both pairs
     * always see the same value.
     */
    public CalenderBossNoteResponse getDataOne() {
        return note;
    }

    public void setDataOne(CalenderBossNoteResponse note) {
        this.note = note;
    }

    public CalenderBossNoteResponse getNote() {
        return note;
    }

    public void setNote(CalenderBossNoteResponse note) {
        this.note = note;
    }

    public CalenderBossTaskResponse getTaskItem() {
        return taskItem;
    }

    public void setTaskItem(CalenderBossTaskResponse taskItem) {
        this.taskItem = taskItem;
    }

}
