/*
 * Binds the actionBar of a DepthCleaningActivity on top of the list views handled by
 * BaseListActivity_ViewBinding. The base binding runs first in the constructor and last in unbind,
 * so this field is set after the base fields and cleared before them.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.midedex.base.BaseListActivity_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class DepthCleaningActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private DepthCleaningActivity target;

  @UiThread
  public DepthCleaningActivity_ViewBinding(DepthCleaningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepthCleaningActivity_ViewBinding(DepthCleaningActivity target, View source) {
    super(target, source);

    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
  }

  @Override
  public void unbind() {
    DepthCleaningActivity target = this.target;
    // A second unbind throws here, before the base binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;

    super.unbind();
  }
}
