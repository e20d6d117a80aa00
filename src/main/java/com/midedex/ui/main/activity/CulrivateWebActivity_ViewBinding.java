/*
 * Uses ButterKnife's Unbinder contract to bind the web screen's action bar and WebView into the
 * activity's fields, and unbind clears them again.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;
import com.tencent.smtt.sdk.WebView;

public class CulrivateWebActivity_ViewBinding implements Unbinder {
  private CulrivateWebActivity target;

  @UiThread
  public CulrivateWebActivity_ViewBinding(CulrivateWebActivity target) {
    // This form looks the views up under the window's decor view, so the layout must already be
    // set; a missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CulrivateWebActivity_ViewBinding(final CulrivateWebActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CulrivateWebActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.web = null;
  }
}
