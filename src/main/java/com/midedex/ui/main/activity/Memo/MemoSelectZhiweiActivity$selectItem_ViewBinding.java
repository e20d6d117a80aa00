/*
 * Finds the single name text view of a selectItem strip row in its row view and stores it in the
 * holder, and unbind clears the field and throws if called again after clearing.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class MemoSelectZhiweiActivity$selectItem_ViewBinding implements Unbinder {
    private MemoSelectZhiweiActivity.selectItem target;

    @UiThread
    public MemoSelectZhiweiActivity$selectItem_ViewBinding(MemoSelectZhiweiActivity.selectItem target, View source) {
        this.target = target;

        // Fails with an exception naming tvTepartment if tv_department is absent or not a
        // TextView.
        target.tvTepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvTepartment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemoSelectZhiweiActivity.selectItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTepartment = null;
    }
}
