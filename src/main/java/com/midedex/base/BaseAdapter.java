/*
 * Reduces the multi-type adapter to one row type: every position reports type 0 out of a count of
 * 1 and inflates the single layout from getViewLayoutId().
 */
package com.midedex.base;

import android.content.Context;

import java.util.List;

/**
 * Single-type ListView/GridView adapter: BaseMoreTypeAdapter with one layout.
 */
public abstract class BaseAdapter<T> extends BaseMoreTypeAdapter<T> {

    public BaseAdapter(Context context, List<T> list) {
        super(context, list);
    }

    protected abstract int getViewLayoutId();

    @Override
    protected int getViewLayoutId(int position) {
        return getViewLayoutId();
    }

    @Override
    protected int initTypeCount() {
        return 1;
    }

    @Override
    protected int initItemType(int position) {
        return 0;
    }
}
