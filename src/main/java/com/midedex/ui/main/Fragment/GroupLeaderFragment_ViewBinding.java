/*
 * Binds the nineteen declared view fields of GroupLeaderFragment to views inside its inflated
 * layout, on top of the bindings made by the base list fragment binding. The constructor runs the
 * base binding first and then finds each view by id. unbind clears this class's fields before
 * handing off to the base unbind, and it may run only once.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.midedex.base.BaseListFragment_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class GroupLeaderFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Kept apart from the base class's own reference so that this class can detect a repeated
   * unbind.
   */
  private GroupLeaderFragment target;

  @UiThread
  public GroupLeaderFragment_ViewBinding(GroupLeaderFragment target, View source) {
    // The base class bindings are made before any of this class's own fields are assigned.
    super(target, source);

    this.target = target;

    // Each field is looked up by id in source and checked against the expected type. A missing or
    // mismatched view throws, naming the field from the quoted text.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.activity_na, "field 'drawerLayout'", DrawerLayout.class);
    target.main_context_drawer_layout = Utils.findRequiredViewAsType(source, R.id.main_context_drawer_layout, "field 'main_context_drawer_layout'", LinearLayout.class);
    target.transparent_layout = Utils.findRequiredViewAsType(source, R.id.transparent_layout, "field 'transparent_layout'", LinearLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.avatar_layout = Utils.findRequiredViewAsType(source, R.id.avatar_layout, "field 'avatar_layout'", RelativeLayout.class);
    target.information_layout = Utils.findRequiredViewAsType(source, R.id.information_layout, "field 'information_layout'", LinearLayout.class);
    target.setting_layout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", LinearLayout.class);
    // roor_view is bound to the view with id root_view, and drawerLayout to activity_na, so field
    // names and ids differ here.
    target.roor_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'roor_view'", RelativeLayout.class);
    target.exit_layout = Utils.findRequiredViewAsType(source, R.id.exit_layout, "field 'exit_layout'", LinearLayout.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.boss_remind_tv = Utils.findRequiredViewAsType(source, R.id.boss_remind_tv, "field 'boss_remind_tv'", TextView.class);
    target.avatar_iv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatar_iv'", ImageView.class);
    target.add_task = Utils.findRequiredViewAsType(source, R.id.add_task, "field 'add_task'", ImageView.class);
    target.screen_iv = Utils.findRequiredViewAsType(source, R.id.screen_iv, "field 'screen_iv'", ImageView.class);
    target.copy_layout = Utils.findRequiredViewAsType(source, R.id.copy_layout, "field 'copy_layout'", LinearLayout.class);
    target.guanlian_user_layout = Utils.findRequiredViewAsType(source, R.id.guanlian_user_layout, "field 'guanlian_user_layout'", LinearLayout.class);
    target.group_leader_search_layout = Utils.findRequiredViewAsType(source, R.id.group_leader_search_layout, "field 'group_leader_search_layout'", NestedScrollView.class);
    target.drawerLayout_left = Utils.findRequiredViewAsType(source, R.id.drawerLayout_left, "field 'drawerLayout_left'", RelativeLayout.class);
    // All nineteen assignments must succeed for construction to finish, and the first failure
    // stops the rest.
    target.city_layout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'city_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupLeaderFragment target = this.target;
    // A second call finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.main_context_drawer_layout = null;
    target.transparent_layout = null;
    target.actionBar = null;
    target.avatar_layout = null;
    target.information_layout = null;
    target.setting_layout = null;
    target.roor_view = null;
    target.exit_layout = null;
    target.name_text = null;
    target.boss_remind_tv = null;
    target.avatar_iv = null;
    target.add_task = null;
    target.screen_iv = null;
    target.copy_layout = null;
    target.guanlian_user_layout = null;
    target.group_leader_search_layout = null;
    target.drawerLayout_left = null;
    target.city_layout = null;

    // The base unbind runs last, after this class has dropped its references to its views.
    super.unbind();
  }
}
