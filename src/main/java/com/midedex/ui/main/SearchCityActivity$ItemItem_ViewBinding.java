/*
 * Fills the letter header and name fields of a SearchCityActivity.ItemItem city row from its
 * inflated city_item view. unbind clears both fields and may be called only once.
 */
package com.midedex.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SearchCityActivity$ItemItem_ViewBinding implements Unbinder {
  private SearchCityActivity.ItemItem target;

  @UiThread
  public SearchCityActivity$ItemItem_ViewBinding(SearchCityActivity.ItemItem target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw. The message then
    // names the field given in quotes.
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'indexTv'", TextView.class);
    target.city_name_tv = Utils.findRequiredViewAsType(source, R.id.city_name_tv, "field 'city_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityActivity.ItemItem target = this.target;
    // After this, the binding is spent and a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTv = null;
    target.city_name_tv = null;
  }
}
