/*
 * Fills the avatar, name and message views of one reply row from its inflated layout into a
 * ReplayItem, and clears them on unbind.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SubmitProblemActivity$ReplayItem_ViewBinding implements Unbinder {
  private SubmitProblemActivity.ReplayItem target;

  @UiThread
  public SubmitProblemActivity$ReplayItem_ViewBinding(SubmitProblemActivity.ReplayItem target,
      View source) {
    // ButterKnife.bind(this, view) in ReplayItem.init resolves to this constructor, so all three
    // fields are set before setText reads them.
    this.target = target;

    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.problem_message = Utils.findRequiredViewAsType(source, R.id.problem_message, "field 'problem_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitProblemActivity.ReplayItem target = this.target;
    // The target is dropped first, so a repeated unbind finds null and fails instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_avatar = null;
    target.user_name = null;
    target.problem_message = null;
  }
}
