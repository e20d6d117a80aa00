/*
 * Binds the single department-name text view of a chosen-departments chip onto a selectItem and
 * nulls it on unbind. A second unbind throws.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class MemoSelectDepartmentActivity$selectItem_ViewBinding implements Unbinder {
  private MemoSelectDepartmentActivity.selectItem target;

  @UiThread
  public MemoSelectDepartmentActivity$selectItem_ViewBinding(
      MemoSelectDepartmentActivity.selectItem target, View source) {
    this.target = target;

    // The field keeps its name tvTepartment, while the layout ID it is read from is tv_department.
    target.tvTepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvTepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoSelectDepartmentActivity.selectItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTepartment = null;
  }
}
