/*
 * Binds the activity's action bar, both recycler views, the search field and the default layout
 * after the base class binding has bound its own views. unbind clears these fields and then lets
 * the base class clear its fields. A missing or wrongly typed view makes construction fail, and a
 * second unbind throws.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.midedex.base.BaseListPingYinActivity_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class MemoSelectDepartmentActivity_ViewBinding extends BaseListPingYinActivity_ViewBinding {
  private MemoSelectDepartmentActivity target;

  @UiThread
  public MemoSelectDepartmentActivity_ViewBinding(MemoSelectDepartmentActivity target) {
    // With no view given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoSelectDepartmentActivity_ViewBinding(MemoSelectDepartmentActivity target,
      View source) {
    // The base class binding runs first, so its views are bound before these five.
    super(target, source);

    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.select_recyclerView = Utils.findRequiredViewAsType(source, R.id.select_recyclerView, "field 'select_recyclerView'", RecyclerView.class);
    target.ed_search_text = Utils.findRequiredViewAsType(source, R.id.ed_search_text, "field 'ed_search_text'", EditText.class);
    target.search_recyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'search_recyclerView'", RecyclerView.class);
    target.default_layout = Utils.findRequiredViewAsType(source, R.id.default_layout, "field 'default_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MemoSelectDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.select_recyclerView = null;
    target.ed_search_text = null;
    target.search_recyclerView = null;
    target.default_layout = null;

    // Runs the base class unbind only after this class's fields are cleared. It is reached only on
    // the first call, because a repeated call throws above.
    super.unbind();
  }
}
