/*
 * Generated ButterKnife binding for QualityCheckPhotosFragment. It looks up the four views from
 * the inflated root, failing at once if any ID is missing or has the wrong type, and sends saveTv
 * clicks to the fragment's OnClick. unbind detaches that listener and nulls every bound field.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class QualityCheckPhotosFragment_ViewBinding implements Unbinder {
  private QualityCheckPhotosFragment target;

  /**
   * Keeps the saveTv view so unbind can remove its click listener after the target's field is
   * cleared.
   */
  private View view2131296924;

  @UiThread
  public QualityCheckPhotosFragment_ViewBinding(final QualityCheckPhotosFragment target,
      View source) {
    this.target = target;

    View view;
    target.rlSavaFenshu = Utils.findRequiredViewAsType(source, R.id.rl_sava_fenshu, "field 'rlSavaFenshu'", RelativeLayout.class);
    target.edit_score = Utils.findRequiredViewAsType(source, R.id.edit_score, "field 'edit_score'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'OnClick'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    view2131296924 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.choose_pic_nestedScrollView = Utils.findRequiredViewAsType(source, R.id.choose_pic_nestedScrollView, "field 'choose_pic_nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityCheckPhotosFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSavaFenshu = null;
    target.edit_score = null;
    target.saveTv = null;
    target.choose_pic_nestedScrollView = null;

    // Removing the listener stops the view from keeping the fragment reachable after unbinding.
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
  }
}
