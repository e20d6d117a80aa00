/*
 * Binds the view pager and the action bar of ViewPagerPicActivity to its fields by id. The
 * one-argument constructor looks them up under the window's decor view. unbind clears both fields,
 * and a second call throws IllegalStateException.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class ViewPagerPicActivity_ViewBinding implements Unbinder {
  private ViewPagerPicActivity target;

  @UiThread
  public ViewPagerPicActivity_ViewBinding(ViewPagerPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPagerPicActivity_ViewBinding(ViewPagerPicActivity target, View source) {
    this.target = target;

    target.mHackyViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mHackyViewPager'", HackyViewPager.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mActionBar'", ActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerPicActivity target = this.target;
    // target is nulled before the fields so that a repeated unbind fails fast instead of clearing
    // them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHackyViewPager = null;
    target.mActionBar = null;
  }
}
