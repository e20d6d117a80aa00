/*
 * Looks up seven of the fragment's views inside its root view and assigns them to its fields, then
 * sets all seven back to null in unbind. Each lookup throws if its id is missing from source or
 * the view has another type, naming the field in the message. The binding holds the fragment in
 * target until unbind, and a second unbind throws IllegalStateException.
 */
package com.midedex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.NoScrollGridView;

public class DimissionDoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared before the fields in unbind, so a repeated call hits the null check rather than
   * running the field clearing again.
   */
  private DimissionDoFragment target;

  @UiThread
  public DimissionDoFragment_ViewBinding(DimissionDoFragment target, View source) {
    this.target = target;

    target.ngvUserList = Utils.findRequiredViewAsType(source, R.id.ngv_user_list, "field 'ngvUserList'", NoScrollGridView.class);
    target.rlDimissionDoTitle = Utils.findRequiredViewAsType(source, R.id.rl_dimission_do_title, "field 'rlDimissionDoTitle'", RelativeLayout.class);
    target.edDimissionDo = Utils.findRequiredViewAsType(source, R.id.ed_dimission_do, "field 'edDimissionDo'", EditText.class);
    target.tvEdnum = Utils.findRequiredViewAsType(source, R.id.tv_ednum, "field 'tvEdnum'", TextView.class);
    target.tvDimissionDo = Utils.findRequiredViewAsType(source, R.id.tv_dimission_do, "field 'tvDimissionDo'", TextView.class);
    target.tvDimissionTime = Utils.findRequiredViewAsType(source, R.id.tv_dimission_time, "field 'tvDimissionTime'", TextView.class);
    target.rlDimissionTime = Utils.findRequiredViewAsType(source, R.id.rl_dimission_time, "field 'rlDimissionTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DimissionDoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ngvUserList = null;
    target.rlDimissionDoTitle = null;
    target.edDimissionDo = null;
    target.tvEdnum = null;
    target.tvDimissionDo = null;
    target.tvDimissionTime = null;
    target.rlDimissionTime = null;
  }
}
