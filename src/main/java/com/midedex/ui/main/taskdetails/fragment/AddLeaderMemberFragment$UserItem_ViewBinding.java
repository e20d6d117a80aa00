/*
 * Fills the avatar, name and star-rating fields of one AddLeaderMemberFragment.UserItem row from
 * its row view, and clears them again on unbind. findRequiredViewAsType fails when a view is
 * missing or has another type, so the row layout must contain all three IDs with matching types.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.ui.main.view.StarBar;

public class AddLeaderMemberFragment$UserItem_ViewBinding implements Unbinder {
    private AddLeaderMemberFragment.UserItem target;

    @UiThread
    public AddLeaderMemberFragment$UserItem_ViewBinding(AddLeaderMemberFragment.UserItem target, View source) {
        this.target = target;

        target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLeaderMemberFragment.UserItem target = this.target;
        // unbind may run once per binding; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_avatar = null;
        target.user_name = null;
        target.starBar = null;
    }
}
