/*
 * Binds CopyTaskActivity's views with ButterKnife. The constructor finds each required view in
 * source by id, casts it to the field's type and stores it. For the six clickable ones it also
 * keeps the view and attaches a DebouncingOnClickListener that forwards to OnClick. unbind is
 * called once after construction: it nulls the fields, detaches those listeners, and then lets the
 * base binding release its part. A missing view makes its lookup throw, naming the field in the
 * message.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.base.BaseListActivity_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class CopyTaskActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CopyTaskActivity target;

  /**
   * Views kept so unbind can remove their click listeners; each pairs with one label or button
   * bound below.
   */
  private View view2131297337;

  private View view2131296465;

  private View view2131297008;

  private View view2131297064;

  private View view2131296995;

  private View view2131296966;

  @UiThread
  public CopyTaskActivity_ViewBinding(CopyTaskActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyTaskActivity_ViewBinding(final CopyTaskActivity target, View source) {
    // The base binding is set up before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; fields with a click handler instead keep
    // the raw view so the listener can be attached to it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv' and method 'OnClick'");
    target.start_time_tv = Utils.castView(view, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    view2131296995 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'end_time_tv' and method 'OnClick'");
    target.end_time_tv = Utils.castView(view, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_work_type, "field 'train_work_type' and method 'OnClick'");
    target.train_work_type = Utils.castView(view, R.id.train_work_type, "field 'train_work_type'", TextView.class);
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_time_tv, "field 'work_time_tv' and method 'OnClick'");
    target.work_time_tv = Utils.castView(view, R.id.work_time_tv, "field 'work_time_tv'", TextView.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.all_selection = Utils.findRequiredViewAsType(source, R.id.all_selection, "field 'all_selection'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_leader, "field 'select_leader' and method 'OnClick'");
    target.select_leader = Utils.castView(view, R.id.select_leader, "field 'select_leader'", TextView.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'OnClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CopyTaskActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.start_time_tv = null;
    target.end_time_tv = null;
    target.train_work_type = null;
    target.work_time_tv = null;
    target.actionBar = null;
    target.all_selection = null;
    target.select_leader = null;
    target.submitBtn = null;

    // Each listener captures target, so removing it lets the activity be released along with its
    // views.
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
