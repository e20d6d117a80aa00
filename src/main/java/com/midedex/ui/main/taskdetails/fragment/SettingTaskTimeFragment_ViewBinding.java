/*
 * Connects a settings fragment's views to its fields. Thirteen views are looked up in the given
 * source view: ten are clickable text views whose taps all go to the fragment's single OnClick
 * method, and three (a SeekBar and two EditTexts) are only stored. The binder keeps its own
 * reference to each clickable view, so unbind can detach the listeners after clearing the
 * fragment's fields. Binding happens once, in the constructor; unbind reverses it and may be
 * called only once.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SettingTaskTimeFragment_ViewBinding implements Unbinder {
  private SettingTaskTimeFragment target;

  /**
   * Held apart from the fragment's fields so unbind can still reach each clickable view after
   * those fields are nulled.
   */
  private View view_city_tv;
  private View view_train_work_type;
  private View view_company_type;
  private View view_planned_time_tv;
  private View view_search_txt;
  private View view_work_time_tv;
  private View view_startTime;
  private View view_start_time_tv;
  private View view_endTime;
  private View view_end_time_tv;

  /**
   * This is the only constructor, so the caller must supply the view tree that holds every id
   * below.
   */
  @UiThread
  public SettingTaskTimeFragment_ViewBinding(final SettingTaskTimeFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each block stands on its own, so the order of the blocks
    // carries no meaning.
    View view;
    // findRequiredView throws when the id is missing from source, and castView throws when the
    // view is not a TextView; the quoted text names the field in that message.
    view = Utils.findRequiredView(source, R.id.train_work_type, "field 'train_work_type' and method 'OnClick'");
    target.train_work_type = Utils.castView(view, R.id.train_work_type, "field 'train_work_type'", TextView.class);
    view_train_work_type = view;
    // DebouncingOnClickListener drops taps that arrive before clicks are enabled again on the main
    // thread, so a double tap does not run OnClick twice. OnClick receives only the tapped view
    // and must tell the ten sources apart from it, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_type, "field 'company_type' and method 'OnClick'");
    target.company_type = Utils.castView(view, R.id.company_type, "field 'company_type'", TextView.class);
    view_company_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The rank SeekBar gets no click listener, so it needs no binder field and no detach step in
    // unbind.
    target.task_rank = Utils.findRequiredViewAsType(source, R.id.task_rank, "field 'task_rank'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.search_txt, "field 'search_txt' and method 'OnClick'");
    target.search_txt = Utils.castView(view, R.id.search_txt, "field 'search_txt'", TextView.class);
    view_search_txt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_time_tv, "field 'work_time_tv' and method 'OnClick'");
    target.work_time_tv = Utils.castView(view, R.id.work_time_tv, "field 'work_time_tv'", TextView.class);
    view_work_time_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planned_time_tv, "field 'planned_time_tv' and method 'OnClick'");
    target.planned_time_tv = Utils.castView(view, R.id.planned_time_tv, "field 'planned_time_tv'", TextView.class);
    view_planned_time_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv' and method 'OnClick'");
    target.start_time_tv = Utils.castView(view, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    view_start_time_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'end_time_tv' and method 'OnClick'");
    target.end_time_tv = Utils.castView(view, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    view_end_time_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both EditTexts are only stored, with no listener, like the SeekBar above.
    target.edit_platform = Utils.findRequiredViewAsType(source, R.id.edit_platform, "field 'edit_platform'", EditText.class);
    target.search_car_num = Utils.findRequiredViewAsType(source, R.id.search_car_num, "field 'search_car_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'OnClick'");
    target.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
    view_city_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'OnClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    view_startTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'OnClick'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    view_endTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's thirteen fields first, then removes each listener and drops the binder's
   * view reference. The listeners capture the fragment, so detaching them stops the views from
   * holding it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingTaskTimeFragment target = this.target;
    // A second call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.train_work_type = null;
    target.company_type = null;
    target.task_rank = null;
    target.search_txt = null;
    target.work_time_tv = null;
    target.planned_time_tv = null;
    target.start_time_tv = null;
    target.end_time_tv = null;
    target.edit_platform = null;
    target.search_car_num = null;
    target.city_tv = null;
    target.startTime = null;
    target.endTime = null;

    // Each of the ten clickable views is detached here; a new clickable binding needs both a view
    // field above and a pair of lines like these.
    view_city_tv.setOnClickListener(null);
    view_city_tv = null;

    view_train_work_type.setOnClickListener(null);
    view_train_work_type = null;

    view_company_type.setOnClickListener(null);
    view_company_type = null;

    view_planned_time_tv.setOnClickListener(null);
    view_planned_time_tv = null;

    view_search_txt.setOnClickListener(null);
    view_search_txt = null;

    view_work_time_tv.setOnClickListener(null);
    view_work_time_tv = null;

    view_startTime.setOnClickListener(null);
    view_startTime = null;

    view_start_time_tv.setOnClickListener(null);
    view_start_time_tv = null;

    view_endTime.setOnClickListener(null);
    view_endTime = null;

    view_end_time_tv.setOnClickListener(null);
    view_end_time_tv = null;
  }
}
