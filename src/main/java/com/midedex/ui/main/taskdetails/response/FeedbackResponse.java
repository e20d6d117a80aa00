/*
 * Read-only bundle of four lists; before and after photos share one element type and are told
 * apart only by the list that holds them.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;
import java.util.List;

/**
 * Site photos, notes and on-the-way stations of a task.
 */
public class FeedbackResponse implements Serializable {
    /**
     * Any of these lists is null if it was never filled, since nothing here gives a default.
     */
    private List<BeforePhotosResponse> BeforePhotos;
    private List<BeforePhotosResponse> AfterPhotos;
    private List<OrderNotesResponse> OrderNotes;
    private List<OrderWayStationsResponse> OnTheWayStations;

    public List<BeforePhotosResponse> getBeforePhotos() {
        return BeforePhotos;
    }

    public List<BeforePhotosResponse> getAfterPhotos() {
        return AfterPhotos;
    }

    public List<OrderNotesResponse> getOrderNotes() {
        return OrderNotes;
    }

    public List<OrderWayStationsResponse> getOnTheWayStations() {
        return OnTheWayStations;
    }
}
