/*
 * Binds the activity's action bar on top of the list views that the base binding handles, and
 * releases it on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.midedex.base.BaseListActivity_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class NoHasQualityInspectionSheetActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private NoHasQualityInspectionSheetActivity target;

  @UiThread
  public NoHasQualityInspectionSheetActivity_ViewBinding(NoHasQualityInspectionSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoHasQualityInspectionSheetActivity_ViewBinding(NoHasQualityInspectionSheetActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
  }

  @Override
  public void unbind() {
    NoHasQualityInspectionSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;

    // Clears this class's own field first, then lets the base class release its bindings.
    super.unbind();
  }
}
