/*
 * Connects CreatCultivateActivity's annotated view fields to the views in its layout and clears
 * them again. The one-argument constructor looks the views up under the window's decor view.
 * Utils.findRequiredViewAsType throws when an id is not found or the view has a different type,
 * and it names the field in the message.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class CreatCultivateActivity_ViewBinding implements Unbinder {
  private CreatCultivateActivity target;

  @UiThread
  public CreatCultivateActivity_ViewBinding(CreatCultivateActivity target) {
    // Looks the views up in the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatCultivateActivity_ViewBinding(CreatCultivateActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.edCultivateTitle = Utils.findRequiredViewAsType(source, R.id.ed_cultivate_title, "field 'edCultivateTitle'", EditText.class);
    target.ivThumbnailPhoto = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_photo, "field 'ivThumbnailPhoto'", ImageView.class);
    target.edCultivateDetile = Utils.findRequiredViewAsType(source, R.id.ed_cultivate_detile, "field 'edCultivateDetile'", EditText.class);
    target.ivPalyVideo = Utils.findRequiredViewAsType(source, R.id.iv_paly_video, "field 'ivPalyVideo'", ImageView.class);
  }

  /**
   * Clears the target reference first, so a second call reaches the null check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreatCultivateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the views once the activity is finished with them.
    target.actionBar = null;
    target.tvPhoto = null;
    target.tvVideo = null;
    target.edCultivateTitle = null;
    target.ivThumbnailPhoto = null;
    target.edCultivateDetile = null;
    target.ivPalyVideo = null;
  }
}
