/*
 * Routes the expandable list's child count and child views to the abstract getRealChildrenCount
 * and getRealChildView, so subclasses supply children only through those two. Group methods stay
 * abstract as in BaseExpandableListAdapter.
 */
package com.midedex.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * Children come from the getReal* methods.
 */
public abstract class BaseAnimatedExpandableListAdapter extends BaseExpandableListAdapter {

    public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    public abstract int getRealChildrenCount(int groupPosition);

    @Override
    public int getChildrenCount(int groupPosition) {
        return getRealChildrenCount(groupPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    /**
     * Reuses BaseMoreTypeAdapter.ViewHolder unchanged under this adapter's own name.
     */
    public static class ViewHolder extends BaseMoreTypeAdapter.ViewHolder {
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }
}
