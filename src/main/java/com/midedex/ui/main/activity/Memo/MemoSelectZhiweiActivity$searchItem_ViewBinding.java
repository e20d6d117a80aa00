/*
 * Fills the five view fields of a searchItem holder from its row view and clears them again on
 * unbind. Both holders share one row layout, so these ids and classes mirror the adapterItem
 * binding, and any absent or mistyped view stops construction.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class MemoSelectZhiweiActivity$searchItem_ViewBinding implements Unbinder {
    private MemoSelectZhiweiActivity.searchItem target;

    @UiThread
    public MemoSelectZhiweiActivity$searchItem_ViewBinding(MemoSelectZhiweiActivity.searchItem target, View source) {
        this.target = target;

        // Every call is a required lookup that throws, quoting the field name, when source lacks
        // the id or holds another view class.
        target.mIndexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'mIndexTv'", TextView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
        target.mButtonCheck = Utils.findRequiredViewAsType(source, R.id.button_check, "field 'mButtonCheck'", TextView.class);
        target.mContextLayout = Utils.findRequiredViewAsType(source, R.id.context_layout, "field 'mContextLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemoSelectZhiweiActivity.searchItem target = this.target;
        // Clearing target before the fields makes any later unbind throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndexTv = null;
        target.mUserName = null;
        target.mUserPhone = null;
        target.mButtonCheck = null;
        target.mContextLayout = null;
    }
}
