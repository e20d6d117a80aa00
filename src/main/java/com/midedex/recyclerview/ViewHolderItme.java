package com.midedex.recyclerview;

import android.view.View;

import com.midedex.recyclerview.listener.AdapterItem;

import butterknife.ButterKnife;

/**
 * One list row for BaseRecyclerAdapter; its @BindView fields are bound to the row view.
 */
public abstract class ViewHolderItme<T> implements AdapterItem<T> {

    @Override
    public void bindViews(View container) {
        ButterKnife.bind(this, container);
    }
}
