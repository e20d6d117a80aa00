/*
 * Connects an ItemItem row holder to its views.
 */
package com.midedex.ui.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.SwipeMenuLayout;

/**
 * The constructor looks up four child views of the row by ID and stores each in the matching
 * ItemItem field. unbind clears those fields again.
 */
public class TaskNoteListView$ItemItem_ViewBinding implements Unbinder {
  private TaskNoteListView.ItemItem target;

  @UiThread
  public TaskNoteListView$ItemItem_ViewBinding(TaskNoteListView.ItemItem target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, naming the field in the
    // message.
    target.task_note_msg = Utils.findRequiredViewAsType(source, R.id.task_note_msg, "field 'task_note_msg'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.note_item_layout = Utils.findRequiredViewAsType(source, R.id.note_item_layout, "field 'note_item_layout'", RelativeLayout.class);
    target.swlNote = Utils.findRequiredViewAsType(source, R.id.swl_note, "field 'swlNote'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskNoteListView.ItemItem target = this.target;
    // A second unbind call fails here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_note_msg = null;
    target.tv_delete = null;
    target.note_item_layout = null;
    target.swlNote = null;
  }
}
