/*
 * Binds OtherFragment's delete button from its layout and routes its taps through a debouncing
 * listener to the fragment's OnClick method. The lookup throws if the view is missing or is not a
 * Button. unbind clears the field and listener, and throws if called twice.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  private View view2131296554;

  @UiThread
  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'OnClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", Button.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_delete = null;

    // Detaching the listener keeps the button from calling into the fragment after unbind.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
  }
}
