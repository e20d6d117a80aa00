/*
 * Looks up the image and delete icons of one picture grid cell inside the given view and writes
 * them into the PictureGridViewItem fields; unbind nulls them again.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SubmitProblemActivity$PictureGridViewItem_ViewBinding implements Unbinder {
  private SubmitProblemActivity.PictureGridViewItem target;

  @UiThread
  public SubmitProblemActivity$PictureGridViewItem_ViewBinding(SubmitProblemActivity.PictureGridViewItem target,
      View source) {
    this.target = target;

    // The lookup is scoped to source, the cell's own view, not the activity window.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitProblemActivity.PictureGridViewItem target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.iv_delete = null;
  }
}
