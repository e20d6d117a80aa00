/*
 * Fills the view fields of one memo list row holder from the row's root view and clears them on
 * unbind. The nine widgets are looked up by id under the given source view, and unbind nulls the
 * same nine fields once, throwing if called again.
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

public class MemoCalendarActivity$MemoViewHolderItme_ViewBinding implements Unbinder {
  private MemoCalendarActivity.MemoViewHolderItme target;

  /**
   * Only the two-argument form exists, because a row holder has no window whose decor view could
   * serve as the root; the caller must pass the row's own view.
   */
  @UiThread
  public MemoCalendarActivity$MemoViewHolderItme_ViewBinding(MemoCalendarActivity.MemoViewHolderItme target,
      View source) {
    this.target = target;

    // A missing id or a wrong widget class throws with the quoted field name, so the row layout
    // must contain all nine of these ids.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvMemoStart = Utils.findRequiredViewAsType(source, R.id.tv_memo_start, "field 'tvMemoStart'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.tvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tvBumen'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.rlItemMemo = Utils.findRequiredViewAsType(source, R.id.rl_item_memo, "field 'rlItemMemo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoCalendarActivity.MemoViewHolderItme target = this.target;
    // Guards against double unbinding; target is cleared before the fields so this object no
    // longer keeps the holder reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvMemoStart = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvStaff = null;
    target.tvBumen = null;
    target.tvZhiwei = null;
    target.rlItemMemo = null;
  }
}
