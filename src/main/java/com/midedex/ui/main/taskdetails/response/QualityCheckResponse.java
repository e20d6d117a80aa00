package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;
import java.util.List;

/**
 * Quality check of a task: OrderScore "0" means not scored yet.
 */
public class QualityCheckResponse implements Serializable {
    private String OrderScore;
    private List<QualityCheckPhotoResponse> QualityCheckPhotoList;

    public String getOrderScore() {
        return OrderScore;
    }

    public List<QualityCheckPhotoResponse> getQualityCheckPhotoList() {
        return QualityCheckPhotoList;
    }
}
