/*
 * Binds the six views of a GameCalendarActivity into its fields and clears them again on unbind.
 * No listeners are attached here, because the activity wires its own clicks in init.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.midedex.ui.R;

public class GameCalendarActivity_ViewBinding implements Unbinder {
  private GameCalendarActivity target;

  @UiThread
  public GameCalendarActivity_ViewBinding(GameCalendarActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCalendarActivity_ViewBinding(GameCalendarActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.rcvUserLst = Utils.findRequiredViewAsType(source, R.id.rcv_user_lst, "field 'rcvUserLst'", ListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivLastM = Utils.findRequiredViewAsType(source, R.id.iv_last_m, "field 'ivLastM'", ImageView.class);
    target.tvDateM = Utils.findRequiredViewAsType(source, R.id.tv_date_m, "field 'tvDateM'", TextView.class);
    target.ivNextM = Utils.findRequiredViewAsType(source, R.id.iv_next_m, "field 'ivNextM'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCalendarActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.rcvUserLst = null;
    target.ivBack = null;
    target.ivLastM = null;
    target.tvDateM = null;
    target.ivNextM = null;
  }
}
