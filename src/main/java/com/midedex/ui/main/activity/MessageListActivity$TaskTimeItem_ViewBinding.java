/*
 * Binds the three views of one message-list row to a TaskTimeItem, looking them up in the row's
 * own view, and clears them again on unbind, which throws if called twice.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class MessageListActivity$TaskTimeItem_ViewBinding implements Unbinder {
  private MessageListActivity.TaskTimeItem target;

  /**
   * There is no one-argument form here: source must be the row's own view, and each of the three
   * IDs must be present in it.
   */
  @UiThread
  public MessageListActivity$TaskTimeItem_ViewBinding(MessageListActivity.TaskTimeItem target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.chexiang = Utils.findRequiredViewAsType(source, R.id.chexiang, "field 'chexiang'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity.TaskTimeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.chexiang = null;
    target.time_text = null;
  }
}
