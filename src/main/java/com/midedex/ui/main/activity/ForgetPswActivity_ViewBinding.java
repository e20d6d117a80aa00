/*
 * Binds the views of a ForgetPswActivity into its fields by resource id, attaches click handling,
 * and undoes all of it on unbind. The constructor looks up eleven views under a root view and
 * stores them in the activity's fields. It also wires the submit and send-code views so that
 * clicks on either reach the activity's single onClick. Those two clickable views are kept here so
 * unbind can detach their listeners; unbind may run once, after which the binding holds no
 * reference to the activity.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  /**
   * Held alongside the target field so that unbind can still clear the submit view's listener
   * after the activity's fields are nulled.
   */
  private View viewTijiao;

  private View viewSendCode;

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the stated class; the
    // quoted text names the field in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.ivForgetCall = Utils.findRequiredViewAsType(source, R.id.iv_forget_call, "field 'ivForgetCall'", ImageView.class);
    target.edForgetCall = Utils.findRequiredViewAsType(source, R.id.ed_forget_call, "field 'edForgetCall'", EditText.class);
    target.ivForgetCode = Utils.findRequiredViewAsType(source, R.id.iv_forget_code, "field 'ivForgetCode'", ImageView.class);
    target.ivForgetNewpsw = Utils.findRequiredViewAsType(source, R.id.iv_forget_newpsw, "field 'ivForgetNewpsw'", ImageView.class);
    target.edForgetNewpsw = Utils.findRequiredViewAsType(source, R.id.ed_forget_newpsw, "field 'edForgetNewpsw'", EditText.class);
    target.ivForgetOldpsw = Utils.findRequiredViewAsType(source, R.id.iv_forget_oldpsw, "field 'ivForgetOldpsw'", ImageView.class);
    target.edForgetOldpsw = Utils.findRequiredViewAsType(source, R.id.ed_forget_oldpsw, "field 'edForgetOldpsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onClick'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    viewTijiao = view;
    // The debouncing listener drops rapid repeat clicks. Both listeners call the same onClick, so
    // the activity must tell submit and send-code apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edForgetCode = Utils.findRequiredViewAsType(source, R.id.ed_forget_code, "field 'edForgetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewSendCode = view;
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
    ForgetPswActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ivForgetCall = null;
    target.edForgetCall = null;
    target.ivForgetCode = null;
    target.ivForgetNewpsw = null;
    target.edForgetNewpsw = null;
    target.ivForgetOldpsw = null;
    target.edForgetOldpsw = null;
    target.tvTijiao = null;
    target.edForgetCode = null;
    target.tvSendCode = null;

    viewTijiao.setOnClickListener(null);
    viewTijiao = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
  }
}
