/*
 * Adds TestSecondListActivity's actionBar to the bindings made by BaseListActivity_ViewBinding.
 * The super constructor binds the base fields first, and unbind clears actionBar before the base
 * class clears its own fields.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.midedex.base.BaseListActivity_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class TestSecondListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TestSecondListActivity target;

  @UiThread
  public TestSecondListActivity_ViewBinding(TestSecondListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSecondListActivity_ViewBinding(TestSecondListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
  }

  @Override
  public void unbind() {
    TestSecondListActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;

    super.unbind();
  }
}
