/*
 * Connects the six views TaskTimeFragment declares to its view: the notes panel and its text, the
 * action bar, the root layout, the task-type bar and the cancel button. The base binding sets the
 * list fields first. unbind nulls these fields before the base clears its own.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.midedex.base.BaseListFragment_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class TaskTimeFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Non-null only between binding and the first unbind.
   */
  private TaskTimeFragment target;

  @UiThread
  public TaskTimeFragment_ViewBinding(TaskTimeFragment target, View source) {
    // Runs before any own lookup, so the base fields are already bound if one of the lookups below
    // throws.
    super(target, source);

    this.target = target;

    // Each lookup throws on a missing id or wrong view class, so the first absent view in this
    // order is the one reported.
    target.note_layout = Utils.findRequiredViewAsType(source, R.id.note_layout, "field 'note_layout'", LinearLayout.class);
    target.note_recyclerView = Utils.findRequiredViewAsType(source, R.id.note_recyclerView, "field 'note_recyclerView'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.roor_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'roor_view'", LinearLayout.class);
    target.add_taskTime_type = Utils.findRequiredViewAsType(source, R.id.add_tasktime_type, "field 'add_taskTime_type'", LinearLayout.class);
    target.cancel_layout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancel_layout'", Button.class);
  }

  @Override
  public void unbind() {
    TaskTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than clear the fields twice.
    this.target = null;

    target.note_layout = null;
    target.note_recyclerView = null;
    target.actionBar = null;
    target.roor_view = null;
    target.add_taskTime_type = null;
    target.cancel_layout = null;

    // The base unbind runs last, after this class has dropped its own view references.
    super.unbind();
  }
}
