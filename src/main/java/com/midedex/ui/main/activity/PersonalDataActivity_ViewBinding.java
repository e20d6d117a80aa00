/*
 * Fills the personal data screen's view fields from its layout and clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * looks up each id in the given view and casts it to its field's type; ButterKnife throws if a
 * view is missing or has the wrong type. unbind nulls the stored target and then every field, so a
 * second call finds no target and throws.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Binding against the decor view lets every id in the activity's content view be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.change_photo_layout = Utils.findRequiredViewAsType(source, R.id.change_photo_layout, "field 'change_photo_layout'", RelativeLayout.class);
    target.avatar_iv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatar_iv'", ImageView.class);
    target.user_name_layout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'user_name_layout'", RelativeLayout.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields is what makes a repeated unbind throw instead of
    // silently passing.
    this.target = null;

    target.actionBar = null;
    target.change_photo_layout = null;
    target.avatar_iv = null;
    target.user_name_layout = null;
    target.name_text = null;
  }
}
