/*
 * Fills MessageTypeOneVIew's avatar, name, message and list view fields from a root view by id,
 * and clears them on unbind.
 */
package com.midedex.ui.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class MessageTypeOneVIew_ViewBinding implements Unbinder {
  private MessageTypeOneVIew target;

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws, and the quoted
   * field name appears in the error.
   */
  @UiThread
  public MessageTypeOneVIew_ViewBinding(MessageTypeOneVIew target, View source) {
    this.target = target;

    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.problem_message = Utils.findRequiredViewAsType(source, R.id.problem_message, "field 'problem_message'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException. The four view fields
   * are then set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageTypeOneVIew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_avatar = null;
    target.user_name = null;
    target.problem_message = null;
    target.recyclerView = null;
  }
}
