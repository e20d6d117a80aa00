/*
 * Connects LogingActivity's view fields and click handlers to the views in its layout, and undoes
 * that on unbind. The constructor looks up each required view by ID and casts it to the field's
 * type. For the three clickable views it also keeps a reference and attaches a debouncing listener
 * that forwards to the activity. unbind nulls the target first, then every field, then detaches
 * the three listeners, so a second call fails instead of touching cleared state.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.CustomVideoView;

public class LogingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value here is how a repeated unbind is detected.
   */
  private LogingActivity target;

  /**
   * The three click views are held here only so that unbind can remove their listeners.
   */
  private View viewTvLoginForget;

  private View viewTvLogin;

  private View viewIvMoreUsername;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * activity window.
   */
  @UiThread
  public LogingActivity_ViewBinding(LogingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogingActivity_ViewBinding(final LogingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.ivLoginIcon = Utils.findRequiredViewAsType(source, R.id.iv_login_icon, "field 'ivLoginIcon'", ImageView.class);
    target.tvLoginAppname = Utils.findRequiredViewAsType(source, R.id.tv_login_appname, "field 'tvLoginAppname'", TextView.class);
    target.ivUserNameIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_name_icon, "field 'ivUserNameIcon'", ImageView.class);
    target.edLoginUsername = Utils.findRequiredViewAsType(source, R.id.ed_login_username, "field 'edLoginUsername'", EditText.class);
    target.rlUserName = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    target.ivUserPswIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_psw_icon, "field 'ivUserPswIcon'", ImageView.class);
    target.edLoginPsw = Utils.findRequiredViewAsType(source, R.id.ed_login_psw, "field 'edLoginPsw'", EditText.class);
    target.rlUserPsw = Utils.findRequiredViewAsType(source, R.id.rl_user_psw, "field 'rlUserPsw'", RelativeLayout.class);
    // Clickable views are found first and cast separately, because the same View object is also
    // kept and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onClick'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    viewTvLoginForget = view;
    // The debouncing listener filters rapid repeat clicks. This link and the login button both
    // forward to onClick(View), which branches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cvLoginBg = Utils.findRequiredViewAsType(source, R.id.cv_login_bg, "field 'cvLoginBg'", CustomVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_username, "field 'ivMoreUsername' and method 'onClick'");
    target.ivMoreUsername = Utils.castView(view, R.id.iv_more_username, "field 'ivMoreUsername'", ImageView.class);
    viewIvMoreUsername = view;
    // The arrow forwards to the no-argument onClick, which toggles the drop-down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.lvUserName = Utils.findRequiredViewAsType(source, R.id.lv_user_name, "field 'lvUserName'", ListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogingActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginIcon = null;
    target.tvLoginAppname = null;
    target.ivUserNameIcon = null;
    target.edLoginUsername = null;
    target.rlUserName = null;
    target.ivUserPswIcon = null;
    target.edLoginPsw = null;
    target.rlUserPsw = null;
    target.tvLoginForget = null;
    target.tvLogin = null;
    target.cvLoginBg = null;
    target.ivMoreUsername = null;
    target.lvUserName = null;
    target.ivBack = null;

    // Listeners are removed from the retained views so they no longer call into the activity after
    // unbinding.
    viewTvLoginForget.setOnClickListener(null);
    viewTvLoginForget = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvMoreUsername.setOnClickListener(null);
    viewIvMoreUsername = null;
  }
}
