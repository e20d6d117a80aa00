/*
 * Injects the member search screen's action bar, clear icon, result list and search box into the
 * activity's fields. No listeners are set here; the activity wires its own in init. unbind nulls
 * the stored target and then each field, and a second unbind throws.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class SelectUserSearchActivity_ViewBinding implements Unbinder {
  private SelectUserSearchActivity target;

  @UiThread
  public SelectUserSearchActivity_ViewBinding(SelectUserSearchActivity target) {
    // Binding from the decor view covers every id placed in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserSearchActivity_ViewBinding(SelectUserSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change fails at bind time.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.ivSelectSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_select_search_clear, "field 'ivSelectSearchClear'", ImageView.class);
    target.lvNoselectUser = Utils.findRequiredViewAsType(source, R.id.lv_noselect_user, "field 'lvNoselectUser'", ListView.class);
    target.edSearchText = Utils.findRequiredViewAsType(source, R.id.ed_search_text, "field 'edSearchText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserSearchActivity target = this.target;
    // The null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ivSelectSearchClear = null;
    target.lvNoselectUser = null;
    target.edSearchText = null;
  }
}
