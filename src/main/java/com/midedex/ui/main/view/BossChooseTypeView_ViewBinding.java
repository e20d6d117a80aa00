/*
 * Connects BossChooseTypeView's eleven view fields to views found by id under a given root, and
 * clears them again on unbind.
 */
package com.midedex.ui.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class BossChooseTypeView_ViewBinding implements Unbinder {
  private BossChooseTypeView target;

  /**
   * Each lookup throws if its id is absent under source or its view has a different class. The
   * quoted text names the field in that error. Note that the id choose_time fills the field
   * chooseTimeRg.
   */
  @UiThread
  public BossChooseTypeView_ViewBinding(BossChooseTypeView target, View source) {
    this.target = target;

    target.one_day_layout = Utils.findRequiredViewAsType(source, R.id.one_day_layout, "field 'one_day_layout'", LinearLayout.class);
    target.one_day_checkbox = Utils.findRequiredViewAsType(source, R.id.one_day_checkbox, "field 'one_day_checkbox'", RadioButton.class);
    target.time_check_box = Utils.findRequiredViewAsType(source, R.id.time_check_box, "field 'time_check_box'", RadioButton.class);
    target.deep_checkbox = Utils.findRequiredViewAsType(source, R.id.deep_checkbox, "field 'deep_checkbox'", CheckBox.class);
    target.nodeep_checkbox = Utils.findRequiredViewAsType(source, R.id.nodeep_checkbox, "field 'nodeep_checkbox'", CheckBox.class);
    target.finish_checkbox = Utils.findRequiredViewAsType(source, R.id.finish_checkbox, "field 'finish_checkbox'", CheckBox.class);
    target.no_start_checkbox = Utils.findRequiredViewAsType(source, R.id.no_start_checkbox, "field 'no_start_checkbox'", CheckBox.class);
    target.start_checkBox = Utils.findRequiredViewAsType(source, R.id.start_checkBox, "field 'start_checkBox'", CheckBox.class);
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", Button.class);
    target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", Button.class);
    target.chooseTimeRg = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'chooseTimeRg'", RadioGroup.class);
  }

  /**
   * Clears target before the fields, so a repeated unbind throws IllegalStateException rather than
   * running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    BossChooseTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one_day_layout = null;
    target.one_day_checkbox = null;
    target.time_check_box = null;
    target.deep_checkbox = null;
    target.nodeep_checkbox = null;
    target.finish_checkbox = null;
    target.no_start_checkbox = null;
    target.start_checkBox = null;
    target.cancel_btn = null;
    target.sure_btn = null;
    target.chooseTimeRg = null;
  }
}
