/*
 * Binds the five views of one main-list department row (index letter, name, phone, check button
 * and content layout) from the row's view onto an adapterItem, and clears them again on unbind.
 * The constructor must run before the row's handleData touches these fields.
 * Utils.findRequiredViewAsType fails at once if a view ID is missing or has another type.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class MemoSelectDepartmentActivity$adapterItem_ViewBinding implements Unbinder {
  private MemoSelectDepartmentActivity.adapterItem target;

  @UiThread
  public MemoSelectDepartmentActivity$adapterItem_ViewBinding(
      MemoSelectDepartmentActivity.adapterItem target, View source) {
    this.target = target;

    target.mIndexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'mIndexTv'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mButtonCheck = Utils.findRequiredViewAsType(source, R.id.button_check, "field 'mButtonCheck'", TextView.class);
    target.mContextLayout = Utils.findRequiredViewAsType(source, R.id.context_layout, "field 'mContextLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoSelectDepartmentActivity.adapterItem target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a later unbind call fails here
    // instead of clearing the fields again.
    this.target = null;

    target.mIndexTv = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mButtonCheck = null;
    target.mContextLayout = null;
  }
}
