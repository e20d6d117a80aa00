/*
 * Binds the relevance-user screen's views into RelevanceUserActivity's fields and nulls them again
 * on unbind. By default the window's decor view is the lookup root, and another root can be passed
 * instead. Each binding can be unbound only once.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;
import com.midedex.view.HorizontalListView;

public class RelevanceUserActivity_ViewBinding implements Unbinder {
  private RelevanceUserActivity target;

  @UiThread
  public RelevanceUserActivity_ViewBinding(RelevanceUserActivity target) {
    // Searching from the decor view means every bound id must be present in the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelevanceUserActivity_ViewBinding(RelevanceUserActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view is of another type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.add_member = Utils.findRequiredViewAsType(source, R.id.add_member, "field 'add_member'", TextView.class);
    target.members_layout = Utils.findRequiredViewAsType(source, R.id.members_layout, "field 'members_layout'", NestedScrollView.class);
    target.gvUser = Utils.findRequiredViewAsType(source, R.id.gv_user, "field 'gvUser'", GridView.class);
    target.hlvGruplist = Utils.findRequiredViewAsType(source, R.id.hlv_gruplist, "field 'hlvGruplist'", HorizontalListView.class);
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.member_layout, "field 'memberLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelevanceUserActivity target = this.target;
    // Clearing target first makes any repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields let the activity drop its view references after unbinding.
    target.actionBar = null;
    target.add_member = null;
    target.members_layout = null;
    target.gvUser = null;
    target.hlvGruplist = null;
    target.memberLayout = null;
  }
}
