/*
 * Binds and releases the two views of one list row holder: the constructor looks up a TextView and
 * a plain View inside the row's root view and stores them in the holder's fields, and unbind sets
 * both back to null.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class XiZuoDialog$Item_StringArr_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind clears it first, so a second unbind call hits the null check.
   */
  private XiZuoDialog.Item_StringArr target;

  @UiThread
  public XiZuoDialog$Item_StringArr_ViewBinding(XiZuoDialog.Item_StringArr target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvItemDialogList = Utils.findRequiredViewAsType(source, R.id.tv_item_dialog_list, "field 'tvItemDialogList'", TextView.class);
    target.vItemDialogList = Utils.findRequiredView(source, R.id.v_item_dialog_list, "field 'vItemDialogList'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XiZuoDialog.Item_StringArr target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemDialogList = null;
    target.vItemDialogList = null;
  }
}
