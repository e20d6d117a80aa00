/*
 * Binds the picker's action bar, both recycler views, the search field and the default layout,
 * after the base class binds its own views. Unbind releases them in reverse: this class's fields
 * first, then the base class's.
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

public class MemoSelectUserActivity_ViewBinding extends BaseListPingYinActivity_ViewBinding {
  private MemoSelectUserActivity target;

  @UiThread
  public MemoSelectUserActivity_ViewBinding(MemoSelectUserActivity target) {
    // The window's decor view is the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoSelectUserActivity_ViewBinding(MemoSelectUserActivity target, View source) {
    // The base bindings run first, so the base class's views are set before this class's own.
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
    MemoSelectUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.select_recyclerView = null;
    target.ed_search_text = null;
    target.search_recyclerView = null;
    target.default_layout = null;

    // Unbinding a second time throws before reaching the base class.
    super.unbind();
  }
}
