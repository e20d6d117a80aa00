/*
 * Connects TaskTimeFourFragment's root layout, action bar and submit button to its view and clears
 * them on unbind. BaseListFragment_ViewBinding handles the fields the base list fragment declares.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.midedex.base.BaseListFragment_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class TaskTimeFourFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private TaskTimeFourFragment target;

  @UiThread
  public TaskTimeFourFragment_ViewBinding(TaskTimeFourFragment target, View source) {
    // The base binding runs first, so the base list fields are set before this class sets its own.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field.
    target.roor_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'roor_view'", LinearLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    TaskTimeFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roor_view = null;
    target.actionBar = null;
    target.submitBtn = null;

    // This class's fields are nulled before the base unbind, which reverses the order used in the
    // constructor.
    super.unbind();
  }
}
