/*
 * Binds nineteen views from an inflated layout into a HomeGameFragment's fields, and later clears
 * them. The constructor looks up each view by resource id inside the given source view and assigns
 * it, typed, to the matching field. unbind nulls the same fields and drops the fragment reference.
 * Construction must therefore come before unbind, and unbind succeeds only once per instance.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class HomeGameFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; a null value here is what marks the bindings as
   * already cleared.
   */
  private HomeGameFragment target;

  @UiThread
  public HomeGameFragment_ViewBinding(HomeGameFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails if the id is absent from source or the view is not the
    // requested class. The quoted text names the field in that failure message.
    target.tvGameRule = Utils.findRequiredViewAsType(source, R.id.tv_game_rule, "field 'tvGameRule'", TextView.class);
    target.nlvPour = Utils.findRequiredViewAsType(source, R.id.nlv_pour, "field 'nlvPour'", ListView.class);
    target.rlAddPour = Utils.findRequiredViewAsType(source, R.id.rl_add_pour, "field 'rlAddPour'", RelativeLayout.class);
    target.tvJackpotNum = Utils.findRequiredViewAsType(source, R.id.tv_jackpot_num, "field 'tvJackpotNum'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_time_minute, "field 'tvTimeMinute'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.ivAddPour = Utils.findRequiredViewAsType(source, R.id.iv_add_pour, "field 'ivAddPour'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    target.tvWinOne = Utils.findRequiredViewAsType(source, R.id.tv_win_one, "field 'tvWinOne'", TextView.class);
    target.llWinOne = Utils.findRequiredViewAsType(source, R.id.ll_win_one, "field 'llWinOne'", LinearLayout.class);
    target.tvWinTwo = Utils.findRequiredViewAsType(source, R.id.tv_win_two, "field 'tvWinTwo'", TextView.class);
    target.llWinTwo = Utils.findRequiredViewAsType(source, R.id.ll_win_two, "field 'llWinTwo'", LinearLayout.class);
    target.tvWinThree = Utils.findRequiredViewAsType(source, R.id.tv_win_three, "field 'tvWinThree'", TextView.class);
    target.llWinThree = Utils.findRequiredViewAsType(source, R.id.ll_win_three, "field 'llWinThree'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.nclGame = Utils.findRequiredViewAsType(source, R.id.ncl_game, "field 'nclGame'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the fragment into a local first lets the method null this.target before touching the
    // fragment's fields, so even a partial clear counts as done.
    HomeGameFragment target = this.target;
    // A second unbind, or an unbind after a failed clear, ends here rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding onto a view hierarchy that may already
    // be destroyed.
    target.tvGameRule = null;
    target.nlvPour = null;
    target.rlAddPour = null;
    target.tvJackpotNum = null;
    target.tvTimeHour = null;
    target.tvTimeMinute = null;
    target.tvTimeSecond = null;
    target.ivAddPour = null;
    target.tvIntegral = null;
    target.rlActionbar = null;
    target.ivCalendar = null;
    target.tvWinOne = null;
    target.llWinOne = null;
    target.tvWinTwo = null;
    target.llWinTwo = null;
    target.tvWinThree = null;
    target.llWinThree = null;
    target.tvMoney = null;
    target.nclGame = null;
  }
}
