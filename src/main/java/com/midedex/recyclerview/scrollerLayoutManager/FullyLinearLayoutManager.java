package com.midedex.recyclerview.scrollerLayoutManager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list measured to the full height of its rows (auto-measure), for lists inside scroll
 * views.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
