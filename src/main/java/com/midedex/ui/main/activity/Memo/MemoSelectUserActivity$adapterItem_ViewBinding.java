/*
 * Binds the six views of one full-list row to the fields of an adapterItem holder, finding each by
 * id under the row's root view, and clears those fields on unbind. Each inflated row gets its own
 * binding. Unbind may run only once per binding.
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

public class MemoSelectUserActivity$adapterItem_ViewBinding implements Unbinder {
  private MemoSelectUserActivity.adapterItem target;

  @UiThread
  public MemoSelectUserActivity$adapterItem_ViewBinding(MemoSelectUserActivity.adapterItem target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type, so item_memo_select must hold all six ids.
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
    MemoSelectUserActivity.adapterItem target = this.target;
    // A second unbind fails here instead of quietly nulling fields that were already released.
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
