/*
 * Wires the views of a DepthCleaningViewHolder and releases them. The constructor looks each one
 * up by id under source and stores it in the holder's field, while unbind sets those fields back
 * to null and may run only once.
 */
package com.midedex.ui.main.ViewHolderItme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class DepthCleaningViewHolder_ViewBinding implements Unbinder {
    private DepthCleaningViewHolder target;

    @UiThread
    public DepthCleaningViewHolder_ViewBinding(DepthCleaningViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so a layout mismatch fails here rather than at first use.
        target.tvItemDepthCleaningTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_depth_cleaning_title, "field 'tvItemDepthCleaningTitle'", TextView.class);
        target.tvItemDepthCleaningNum = Utils.findRequiredViewAsType(source, R.id.tv_item_depth_cleaning_num, "field 'tvItemDepthCleaningNum'", TextView.class);
        target.rlItemDepthCleaning = Utils.findRequiredViewAsType(source, R.id.rl_item_depth_cleaning, "field 'rlItemDepthCleaning'", RelativeLayout.class);
        target.tvEndCleaningTime = Utils.findRequiredViewAsType(source, R.id.tv_end_cleaning_time, "field 'tvEndCleaningTime'", TextView.class);
        target.ivItemDepthCleaningTishi = Utils.findRequiredViewAsType(source, R.id.iv_item_depth_cleaning_tishi, "field 'ivItemDepthCleaningTishi'", TextView.class);
        // vTop is a plain View, so no type check is needed.
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DepthCleaningViewHolder target = this.target;
        // Clearing target before the field resets makes a second unbind throw instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemDepthCleaningTitle = null;
        target.tvItemDepthCleaningNum = null;
        target.rlItemDepthCleaning = null;
        target.tvEndCleaningTime = null;
        target.ivItemDepthCleaningTishi = null;
        target.vTop = null;
    }
}
