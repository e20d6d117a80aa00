/*
 * Connects FielMenagerActivity's view fields to the views with matching IDs and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the search root.
 * findRequiredViewAsType looks each ID up and casts the view to the field's type, throwing when
 * the view is missing.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;
import com.midedex.view.HorizontalListView;
import com.midedex.view.ptr.MyPtrClassicFrameLayout;

public class FielMenagerActivity_ViewBinding implements Unbinder {
  private FielMenagerActivity target;

  @UiThread
  public FielMenagerActivity_ViewBinding(FielMenagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FielMenagerActivity_ViewBinding(FielMenagerActivity target, View source) {
    this.target = target;

    // Each lookup carries the field's name so a failure message can say which binding broke.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.llFielTitile = Utils.findRequiredViewAsType(source, R.id.ll_fiel_titile, "field 'llFielTitile'", LinearLayout.class);
    target.hlvCatalogue = Utils.findRequiredViewAsType(source, R.id.hlv_catalogue, "field 'hlvCatalogue'", HorizontalListView.class);
    target.lvCatalogueFeli = Utils.findRequiredViewAsType(source, R.id.lv_catalogue_feli, "field 'lvCatalogueFeli'", ListView.class);
    target.rlNoseeList = Utils.findRequiredViewAsType(source, R.id.rl_nosee_list, "field 'rlNoseeList'", RelativeLayout.class);
    target.mptrFiel = Utils.findRequiredViewAsType(source, R.id.mptr_fiel, "field 'mptrFiel'", MyPtrClassicFrameLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FielMenagerActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.llFielTitile = null;
    target.hlvCatalogue = null;
    target.lvCatalogueFeli = null;
    target.rlNoseeList = null;
    target.mptrFiel = null;
    target.scrollview = null;
  }
}
