/*
 * Looks up the record fragment's list, pull-to-refresh layout, empty-state icon, text and panel in
 * the given root view and stores them in its fields; unbind sets the same five fields back to
 * null. Each lookup throws if its id is absent or the found view has another type, using the
 * quoted field name in the message.
 */
package com.midedex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ptr.MyPtrClassicFrameLayout;

public class DimissionRecordFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; it is cleared before the fields, so a
   * second unbind throws IllegalStateException instead of running again.
   */
  private DimissionRecordFragment target;

  @UiThread
  public DimissionRecordFragment_ViewBinding(DimissionRecordFragment target, View source) {
    this.target = target;

    target.lvDimissionRecord = Utils.findRequiredViewAsType(source, R.id.lv_dimission_record, "field 'lvDimissionRecord'", ListView.class);
    target.ptrDimission = Utils.findRequiredViewAsType(source, R.id.ptr_dimission, "field 'ptrDimission'", MyPtrClassicFrameLayout.class);
    target.ivTishiIcon = Utils.findRequiredViewAsType(source, R.id.iv_tishi_icon, "field 'ivTishiIcon'", ImageView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DimissionRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDimissionRecord = null;
    target.ptrDimission = null;
    target.ivTishiIcon = null;
    target.tvTishi = null;
    target.rlNodata = null;
  }
}
