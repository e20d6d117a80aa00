/*
 * Wires SelectUserViewActivity's view fields to the views in its layout by ID, and clears them
 * again on unbind.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class SelectUserViewActivity_ViewBinding implements Unbinder {
  private SelectUserViewActivity target;

  /**
   * Uses the window's decor view as the root to search, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public SelectUserViewActivity_ViewBinding(SelectUserViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing view, or one of another type, throws an error that names
   * the quoted field. The grids, scroll views, action bar and labels are all bound this way.
   */
  @UiThread
  public SelectUserViewActivity_ViewBinding(SelectUserViewActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.task_sele_layout = Utils.findRequiredViewAsType(source, R.id.task_sele_layout, "field 'task_sele_layout'", NestedScrollView.class);
    target.task_all_layout = Utils.findRequiredViewAsType(source, R.id.task_all_layout, "field 'task_all_layout'", NestedScrollView.class);
    target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
    target.gvSeleLayout = Utils.findRequiredViewAsType(source, R.id.gv_sele_layout, "field 'gvSeleLayout'", GridView.class);
    target.gvAllLayout = Utils.findRequiredViewAsType(source, R.id.gv_all_layout, "field 'gvAllLayout'", GridView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", TextView.class);
    target.choose_user = Utils.findRequiredViewAsType(source, R.id.choose_user, "field 'choose_user'", TextView.class);
  }

  /**
   * Runs only once: a second call throws because target has been cleared. Nulling the fields drops
   * the activity's references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectUserViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.task_sele_layout = null;
    target.task_all_layout = null;
    target.tv_check_all = null;
    target.gvSeleLayout = null;
    target.gvAllLayout = null;
    target.tvSearchText = null;
    target.user_type = null;
    target.choose_user = null;
  }
}
