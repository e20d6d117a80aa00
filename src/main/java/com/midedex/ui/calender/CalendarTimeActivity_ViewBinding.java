/*
 * Binds the calendar activity's annotated view fields to their views by ID and later clears them.
 * Each lookup with findRequiredViewAsType throws if the view is missing or has the wrong type, and
 * names the field in the message.
 */
package com.midedex.ui.calender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class CalendarTimeActivity_ViewBinding implements Unbinder {
  private CalendarTimeActivity target;

  @UiThread
  public CalendarTimeActivity_ViewBinding(CalendarTimeActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarTimeActivity_ViewBinding(CalendarTimeActivity target, View source) {
    this.target = target;

    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarTimeActivity target = this.target;
    // Setting target to null before the fields are cleared makes a second unbind call throw
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mRelativeTool = null;
    target.mCalendarView = null;
    target.mTextCurrentDay = null;
    target.actionBar = null;
  }
}
