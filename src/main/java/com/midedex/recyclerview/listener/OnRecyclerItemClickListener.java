/*
 * Callback receiving the clicked view and its list position on a short click.
 */
package com.midedex.recyclerview.listener;

import android.view.View;

/**
 * <b>title：</b>：列表项短点击事件<br/>
 * <br/>
 * <b>className：</b>：OnRecyclerItemClickListener<br/>
 * <br/>
 * <b>description</b>：列表项短点击事件<br/>
 */

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);
}
