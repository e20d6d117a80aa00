/*
 * Binds the four views of a LanguageSwichActivity into its fields and nulls them on unbind. The
 * four are the language list, an animation view and the two title bar views.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class LanguageSwichActivity_ViewBinding implements Unbinder {
  private LanguageSwichActivity target;

  @UiThread
  public LanguageSwichActivity_ViewBinding(LanguageSwichActivity target) {
    // The decor view is the search root, so the ids may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSwichActivity_ViewBinding(LanguageSwichActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, naming the quoted
    // field.
    target.lvLanguageSelect = Utils.findRequiredViewAsType(source, R.id.lv_language_select, "field 'lvLanguageSelect'", ListView.class);
    target.animationPointView = Utils.findRequiredViewAsType(source, R.id.animation_point_view, "field 'animationPointView'", LottieAnimationView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.actionBarF = Utils.findRequiredViewAsType(source, R.id.action_bar_f, "field 'actionBarF'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSwichActivity target = this.target;
    // Calling unbind twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLanguageSelect = null;
    target.animationPointView = null;
    target.actionBar = null;
    target.actionBarF = null;
  }
}
