/*
 * Extends the parent bindings with the letter bar and the current-letter label. On unbind it
 * clears these two fields before the parent clears the list views.
 */
package com.midedex.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.QuickIndexBar;

public class BaseListPingYinActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BaseListPingYinActivity target;

  @UiThread
  public BaseListPingYinActivity_ViewBinding(BaseListPingYinActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListPingYinActivity_ViewBinding(BaseListPingYinActivity target, View source) {
    // The parent binds the RecyclerView and pull frame first.
    super(target, source);

    this.target = target;

    target.qib = Utils.findRequiredViewAsType(source, R.id.qib, "field 'qib'", QuickIndexBar.class);
    target.currentValueTv = Utils.findRequiredViewAsType(source, R.id.current_value_tv, "field 'currentValueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseListPingYinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qib = null;
    target.currentValueTv = null;

    // The parent's unbind then nulls the list fields and clears its own target.
    super.unbind();
  }
}
