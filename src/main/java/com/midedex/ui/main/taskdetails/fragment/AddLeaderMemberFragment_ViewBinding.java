/*
 * Binds AddLeaderMemberFragment's annotated fields to views from its layout and sends clicks on
 * the add-leader and add-member buttons to its OnClick method. The constructor looks up every view
 * by ID and also stores the two buttons here, so that unbind can remove their listeners. unbind
 * sets each bound field to null, which AddLeaderMemberFragment.uplodeUsers checks before updating
 * its lists; a second call throws.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.ui.main.view.StarBar;

public class AddLeaderMemberFragment_ViewBinding implements Unbinder {
    private AddLeaderMemberFragment target;

    /**
     * The two clickable buttons, held only so unbind can detach their listeners.
     */
    private View view2131296304;
    private View view2131296306;

    @UiThread
    public AddLeaderMemberFragment_ViewBinding(final AddLeaderMemberFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the layout lacks the ID or holds another
        // view type there.
        target.groupMemberLayout = Utils.findRequiredViewAsType(source, R.id.group_member_layout, "field 'groupMemberLayout'", LinearLayout.class);
        target.rlZhuzhang = Utils.findRequiredViewAsType(source, R.id.rl_zhuzhang, "field 'rlZhuzhang'", RelativeLayout.class);
        target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.add_leader, "field 'add_leader' and method 'OnClick'");
        target.add_leader = Utils.castView(view, R.id.add_leader, "field 'add_leader'", TextView.class);
        view2131296304 = view;
        // Both buttons call the same OnClick, which tells them apart by view ID. The debouncing
        // listener ignores a second click that arrives while one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'OnClick'");
        target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", TextView.class);
        view2131296306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.member_recyclerView = Utils.findRequiredViewAsType(source, R.id.member_recyclerView, "field 'member_recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLeaderMemberFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupMemberLayout = null;
        target.rlZhuzhang = null;
        target.starBar = null;
        target.add_leader = null;
        target.add_member = null;
        target.recyclerView = null;
        target.member_recyclerView = null;

        view2131296304.setOnClickListener(null);
        view2131296304 = null;
        view2131296306.setOnClickListener(null);
        view2131296306 = null;
    }
}
