/*
 * Adds the action bar binding on top of the base list activity's bindings. The base constructor
 * binds its own fields first, and unbind clears the action bar before handing off to the base
 * unbind.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.midedex.base.BaseListActivity_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class MessageListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept separate from the base class's target, so this class can detect a repeated unbind on its
   * own.
   */
  private MessageListActivity target;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;

    super.unbind();
  }
}
