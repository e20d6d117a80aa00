/*
 * Wires ten views of the dialog's content into GameSucceedDialog's fields, including the two
 * Lottie animation views, and clears them again on unbind. The lookup happens once, at
 * construction, against a root view. Each required lookup throws an exception naming the field
 * when the id is missing or the view has a different class. A layout change that drops or retypes
 * one of these ids therefore fails here rather than later.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.midedex.ui.R;

public class GameSucceedDialog_ViewBinding implements Unbinder {
  private GameSucceedDialog target;

  @UiThread
  public GameSucceedDialog_ViewBinding(GameSucceedDialog target) {
    // The decor view covers the whole window, so the ids are found wherever the dialog's layout
    // placed them, provided that layout was set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameSucceedDialog_ViewBinding(GameSucceedDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGameMony = Utils.findRequiredViewAsType(source, R.id.tv_game_mony, "field 'tvGameMony'", TextView.class);
    target.tvGameIntegral = Utils.findRequiredViewAsType(source, R.id.tv_game_integral, "field 'tvGameIntegral'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.rlGameMony = Utils.findRequiredViewAsType(source, R.id.rl_game_mony, "field 'rlGameMony'", RelativeLayout.class);
    target.rlGameIntegral = Utils.findRequiredViewAsType(source, R.id.rl_game_integral, "field 'rlGameIntegral'", RelativeLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    target.animationAddView = Utils.findRequiredViewAsType(source, R.id.animation_add_view, "field 'animationAddView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSucceedDialog target = this.target;
    // Guards against unbinding twice: target is set to null before the fields, so a second call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGameMony = null;
    target.tvGameIntegral = null;
    target.tvOk = null;
    target.tvClear = null;
    target.rlGameMony = null;
    target.rlGameIntegral = null;
    target.animationView = null;
    target.llDialog = null;
    target.animationAddView = null;
  }
}
