/*
 * Fills the view fields of a CultivateListActivity from its layout and clears them again. Either
 * constructor looks up twelve views by id under a root view and stores each one, cast to its
 * declared type, into the matching activity field. unbind later nulls those same twelve fields and
 * detaches from the activity, and it may run only once per binding.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;
import com.midedex.view.ptr.MyPtrClassicFrameLayout;
import com.midedex.view.HorizontalListView;

public class CultivateListActivity_ViewBinding implements Unbinder {
  private CultivateListActivity target;

  @UiThread
  public CultivateListActivity_ViewBinding(CultivateListActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CultivateListActivity_ViewBinding(CultivateListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field text only feeds that error message, so a layout missing any of these ids
    // fails at bind time rather than later with a null field.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.mprmCultivate = Utils.findRequiredViewAsType(source, R.id.mprm_cultivate, "field 'mprmCultivate'", MyPtrClassicFrameLayout.class);
    target.elvCultivateList = Utils.findRequiredViewAsType(source, R.id.elv_cultivate_list, "field 'elvCultivateList'", ListView.class);
    target.hlvCatalogue = Utils.findRequiredViewAsType(source, R.id.hlv_catalogue, "field 'hlvCatalogue'", HorizontalListView.class);
    target.tvIssueCultivate = Utils.findRequiredViewAsType(source, R.id.tv_issue_cultivate, "field 'tvIssueCultivate'", TextView.class);
    target.llOperation1 = Utils.findRequiredViewAsType(source, R.id.ll_operation_1, "field 'llOperation1'", LinearLayout.class);
    target.tvShear = Utils.findRequiredViewAsType(source, R.id.tv_shear, "field 'tvShear'", TextView.class);
    target.llOperation2 = Utils.findRequiredViewAsType(source, R.id.ll_operation_2, "field 'llOperation2'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvRechristen = Utils.findRequiredViewAsType(source, R.id.tv_rechristen, "field 'tvRechristen'", TextView.class);
    target.tvAddFolder = Utils.findRequiredViewAsType(source, R.id.tv_add_folder, "field 'tvAddFolder'", TextView.class);
    target.tvMoveCultivate = Utils.findRequiredViewAsType(source, R.id.tv_move_cultivate, "field 'tvMoveCultivate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CultivateListActivity target = this.target;
    // A second unbind finds target already null and throws, so double unbinding is an error rather
    // than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer keeps the activity reachable once
    // unbind returns.
    this.target = null;

    // Nulling the view fields lets the views be released while the activity object itself lives
    // on.
    target.actionBar = null;
    target.mprmCultivate = null;
    target.elvCultivateList = null;
    target.hlvCatalogue = null;
    target.tvIssueCultivate = null;
    target.llOperation1 = null;
    target.tvShear = null;
    target.llOperation2 = null;
    target.tvDelete = null;
    target.tvRechristen = null;
    target.tvAddFolder = null;
    target.tvMoveCultivate = null;
  }
}
