/*
 * Wires the seven views of the problem details screen into SubmitProblemActivity's fields and
 * nulls them all on unbind. The one-argument constructor searches the activity's decor view, while
 * the two-argument one searches any given root. Each lookup throws when its id is missing or of
 * another type, so the layout must contain all seven.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class SubmitProblemActivity_ViewBinding implements Unbinder {
  private SubmitProblemActivity target;

  @UiThread
  public SubmitProblemActivity_ViewBinding(SubmitProblemActivity target) {
    // Delegates with the decor view so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitProblemActivity_ViewBinding(SubmitProblemActivity target, View source) {
    this.target = target;

    // photosListView and popupWindow are not bound here and stay untouched by both bind and
    // unbind.
    target.carriage_num = Utils.findRequiredViewAsType(source, R.id.carriage_num, "field 'carriage_num'", EditText.class);
    target.problem_message_edit = Utils.findRequiredViewAsType(source, R.id.problem_message_edit, "field 'problem_message_edit'", EditText.class);
    target.choose_pic_nestedScrollView = Utils.findRequiredViewAsType(source, R.id.choose_pic_nestedScrollView, "field 'choose_pic_nestedScrollView'", NestedScrollView.class);
    target.replay_nestedScrollView = Utils.findRequiredViewAsType(source, R.id.replay_nestedScrollView, "field 'replay_nestedScrollView'", NestedScrollView.class);
    target.repaly_layout = Utils.findRequiredViewAsType(source, R.id.repaly_layout, "field 'repaly_layout'", LinearLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast instead of nulling
    // twice.
    this.target = null;

    target.carriage_num = null;
    target.problem_message_edit = null;
    target.choose_pic_nestedScrollView = null;
    target.replay_nestedScrollView = null;
    target.repaly_layout = null;
    target.actionBar = null;
    target.submitBtn = null;
  }
}
