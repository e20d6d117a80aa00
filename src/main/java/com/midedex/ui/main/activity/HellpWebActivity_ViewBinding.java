/*
 * Puts the help web screen's WebView and action bar into the activity's fields, and unbind sets
 * both back to null, following ButterKnife's Unbinder contract.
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

public class HellpWebActivity_ViewBinding implements Unbinder {
  private HellpWebActivity target;

  @UiThread
  public HellpWebActivity_ViewBinding(HellpWebActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HellpWebActivity_ViewBinding(final HellpWebActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HellpWebActivity target = this.target;
    // Unbind can run only once; the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.actionBar = null;
  }
}
