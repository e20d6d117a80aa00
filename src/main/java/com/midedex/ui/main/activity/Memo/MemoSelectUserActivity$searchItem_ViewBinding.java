/*
 * Binds one search-result row to the fields of a searchItem holder. It uses the same six ids and
 * types as the full-list row, because both holders inflate item_memo_select. Unbind nulls the
 * fields so the holder no longer keeps the row's views.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class MemoSelectUserActivity$searchItem_ViewBinding implements Unbinder {
  private MemoSelectUserActivity.searchItem target;

  @UiThread
  public MemoSelectUserActivity$searchItem_ViewBinding(MemoSelectUserActivity.searchItem target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails at bind time. The quoted
    // field name appears in that failure message.
    target.mIndexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'mIndexTv'", TextView.class);
    target.mIvTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'mIvTouxiang'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mButtonCheck = Utils.findRequiredViewAsType(source, R.id.button_check, "field 'mButtonCheck'", TextView.class);
    target.mContextLayout = Utils.findRequiredViewAsType(source, R.id.context_layout, "field 'mContextLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoSelectUserActivity.searchItem target = this.target;
    // Clearing target before nulling the fields makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexTv = null;
    target.mIvTouxiang = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mButtonCheck = null;
    target.mContextLayout = null;
  }
}
