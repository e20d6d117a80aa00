/*
 * Binds the five views of one AddCarNumItem row to its fields, using Butter Knife's required-view
 * lookup. Each lookup casts to the declared type and fails if the id is missing from the source
 * view. unbind drops the reference to the row and sets all five fields to null. A second unbind
 * throws IllegalStateException because the target is already cleared.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class AddCarNumFragment$AddCarNumItem_ViewBinding implements Unbinder {
  private AddCarNumFragment.AddCarNumItem target;

  @UiThread
  public AddCarNumFragment$AddCarNumItem_ViewBinding(AddCarNumFragment.AddCarNumItem target,
      View source) {
    this.target = target;

    target.car_num = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'car_num'", TextView.class);
    target.people_num = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'people_num'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.note_item_layout = Utils.findRequiredViewAsType(source, R.id.note_item_layout, "field 'note_item_layout'", RelativeLayout.class);
    target.nikename = Utils.findRequiredViewAsType(source, R.id.nikename, "field 'nikename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarNumFragment.AddCarNumItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_num = null;
    target.people_num = null;
    target.tv_delete = null;
    target.note_item_layout = null;
    target.nikename = null;
  }
}
