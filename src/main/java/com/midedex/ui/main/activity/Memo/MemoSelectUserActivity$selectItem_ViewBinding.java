/*
 * Binds the single avatar view of a selected-member strip cell to a selectItem holder, and
 * releases it on unbind.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class MemoSelectUserActivity$selectItem_ViewBinding implements Unbinder {
  private MemoSelectUserActivity.selectItem target;

  @UiThread
  public MemoSelectUserActivity$selectItem_ViewBinding(MemoSelectUserActivity.selectItem target,
      View source) {
    this.target = target;

    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoSelectUserActivity.selectItem target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatar = null;
  }
}
