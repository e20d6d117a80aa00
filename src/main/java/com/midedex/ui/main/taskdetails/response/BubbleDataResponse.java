/*
 * Four integer counts with getters only; an absent count reads as 0, never null.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;

/**
 * Counts shown as badges on the task detail tabs.
 */
public class BubbleDataResponse implements Serializable {
    private int TransDetCount;
    private int QualityCheckPhotoCount;
    private int SiteAndRemarkCount;
    private int WorkerCount;

    public int getTransDetCount() {
        return TransDetCount;
    }

    public int getQualityCheckPhotoCount() {
        return QualityCheckPhotoCount;
    }

    public int getSiteAndRemarkCount() {
        return SiteAndRemarkCount;
    }

    public int getWorkerCount() {
        return WorkerCount;
    }
}
