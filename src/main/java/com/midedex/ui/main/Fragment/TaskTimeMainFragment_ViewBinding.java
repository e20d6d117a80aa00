/*
 * Connects the view fields of TaskTimeMainFragment to the views in its inflated layout and later
 * releases them. The constructor first lets the BaseListFragment_ViewBinding parent bind the
 * inherited fields, then looks up each id in source and casts it to the declared widget type.
 * unbind undoes this, clearing this class's fields before calling the parent. The target reference
 * is the only state: it is set in the constructor and cleared on the first unbind, so a second
 * unbind fails.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.midedex.base.BaseListFragment_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class TaskTimeMainFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Fragment whose fields get filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private TaskTimeMainFragment target;

  /**
   * Reads the view hierarchy, so it must run on the UI thread. Every lookup is required: if source
   * lacks the id, or the view is not of the requested class, ButterKnife throws an exception
   * naming the field from the description string. A layout change that drops one of these ids
   * therefore fails here rather than later with a null field.
   */
  @UiThread
  public TaskTimeMainFragment_ViewBinding(TaskTimeMainFragment target, View source) {
    // The parent binds first so the inherited fields are ready before this class's own fields are
    // filled.
    super(target, source);

    this.target = target;

    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    target.isOneself_checkBox = Utils.findRequiredViewAsType(source, R.id.isOneself_checkBox, "field 'isOneself_checkBox'", CheckBox.class);
    target.have_proble_checkBox = Utils.findRequiredViewAsType(source, R.id.have_proble_checkBox, "field 'have_proble_checkBox'", CheckBox.class);
    target.start_checkBox = Utils.findRequiredViewAsType(source, R.id.start_checkBox, "field 'start_checkBox'", CheckBox.class);
    target.main_left_drawer_layout = Utils.findRequiredViewAsType(source, R.id.main_left_drawer_layout, "field 'main_left_drawer_layout'", LinearLayout.class);
    target.main_context_drawer_layout = Utils.findRequiredViewAsType(source, R.id.main_context_drawer_layout, "field 'main_context_drawer_layout'", LinearLayout.class);
    target.transparent_layout = Utils.findRequiredViewAsType(source, R.id.transparent_layout, "field 'transparent_layout'", LinearLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.avatar_layout = Utils.findRequiredViewAsType(source, R.id.avatar_layout, "field 'avatar_layout'", RelativeLayout.class);
    target.scoring_layout = Utils.findRequiredViewAsType(source, R.id.scoring_layout, "field 'scoring_layout'", LinearLayout.class);
    target.message_layout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'message_layout'", LinearLayout.class);
    target.information_layout = Utils.findRequiredViewAsType(source, R.id.information_layout, "field 'information_layout'", LinearLayout.class);
    target.setting_layout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", LinearLayout.class);
    target.city_layout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'city_layout'", LinearLayout.class);
    target.serachtype = Utils.findRequiredViewAsType(source, R.id.serachtype, "field 'serachtype'", RelativeLayout.class);
    target.isOneselfLayout = Utils.findRequiredViewAsType(source, R.id.isOneselfLayout, "field 'isOneselfLayout'", RelativeLayout.class);
    // The field is named roor_view but is bound to the root_view id. The description string uses
    // the field name, so error messages match the Java field.
    target.roor_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'roor_view'", LinearLayout.class);
    target.exit_layout = Utils.findRequiredViewAsType(source, R.id.exit_layout, "field 'exit_layout'", LinearLayout.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.boss_remind_tv = Utils.findRequiredViewAsType(source, R.id.boss_remind_tv, "field 'boss_remind_tv'", TextView.class);
    target.avatar_iv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatar_iv'", ImageView.class);
    target.general_layout = Utils.findRequiredViewAsType(source, R.id.general_layout, "field 'general_layout'", LinearLayout.class);
    target.add_deep_layout = Utils.findRequiredViewAsType(source, R.id.add_deep_layout, "field 'add_deep_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskTimeMainFragment target = this.target;
    // Catches a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call hits the guard
    // above.
    this.target = null;

    target.btn_cancel = null;
    target.btn_commit = null;
    target.isOneself_checkBox = null;
    target.have_proble_checkBox = null;
    target.start_checkBox = null;
    target.main_left_drawer_layout = null;
    target.main_context_drawer_layout = null;
    target.transparent_layout = null;
    target.actionBar = null;
    target.avatar_layout = null;
    target.scoring_layout = null;
    target.message_layout = null;
    target.information_layout = null;
    target.setting_layout = null;
    target.city_layout = null;
    target.serachtype = null;
    target.isOneselfLayout = null;
    target.roor_view = null;
    target.exit_layout = null;
    target.name_text = null;
    target.boss_remind_tv = null;
    target.avatar_iv = null;
    target.general_layout = null;
    target.add_deep_layout = null;

    // The parent is released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
