/*
 * Connects PermissionChangeActivity's annotated view fields to the views in its layout and
 * releases them again. The constructor looks up each field's view by id under a root view and
 * assigns it. unbind nulls those fields and forgets the target. The two calls form a one-shot
 * pair, so a binding can be unbound only once.
 */
package com.midedex.ui.Permission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class PermissionChangeActivity_ViewBinding implements Unbinder {
  private PermissionChangeActivity target;

  @UiThread
  public PermissionChangeActivity_ViewBinding(PermissionChangeActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionChangeActivity_ViewBinding(PermissionChangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so every id listed here must exist in the layout.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.tvPermissionTishi = Utils.findRequiredViewAsType(source, R.id.tv_permission_tishi, "field 'tvPermissionTishi'", TextView.class);
    target.rlAddSelect = Utils.findRequiredViewAsType(source, R.id.rl_add_select, "field 'rlAddSelect'", RelativeLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.ivPermissionBg = Utils.findRequiredViewAsType(source, R.id.iv_permission_bg, "field 'ivPermissionBg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPermissionChange = Utils.findRequiredViewAsType(source, R.id.tv_permission_change, "field 'tvPermissionChange'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionChangeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.actionBar = null;
    target.tvPermissionTishi = null;
    target.rlAddSelect = null;
    target.ivUserIcon = null;
    target.ivPermissionBg = null;
    target.tvUserName = null;
    target.tvPermissionChange = null;
    target.rlBottom = null;
  }
}
