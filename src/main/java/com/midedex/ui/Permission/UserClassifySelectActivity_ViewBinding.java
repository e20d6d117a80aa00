/*
 * Binds and releases UserClassifySelectActivity's four annotated views in the same way: the
 * constructor assigns each field from the view with its id under a root, and unbind clears the
 * fields once.
 */
package com.midedex.ui.Permission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;
import com.midedex.view.NoScrollGridView;

public class UserClassifySelectActivity_ViewBinding implements Unbinder {
  private UserClassifySelectActivity target;

  @UiThread
  public UserClassifySelectActivity_ViewBinding(UserClassifySelectActivity target) {
    // The root defaults to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserClassifySelectActivity_ViewBinding(UserClassifySelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, for example a grid
    // id bound to something other than NoScrollGridView.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.gvSeleLayout = Utils.findRequiredViewAsType(source, R.id.gv_sele_layout, "field 'gvSeleLayout'", NoScrollGridView.class);
    target.gvAllLayout = Utils.findRequiredViewAsType(source, R.id.gv_all_layout, "field 'gvAllLayout'", NoScrollGridView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserClassifySelectActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.gvSeleLayout = null;
    target.gvAllLayout = null;
    target.tvSearchText = null;
  }
}
