/*
 * Binds the activity's annotated view fields by looking up each view ID under a root view and
 * assigning it with the declared type. The one-argument constructor uses the window's decor view
 * as that root. unbind clears the same fields and may run only once.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class CityMoerSelectActivity_ViewBinding implements Unbinder {
  private CityMoerSelectActivity target;

  @UiThread
  public CityMoerSelectActivity_ViewBinding(CityMoerSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityMoerSelectActivity_ViewBinding(CityMoerSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type; the string names
    // the field in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.actionBarF = Utils.findRequiredViewAsType(source, R.id.action_bar_f, "field 'actionBarF'", RelativeLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.ivClearEd = Utils.findRequiredViewAsType(source, R.id.iv_clear_ed, "field 'ivClearEd'", ImageView.class);
    target.lvCitySearch = Utils.findRequiredViewAsType(source, R.id.lv_city_search, "field 'lvCitySearch'", ListView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityMoerSelectActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so every later unbind fails.
    this.target = null;

    target.actionBar = null;
    target.actionBarF = null;
    target.editSearch = null;
    target.lvCity = null;
    target.ivClearEd = null;
    target.lvCitySearch = null;
    target.province = null;
  }
}
