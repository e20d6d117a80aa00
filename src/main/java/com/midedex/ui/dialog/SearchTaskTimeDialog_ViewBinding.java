/*
 * Binds the two buttons and three check boxes of a SearchTaskTimeDialog from a root view the
 * caller supplies, such as its inflated view field, and sets them to null on unbind. Unlike the
 * dialog bindings, it has only the two-argument constructor, since the target has no window to
 * search.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SearchTaskTimeDialog_ViewBinding implements Unbinder {
  private SearchTaskTimeDialog target;

  @UiThread
  public SearchTaskTimeDialog_ViewBinding(SearchTaskTimeDialog target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from source
    // or the view is not of the stated class.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    target.isOneself_checkBox = Utils.findRequiredViewAsType(source, R.id.isOneself_checkBox, "field 'isOneself_checkBox'", CheckBox.class);
    target.have_proble_checkBox = Utils.findRequiredViewAsType(source, R.id.have_proble_checkBox, "field 'have_proble_checkBox'", CheckBox.class);
    target.start_checkBox = Utils.findRequiredViewAsType(source, R.id.start_checkBox, "field 'start_checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTaskTimeDialog target = this.target;
    // Once target has been cleared, any later unbind fails here instead of writing to a released
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.btn_commit = null;
    target.isOneself_checkBox = null;
    target.have_proble_checkBox = null;
    target.start_checkBox = null;
  }
}
