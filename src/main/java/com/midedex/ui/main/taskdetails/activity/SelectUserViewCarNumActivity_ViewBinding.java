/*
 * Binds the worker picker's views into SelectUserViewCarNumActivity's fields and nulls them again
 * on unbind. By default the activity window's decor view is the root, and the two-argument
 * constructor accepts any root that holds all the bound ids. Each binding can be unbound only
 * once, and afterwards the target holds none of these views.
 */
package com.midedex.ui.main.taskdetails.activity;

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

public class SelectUserViewCarNumActivity_ViewBinding implements Unbinder {
  private SelectUserViewCarNumActivity target;

  @UiThread
  public SelectUserViewCarNumActivity_ViewBinding(SelectUserViewCarNumActivity target) {
    // Looking up from the decor view means the ids may sit anywhere in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserViewCarNumActivity_ViewBinding(SelectUserViewCarNumActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the found view is not of the
    // requested class, so layout and field types must stay in step.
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

  @Override
  @CallSuper
  public void unbind() {
    SelectUserViewCarNumActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on its views after unbinding.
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
