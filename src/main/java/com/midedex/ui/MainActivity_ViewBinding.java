/*
 * Binds MainActivity's view fields to views from its layout and clears them again. The
 * one-argument constructor searches the window's decor view, so it works only after
 * setContentView. The two-argument constructor fills each field in turn from the given root, and
 * unbind sets every field back to null once.
 */
package com.midedex.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.midedex.R;

/**
 * Holds the only link between the binding and its activity, which unbind breaks.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the binding as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view holds the whole window, so ids are found anywhere in the activity's content,
    // drawer panels included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The target is saved first so that unbind can later clear the same activity's fields.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the quoted field description when
    // the id is absent from source or the view has another type. Fields are set in this order, so
    // if a lookup fails, the earlier fields stay assigned and the later ones do not. Removing or
    // retyping any of these ids in the layout therefore stops the activity when it binds.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatar_layout, "field 'avatarLayout'", RelativeLayout.class);
    target.languageLayout = Utils.findRequiredViewAsType(source, R.id.language_layout, "field 'languageLayout'", LinearLayout.class);
    target.informationLayout = Utils.findRequiredViewAsType(source, R.id.information_layout, "field 'informationLayout'", LinearLayout.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'cityLayout'", LinearLayout.class);
    target.guanlianUserLayout = Utils.findRequiredViewAsType(source, R.id.guanlian_user_layout, "field 'guanlianUserLayout'", LinearLayout.class);
    target.copyLayout = Utils.findRequiredViewAsType(source, R.id.copy_layout, "field 'copyLayout'", LinearLayout.class);
    target.hellpLayout = Utils.findRequiredViewAsType(source, R.id.hellp_layout, "field 'hellpLayout'", LinearLayout.class);
    target.peixuanLayout = Utils.findRequiredViewAsType(source, R.id.peixuan_layout, "field 'peixuanLayout'", LinearLayout.class);
    target.exitLayout = Utils.findRequiredViewAsType(source, R.id.exit_layout, "field 'exitLayout'", LinearLayout.class);
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", TextView.class);
    target.rlCloseDl = Utils.findRequiredViewAsType(source, R.id.rl_close_dl, "field 'rlCloseDl'", RelativeLayout.class);
    target.rlLeftDrawe = Utils.findRequiredViewAsType(source, R.id.rl_left_drawe, "field 'rlLeftDrawe'", RelativeLayout.class);
    // The layout view with this id must be a DrawerLayout, or binding fails.
    target.dlMainLogin = Utils.findRequiredViewAsType(source, R.id.dl_mainLogin, "field 'dlMainLogin'", DrawerLayout.class);
    target.beiwangluLayout = Utils.findRequiredViewAsType(source, R.id.beiwanglu_layout, "field 'beiwangluLayout'", LinearLayout.class);
    target.testLayout = Utils.findRequiredViewAsType(source, R.id.test_layout, "field 'testLayout'", LinearLayout.class);
    target.wenjuanLayout = Utils.findRequiredViewAsType(source, R.id.wenjuan_layout, "field 'wenjuanLayout'", LinearLayout.class);
    target.dakaLayout = Utils.findRequiredViewAsType(source, R.id.daka_layout, "field 'dakaLayout'", LinearLayout.class);
    target.qingjiaLayout = Utils.findRequiredViewAsType(source, R.id.qingjia_layout, "field 'qingjiaLayout'", LinearLayout.class);
    target.depthCleaningLayout = Utils.findRequiredViewAsType(source, R.id.depth_cleaning_layout, "field 'depthCleaningLayout'", LinearLayout.class);
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", LinearLayout.class);
    target.baobiaoLayout = Utils.findRequiredViewAsType(source, R.id.baobiao_layout, "field 'baobiaoLayout'", LinearLayout.class);
    target.lizhiLayout = Utils.findRequiredViewAsType(source, R.id.lizhi_layout, "field 'lizhiLayout'", LinearLayout.class);
    target.permissionLayout = Utils.findRequiredViewAsType(source, R.id.permission_layout, "field 'permissionLayout'", LinearLayout.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", LinearLayout.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    // Both animation fields must be LottieAnimationView instances in the layout.
    target.animationPointView = Utils.findRequiredViewAsType(source, R.id.animation_point_view, "field 'animationPointView'", LottieAnimationView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.scMainLift = Utils.findRequiredViewAsType(source, R.id.sc_main_lift, "field 'scMainLift'", ScrollView.class);
    target.rlLift = Utils.findRequiredViewAsType(source, R.id.rl_lift, "field 'rlLift'", RelativeLayout.class);
    // The view with this id is looked up and cast as a LinearLayout, so the layout element and the
    // field type have to stay LinearLayout or a subclass of it.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", LinearLayout.class);
    // This id must resolve to a FrameLayout.
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws here, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated call fail fast at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. Any code that uses
    // these fields after unbinding gets a NullPointerException.
    target.rlContent = null;
    target.rgMain = null;
    target.avatarIv = null;
    target.nameText = null;
    target.avatarLayout = null;
    target.languageLayout = null;
    target.informationLayout = null;
    target.cityLayout = null;
    target.guanlianUserLayout = null;
    target.copyLayout = null;
    target.hellpLayout = null;
    target.peixuanLayout = null;
    target.exitLayout = null;
    target.exit = null;
    target.rlCloseDl = null;
    target.rlLeftDrawe = null;
    target.dlMainLogin = null;
    target.beiwangluLayout = null;
    target.testLayout = null;
    target.wenjuanLayout = null;
    target.dakaLayout = null;
    target.qingjiaLayout = null;
    target.depthCleaningLayout = null;
    target.fileLayout = null;
    target.baobiaoLayout = null;
    target.lizhiLayout = null;
    target.permissionLayout = null;
    target.settingLayout = null;
    target.tvVersionCode = null;
    target.tvTitleBar = null;
    target.animationPointView = null;
    target.animationView = null;
    target.scMainLift = null;
    target.rlLift = null;
    target.noScrollViewPager = null;
    target.fragmentLayout = null;
    target.tvUserType = null;
  }
}
