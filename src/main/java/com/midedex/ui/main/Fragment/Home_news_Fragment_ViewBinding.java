/*
 * Adds Home_news_Fragment's action bar and title text view to the bindings of its base list
 * fragment, which the superclass constructor makes first. unbind clears these two fields before
 * handing over to the superclass, and throws if the bindings have already been cleared.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.midedex.base.BaseListFragment_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class Home_news_Fragment_ViewBinding extends BaseListFragment_ViewBinding {
  private Home_news_Fragment target;

  @UiThread
  public Home_news_Fragment_ViewBinding(Home_news_Fragment target, View source) {
    super(target, source);
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
  }

  @Override
  public void unbind() {
    Home_news_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tvTitleBar = null;

    super.unbind();
  }
}
