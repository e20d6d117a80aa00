/*
 * Callback for long presses on a list item, given the view and position, returning a boolean
 * result to the caller.
 */
package com.midedex.recyclerview.listener;

import android.view.View;

/**
 * <b>title：</b>：列表项长点击事件<br/>
 * <br/>
 * <b>className：</b>：OnRecyclerItemLongClickListener<br/>
 * <br/>
 * <b>description</b>：长点击事件<br/>
 */

public interface OnRecyclerItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
