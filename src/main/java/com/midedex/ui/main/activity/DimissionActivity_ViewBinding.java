/*
 * Binds DimissionActivity's back button, radio group and fragment container from its layout and
 * clears them again. Each view is looked up by id and type under a root view, and any missing id
 * makes binding fail immediately. unbind nulls the three fields and throws if called a second
 * time.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class DimissionActivity_ViewBinding implements Unbinder {
  private DimissionActivity target;

  @UiThread
  public DimissionActivity_ViewBinding(DimissionActivity target) {
    // Searching from the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DimissionActivity_ViewBinding(DimissionActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rgDimission = Utils.findRequiredViewAsType(source, R.id.rg_dimission, "field 'rgDimission'", RadioGroup.class);
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DimissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rgDimission = null;
    target.fragmentLayout = null;
  }
}
