/*
 * Binds and releases the views of MemoSeeActivity for ButterKnife. The constructors look up each
 * annotated id under a root view and assign it, cast to its declared type, to the matching field.
 * unbind sets those fields back to null. The root is either passed in or taken from the activity
 * window's decor view, and a binding can be cleared only once.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

/**
 * Holds the bound activity until unbind; a null target marks the binding as cleared.
 */
public class MemoSeeActivity_ViewBinding implements Unbinder {
  private MemoSeeActivity target;

  @UiThread
  public MemoSeeActivity_ViewBinding(MemoSeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and casts the view to the field type; the quoted field
   * name goes into the exception message when the view is absent or of another type.
   */
  @UiThread
  public MemoSeeActivity_ViewBinding(MemoSeeActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.tvMemoSeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_memo_see_title, "field 'tvMemoSeeTitle'", TextView.class);
    target.tvMemoSeeTime = Utils.findRequiredViewAsType(source, R.id.tv_memo_see_time, "field 'tvMemoSeeTime'", TextView.class);
    target.tvMemoSeeNeirong = Utils.findRequiredViewAsType(source, R.id.tv_memo_see_neirong, "field 'tvMemoSeeNeirong'", TextView.class);
    target.ivMemoStart1 = Utils.findRequiredViewAsType(source, R.id.iv_memo_start1, "field 'ivMemoStart1'", ImageView.class);
    target.ivMemoStart2 = Utils.findRequiredViewAsType(source, R.id.iv_memo_start2, "field 'ivMemoStart2'", ImageView.class);
    target.ivMemoStart3 = Utils.findRequiredViewAsType(source, R.id.iv_memo_start3, "field 'ivMemoStart3'", ImageView.class);
    target.ivStaff01 = Utils.findRequiredViewAsType(source, R.id.iv_staff_01, "field 'ivStaff01'", ImageView.class);
    target.ivStaff02 = Utils.findRequiredViewAsType(source, R.id.iv_staff_02, "field 'ivStaff02'", ImageView.class);
    target.ivStaff03 = Utils.findRequiredViewAsType(source, R.id.iv_staff_03, "field 'ivStaff03'", ImageView.class);
    target.ivStaff04 = Utils.findRequiredViewAsType(source, R.id.iv_staff_04, "field 'ivStaff04'", ImageView.class);
    target.ivStaff05 = Utils.findRequiredViewAsType(source, R.id.iv_staff_05, "field 'ivStaff05'", ImageView.class);
    target.ivStaff06 = Utils.findRequiredViewAsType(source, R.id.iv_staff_06, "field 'ivStaff06'", ImageView.class);
    target.ivStaff07 = Utils.findRequiredViewAsType(source, R.id.iv_staff_07, "field 'ivStaff07'", ImageView.class);
    target.tvStaffMore = Utils.findRequiredViewAsType(source, R.id.tv_staff_more, "field 'tvStaffMore'", TextView.class);
    target.tvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tvBumen'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.llBelow = Utils.findRequiredViewAsType(source, R.id.ll_below, "field 'llBelow'", LinearLayout.class);
    target.tvXiugai = Utils.findRequiredViewAsType(source, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoSeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even while the activity object is
    // still reachable.
    target.actionBar = null;
    target.tvMemoSeeTitle = null;
    target.tvMemoSeeTime = null;
    target.tvMemoSeeNeirong = null;
    target.ivMemoStart1 = null;
    target.ivMemoStart2 = null;
    target.ivMemoStart3 = null;
    target.ivStaff01 = null;
    target.ivStaff02 = null;
    target.ivStaff03 = null;
    target.ivStaff04 = null;
    target.ivStaff05 = null;
    target.ivStaff06 = null;
    target.ivStaff07 = null;
    target.tvStaffMore = null;
    target.tvBumen = null;
    target.tvZhiwei = null;
    target.llBelow = null;
    target.tvXiugai = null;
  }
}
