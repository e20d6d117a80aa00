/*
 * Binds the action bar and root layout of TaskTimeThreeFragment after the parent binding has set
 * the inherited fields, and clears them in reverse order on unbind. A second unbind throws because
 * target is already null.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.midedex.base.BaseListFragment_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class TaskTimeThreeFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private TaskTimeThreeFragment target;

  @UiThread
  public TaskTimeThreeFragment_ViewBinding(TaskTimeThreeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    // roor_view is bound to the root_view id. If the layout lacks that view, the lookup throws
    // here.
    target.roor_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'roor_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskTimeThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.roor_view = null;

    super.unbind();
  }
}
