/*
 * ButterKnife binder for GroupLeaderTaskChooseView that ButterKnife.bind reaches through the
 * naming convention. The constructor looks up each annotated view by id in the given source view
 * and stores it in the target's field. unbind later sets those same fields back to null and drops
 * the target reference.
 */
package com.midedex.ui.main.taskdetails.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class GroupLeaderTaskChooseView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards, which marks the binding as cleared.
   */
  private GroupLeaderTaskChooseView target;

  @UiThread
  public GroupLeaderTaskChooseView_ViewBinding(GroupLeaderTaskChooseView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.tvZhijian = Utils.findRequiredViewAsType(source, R.id.tv_zhijian, "field 'tvZhijian'", TextView.class);
    target.zao_checkbox = Utils.findRequiredViewAsType(source, R.id.zao_checkbox, "field 'zao_checkbox'", CheckBox.class);
    target.zhong_check_box = Utils.findRequiredViewAsType(source, R.id.zhong_check_box, "field 'zhong_check_box'", CheckBox.class);
    target.wan_check_box = Utils.findRequiredViewAsType(source, R.id.wan_check_box, "field 'wan_check_box'", CheckBox.class);
    target.finish_checkbox = Utils.findRequiredViewAsType(source, R.id.finish_checkbox, "field 'finish_checkbox'", CheckBox.class);
    target.no_start_checkbox = Utils.findRequiredViewAsType(source, R.id.no_start_checkbox, "field 'no_start_checkbox'", CheckBox.class);
    target.start_checkBox = Utils.findRequiredViewAsType(source, R.id.start_checkBox, "field 'start_checkBox'", CheckBox.class);
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", Button.class);
    target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLeaderTaskChooseView target = this.target;
    // A second unbind finds target null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.tvZhijian = null;
    target.zao_checkbox = null;
    target.zhong_check_box = null;
    target.wan_check_box = null;
    target.finish_checkbox = null;
    target.no_start_checkbox = null;
    target.start_checkBox = null;
    target.cancel_btn = null;
    target.sure_btn = null;
  }
}
