/*
 * Fills FeedbackFragment's annotated view fields from its inflated layout and sends taps on
 * tv_addTaskNote to the fragment's OnClick method. Each required lookup throws if its ID is
 * missing or the view has the wrong type. unbind nulls those fields and detaches the click
 * listener.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.NoScrollListView;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Kept so unbind can take the listener off the same view that got it.
   */
  private View view2131297077;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.tvAddCity = Utils.findRequiredViewAsType(source, R.id.tv_add_city, "field 'tvAddCity'", TextView.class);
    target.nlvCity = Utils.findRequiredViewAsType(source, R.id.nlv_city, "field 'nlvCity'", NoScrollListView.class);
    target.scFeed = Utils.findRequiredViewAsType(source, R.id.sc_feed, "field 'scFeed'", ScrollView.class);
    target.choose_pic_nestedScrollView = Utils.findRequiredViewAsType(source, R.id.choose_pic_nestedScrollView, "field 'choose_pic_nestedScrollView'", NestedScrollView.class);
    target.pic_nestedScrollView = Utils.findRequiredViewAsType(source, R.id.pic_nestedScrollView, "field 'pic_nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_addTaskNote, "field 'tv_addTaskNote' and method 'OnClick'");
    target.tv_addTaskNote = Utils.castView(view, R.id.tv_addTaskNote, "field 'tv_addTaskNote'", TextView.class);
    view2131297077 = view;
    // The debouncing listener drops a tap that comes while an earlier one is still being handled,
    // so a double tap opens only one note popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.task_note_layout = Utils.findRequiredViewAsType(source, R.id.task_note_layout, "field 'task_note_layout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind fails here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCity = null;
    target.nlvCity = null;
    target.scFeed = null;
    target.choose_pic_nestedScrollView = null;
    target.pic_nestedScrollView = null;
    target.tv_addTaskNote = null;
    target.task_note_layout = null;

    view2131297077.setOnClickListener(null);
    view2131297077 = null;
  }
}
