/*
 * Creates its own non-scrolling grid and hands it to SelectUserView2, then sets the column count,
 * exposes the grid as view and loads the members. The activity must be a FragmentActivity, or the
 * cast fails.
 */
package com.midedex.ui.main.view;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.midedex.response.SelectedMembers;
import com.midedex.view.NoScrollGridView;

import java.util.List;

/**
 * SelectUserView2 on a grid of its own, which is exposed as view for the caller to add.
 */
public class SelectUserView extends SelectUserView2 {

    public SelectUserView(String leaderId, Activity activity, List<SelectedMembers> list, boolean isSelect, boolean isAdd, int spanCount) {
        // Going through the private constructor lets one grid instance reach both super and view.
        this(new NoScrollGridView(activity), leaderId, activity, list, isSelect, isAdd, spanCount);
    }

    private SelectUserView(GridView grid, String leaderId, Activity activity, List<SelectedMembers> list, boolean isSelect, boolean isAdd, int spanCount) {
        super((FragmentActivity) activity, grid, isSelect, null);
        grid.setNumColumns(spanCount);
        view = grid;
        setData(leaderId, list, isAdd, spanCount);
    }

    public void setData(List<SelectedMembers> list, String leaderId) {
        setData(leaderId, list);
    }
}
