/*
 * Fills TestFirstListActivity's three view fields by id from a source view and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that source.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;
import com.midedex.view.AnimatedExpandableListView;
import com.midedex.view.ptr.MyPtrClassicFrameLayout;

public class TestFirstListActivity_ViewBinding implements Unbinder {
  private TestFirstListActivity target;

  @UiThread
  public TestFirstListActivity_ViewBinding(TestFirstListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestFirstListActivity_ViewBinding(TestFirstListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.elvCultivateList = Utils.findRequiredViewAsType(source, R.id.elv_cultivate_list, "field 'elvCultivateList'", AnimatedExpandableListView.class);
    target.myflTestFirst = Utils.findRequiredViewAsType(source, R.id.myfl_test_first, "field 'myflTestFirst'", MyPtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFirstListActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.elvCultivateList = null;
    target.myflTestFirst = null;
  }
}
