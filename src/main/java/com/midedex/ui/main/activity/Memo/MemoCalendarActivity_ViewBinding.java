/*
 * Binds the five widgets of the memo calendar screen to MemoCalendarActivity's fields and releases
 * them on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches the given root. Each required lookup throws with the quoted field name
 * when an id is missing or has another type.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class MemoCalendarActivity_ViewBinding implements Unbinder {
  private MemoCalendarActivity target;

  @UiThread
  public MemoCalendarActivity_ViewBinding(MemoCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoCalendarActivity_ViewBinding(MemoCalendarActivity target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.rcvUserLst = Utils.findRequiredViewAsType(source, R.id.rcv_user_lst, "field 'rcvUserLst'", RecyclerView.class);
    target.tvDateM = Utils.findRequiredViewAsType(source, R.id.tv_date_m, "field 'tvDateM'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoCalendarActivity target = this.target;
    // A second unbind throws because the target was already cleared; after this, the activity's
    // calendar, list and text fields read null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.rcvUserLst = null;
    target.tvDateM = null;
    target.actionBar = null;
    target.tvNodata = null;
  }
}
