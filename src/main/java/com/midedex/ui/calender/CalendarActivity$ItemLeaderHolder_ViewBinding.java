/*
 * Connects the four view fields of CalendarActivity.ItemLeaderHolder to views found by id in a
 * row's root view. unbind clears them again. The constructor fills every field, and unbind sets
 * every field to null, after which the binding keeps no reference to the holder.
 */
package com.midedex.ui.calender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class CalendarActivity$ItemLeaderHolder_ViewBinding implements Unbinder {
  private CalendarActivity.ItemLeaderHolder target;

  @UiThread
  public CalendarActivity$ItemLeaderHolder_ViewBinding(CalendarActivity.ItemLeaderHolder target,
      View source) {
    this.target = target;

    target.calendar_problem_details = Utils.findRequiredViewAsType(source, R.id.calendar_problem_details, "field 'calendar_problem_details'", TextView.class);
    target.calendar_problem_num = Utils.findRequiredViewAsType(source, R.id.calendar_problem_num, "field 'calendar_problem_num'", TextView.class);
    target.photos_layout = Utils.findRequiredViewAsType(source, R.id.photos_layout, "field 'photos_layout'", NestedScrollView.class);
    target.problem_layout = Utils.findRequiredViewAsType(source, R.id.problem_layout, "field 'problem_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity.ItemLeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar_problem_details = null;
    target.calendar_problem_num = null;
    target.photos_layout = null;
    target.problem_layout = null;
  }
}
