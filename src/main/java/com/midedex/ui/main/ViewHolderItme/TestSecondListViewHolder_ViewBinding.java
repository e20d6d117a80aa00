/*
 * Connects the views of a TestSecondListViewHolder to its fields and later releases them. The
 * constructor searches source by id for each one, including the WaveLoadingView, and unbind nulls
 * the same fields and works only once per binding.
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
import com.midedex.view.WaveLoadingView;

public class TestSecondListViewHolder_ViewBinding implements Unbinder {
    private TestSecondListViewHolder target;

    @UiThread
    public TestSecondListViewHolder_ViewBinding(TestSecondListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is not found or the view cannot be cast, so
        // each field's type must match the layout.
        target.tvItemTestSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_test_second_title, "field 'tvItemTestSecondTitle'", TextView.class);
        target.tvItemSecondJige = Utils.findRequiredViewAsType(source, R.id.tv_item_second_jige, "field 'tvItemSecondJige'", TextView.class);
        target.rlPrgress = Utils.findRequiredViewAsType(source, R.id.rl_prgress, "field 'rlPrgress'", RelativeLayout.class);
        target.tvItemSecondHuidashu = Utils.findRequiredViewAsType(source, R.id.tv_item_second_huidashu, "field 'tvItemSecondHuidashu'", TextView.class);
        target.wpvGit = Utils.findRequiredViewAsType(source, R.id.wpv_git, "field 'wpvGit'", WaveLoadingView.class);
        // vTop needs no cast, so the plain lookup is used.
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TestSecondListViewHolder target = this.target;
        // A second unbind throws here, because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemTestSecondTitle = null;
        target.tvItemSecondJige = null;
        target.rlPrgress = null;
        target.tvItemSecondHuidashu = null;
        target.wpvGit = null;
        target.vTop = null;
    }
}
