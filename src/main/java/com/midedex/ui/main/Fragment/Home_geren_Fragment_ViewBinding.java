/*
 * Connects Home_geren_Fragment's seven view fields to the inflated layout and sends clicks on four
 * of them to the fragment's onClick. Each clickable view is also kept in a field of its own, so
 * unbind can detach its listener after the fragment's fields have been nulled. unbind clears the
 * fragment fields, then the listeners and those references, and throws if called twice.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class Home_geren_Fragment_ViewBinding implements Unbinder {
  private Home_geren_Fragment target;

  /**
   * These references exist only so that unbind can reach the clickable views once the fragment's
   * own fields are gone.
   */
  private View llZhiliaoView;
  private View llSetingView;
  private View tvEixtView;
  private View llLanguageView;

  @UiThread
  public Home_geren_Fragment_ViewBinding(final Home_geren_Fragment target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    // The lookup and the cast are done as separate steps because the untyped view is needed as the
    // listener host and is also stored, typed, in the fragment field.
    view = Utils.findRequiredView(source, R.id.ll_zhiliao, "field 'llZhiliao' and method 'onClick'");
    target.llZhiliao = Utils.castView(view, R.id.ll_zhiliao, "field 'llZhiliao'", LinearLayout.class);
    llZhiliaoView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the first one
    // has been handled, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seting, "field 'llSeting' and method 'onClick'");
    target.llSeting = Utils.castView(view, R.id.ll_seting, "field 'llSeting'", LinearLayout.class);
    llSetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eixt, "field 'tvEixt' and method 'onClick'");
    target.tvEixt = Utils.castView(view, R.id.tv_eixt, "field 'tvEixt'", TextView.class);
    tvEixtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'onClick'");
    target.llLanguage = Utils.castView(view, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
    llLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_geren_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.actionBar = null;
    target.avatarIv = null;
    target.nameText = null;
    target.llZhiliao = null;
    target.llSeting = null;
    target.tvEixt = null;
    target.llLanguage = null;

    // Removing the listeners releases the anonymous objects that capture the fragment, so the
    // views no longer keep it reachable.
    llZhiliaoView.setOnClickListener(null);
    llZhiliaoView = null;
    llSetingView.setOnClickListener(null);
    llSetingView = null;
    tvEixtView.setOnClickListener(null);
    tvEixtView = null;
    llLanguageView.setOnClickListener(null);
    llLanguageView = null;
  }
}
