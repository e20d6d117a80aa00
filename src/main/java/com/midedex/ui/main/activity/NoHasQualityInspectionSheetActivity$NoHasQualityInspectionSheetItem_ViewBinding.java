/*
 * Binds the three views of one row in the uninspected-sheet list to the item holder's fields, and
 * clears them again on unbind. Each lookup is required, so a row layout missing any of these ids
 * throws at bind time with a message naming the field.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.NoScrollListView;

public class NoHasQualityInspectionSheetActivity$NoHasQualityInspectionSheetItem_ViewBinding implements Unbinder {
  private NoHasQualityInspectionSheetActivity.NoHasQualityInspectionSheetItem target;

  @UiThread
  public NoHasQualityInspectionSheetActivity$NoHasQualityInspectionSheetItem_ViewBinding(
      NoHasQualityInspectionSheetActivity.NoHasQualityInspectionSheetItem target, View source) {
    this.target = target;

    target.nlvZhijianList = Utils.findRequiredViewAsType(source, R.id.nlv_zhijian_list, "field 'nlvZhijianList'", NoScrollListView.class);
    target.tvNozhijianTime = Utils.findRequiredViewAsType(source, R.id.tv_nozhijian_time, "field 'tvNozhijianTime'", TextView.class);
    target.vShow = Utils.findRequiredView(source, R.id.v_show, "field 'vShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoHasQualityInspectionSheetActivity.NoHasQualityInspectionSheetItem target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nlvZhijianList = null;
    target.tvNozhijianTime = null;
    target.vShow = null;
  }
}
