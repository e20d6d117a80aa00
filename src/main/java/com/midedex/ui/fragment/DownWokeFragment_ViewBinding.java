/*
 * Wires the views of a DownWokeFragment's layout into that fragment's fields and later clears
 * them, in the form ButterKnife uses for its binders. The constructor looks up each view by
 * resource id in the given root view and casts it to the field's type. unbind drops the reference
 * to the fragment and nulls every field the constructor set. The constructor must run on an
 * inflated root before the fragment uses these fields, and unbind may be called only once.
 */
package com.midedex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.midedex.ui.R;
import com.midedex.view.DiffuseView;

public class DownWokeFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it is set to null as soon as unbinding starts.
   */
  private DownWokeFragment target;

  /**
   * Each lookup throws if the id is missing from the source view's tree or the view is not of the
   * stated class. The quoted field name is used in that error message.
   */
  @UiThread
  public DownWokeFragment_ViewBinding(DownWokeFragment target, View source) {
    this.target = target;

    // The map view is bound here like any other view.
    target.tmvUpWoke = Utils.findRequiredViewAsType(source, R.id.tmv_up_woke, "field 'tmvUpWoke'", TextureMapView.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.ivTishiIcon = Utils.findRequiredViewAsType(source, R.id.iv_tishi_icon, "field 'ivTishiIcon'", ImageView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.diffuseView = Utils.findRequiredViewAsType(source, R.id.diffuseView, "field 'diffuseView'", DiffuseView.class);
    target.tvWokeClock = Utils.findRequiredViewAsType(source, R.id.tv_woke_clock, "field 'tvWokeClock'", TextView.class);
    target.ivWokeRight = Utils.findRequiredViewAsType(source, R.id.iv_woke_right, "field 'ivWokeRight'", ImageView.class);
    target.tvWokeTime = Utils.findRequiredViewAsType(source, R.id.tv_woke_time, "field 'tvWokeTime'", TextView.class);
    target.rlWokeClock = Utils.findRequiredViewAsType(source, R.id.rl_woke_clock, "field 'rlWokeClock'", RelativeLayout.class);
    target.nlvWokeList = Utils.findRequiredViewAsType(source, R.id.nlv_woke_list, "field 'nlvWokeList'", ListView.class);
    target.sdrWorke = Utils.findRequiredViewAsType(source, R.id.sdr_worke, "field 'sdrWorke'", SlidingDrawer.class);
    target.tvAritName = Utils.findRequiredViewAsType(source, R.id.tv_arit_name, "field 'tvAritName'", TextView.class);
    target.tvOpenList = Utils.findRequiredViewAsType(source, R.id.tv_open_list, "field 'tvOpenList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownWokeFragment target = this.target;
    // A second unbind call ends up here, because the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binder no longer keeps the fragment reachable.
    this.target = null;

    // These are the same fourteen fields the constructor assigned, in the same order.
    target.tmvUpWoke = null;
    target.rlMap = null;
    target.ivTishiIcon = null;
    target.tvTishi = null;
    target.rlNodata = null;
    target.diffuseView = null;
    target.tvWokeClock = null;
    target.ivWokeRight = null;
    target.tvWokeTime = null;
    target.rlWokeClock = null;
    target.nlvWokeList = null;
    target.sdrWorke = null;
    target.tvAritName = null;
    target.tvOpenList = null;
  }
}
