/*
 * Binds SearchCityActivity's action bar, both recycler views, the cancel button, the search field
 * and the location label. It builds on BaseListPingYinActivity_ViewBinding, which binds the base
 * activity's fields. The one-argument constructor searches the window's decor view, so the content
 * view must be set first.
 */
package com.midedex.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.midedex.base.BaseListPingYinActivity_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class SearchCityActivity_ViewBinding extends BaseListPingYinActivity_ViewBinding {
  private SearchCityActivity target;

  @UiThread
  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCityActivity_ViewBinding(SearchCityActivity target, View source) {
    // The base binding runs before these lookups, so inherited fields are bound first.
    super(target, source);

    this.target = target;

    // Each lookup throws if recyclerview_pingyin lacks the id or the view has another type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.xuanzeListview = Utils.findRequiredViewAsType(source, R.id.xuanzeListview, "field 'xuanzeListview'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editText'", EditText.class);
    target.searchListview = Utils.findRequiredViewAsType(source, R.id.searchListview, "field 'searchListview'", RecyclerView.class);
    target.local_type = Utils.findRequiredViewAsType(source, R.id.local_type, "field 'local_type'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCityActivity target = this.target;
    // Clearing target first means a second unbind throws before super.unbind is reached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.xuanzeListview = null;
    target.cancel = null;
    target.editText = null;
    target.searchListview = null;
    target.local_type = null;

    // The subclass fields are cleared first and the base binding is released last, the reverse of
    // the constructor's order.
    super.unbind();
  }
}
