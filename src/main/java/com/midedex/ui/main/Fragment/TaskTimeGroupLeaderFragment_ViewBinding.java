/*
 * Wires a fragment's view fields to the views of an inflated layout and later releases them. The
 * constructor lets the base list-fragment binding fill its own fields first, then looks up each
 * view by id under the source view and stores it, cast, in the fragment's field. Calling unbind
 * once clears those fields and then the base bindings, and a second call fails.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.midedex.base.BaseListFragment_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;
import com.midedex.view.HorizontalListView;

public class TaskTimeGroupLeaderFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as already cleared.
   */
  private TaskTimeGroupLeaderFragment target;

  @UiThread
  public TaskTimeGroupLeaderFragment_ViewBinding(TaskTimeGroupLeaderFragment target,
      View source) {
    // The base binding runs first, so fields declared by the base list fragment are set before
    // this class's own.
    super(target, source);

    this.target = target;

    // Each required lookup finds the view by id under source and casts it to the given class; if
    // the id is missing, ButterKnife throws, naming the quoted field in the message.
    target.ivNodataTishi = Utils.findRequiredViewAsType(source, R.id.iv_nodata_add, "field 'ivNodataTishi'", TextView.class);
    // Without a class argument this returns the view as a plain View.
    target.rlNodata = Utils.findRequiredView(source, R.id.ic_nodata, "field 'rlNodata'");
    target.hlvSiteType = Utils.findRequiredViewAsType(source, R.id.hlv_site_type, "field 'hlvSiteType'", HorizontalListView.class);
    target.rlSiteType = Utils.findRequiredViewAsType(source, R.id.rl_site_type, "field 'rlSiteType'", RelativeLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.edTaskSearch = Utils.findRequiredViewAsType(source, R.id.ed_task_search, "field 'edTaskSearch'", EditText.class);
    target.ivRemoveSearch = Utils.findRequiredViewAsType(source, R.id.iv_remove_search, "field 'ivRemoveSearch'", ImageView.class);
    target.main_context_drawer_layout = Utils.findRequiredViewAsType(source, R.id.main_context_drawer_layout, "field 'main_context_drawer_layout'", RelativeLayout.class);
    target.transparent_layout = Utils.findRequiredViewAsType(source, R.id.transparent_layout, "field 'transparent_layout'", LinearLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.roor_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'roor_view'", RelativeLayout.class);
    target.boss_remind_tv = Utils.findRequiredViewAsType(source, R.id.boss_remind_tv, "field 'boss_remind_tv'", TextView.class);
    target.add_task = Utils.findRequiredViewAsType(source, R.id.add_task, "field 'add_task'", ImageView.class);
    target.screen_iv = Utils.findRequiredViewAsType(source, R.id.screen_iv, "field 'screen_iv'", ImageView.class);
    target.group_leader_search_layout = Utils.findRequiredViewAsType(source, R.id.group_leader_search_layout, "field 'group_leader_search_layout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    TaskTimeGroupLeaderFragment target = this.target;
    // Copying then nulling the field means a repeated unbind sees null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding references to these views.
    target.ivNodataTishi = null;
    target.rlNodata = null;
    target.hlvSiteType = null;
    target.rlSiteType = null;
    target.tvTop = null;
    target.edTaskSearch = null;
    target.ivRemoveSearch = null;
    target.main_context_drawer_layout = null;
    target.transparent_layout = null;
    target.actionBar = null;
    target.roor_view = null;
    target.boss_remind_tv = null;
    target.add_task = null;
    target.screen_iv = null;
    target.group_leader_search_layout = null;

    // Base fields are cleared last, the reverse of the order in which they were bound.
    super.unbind();
  }
}
