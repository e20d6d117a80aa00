/*
 * Builds RecyclerView layout managers (linear, grid and staggered grid) from a few flags, with
 * short overloads that default to vertical and not reversed.
 */
package com.midedex.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;


public class LayoutManagerUtils {

    public static LinearLayoutManager getLinearLayoutManager(Context context) {
        // Default is vertical with reverseLayout false, so items run top to bottom.
        return getLinearLayoutManager(context, true, false);
    }

    /**
     * The boolean is mapped to an orientation constant, VERTICAL when vertical is true and
     * HORIZONTAL when it is false.
     */
    public static LinearLayoutManager getLinearLayoutManager(Context context, boolean vertical, boolean reverseLayout) {
        if (vertical) {
            return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout);
        } else {
            return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, reverseLayout);
        }
    }

    public static GridLayoutManager getGridLayoutManager(Context context, int spanCount) {
        return getGridLayoutManager(context, spanCount, true, false);
    }

    public static GridLayoutManager getGridLayoutManager(Context context, int spanCount, boolean vertical, boolean reverseLayout) {
        if (vertical) {
            return new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, reverseLayout);
        } else {
            return new GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, reverseLayout);
        }
    }

    /**
     * The staggered versions take no Context and offer no reverseLayout flag; only spanCount and
     * orientation are set.
     */
    public static StaggeredGridLayoutManager getStaggeredGridLayoutManager(int spanCount) {
        return getStaggeredGridLayoutManager(spanCount, true);
    }

    public static StaggeredGridLayoutManager getStaggeredGridLayoutManager(int spanCount, boolean vertical) {
        if (vertical) {
            return new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        } else {
            return new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
        }
    }
}
