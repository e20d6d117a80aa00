/*
 * Looks up the activity's views by resource id and stores each one in a field of the activity,
 * then sets those fields back to null when unbind is called. The one-argument constructor passes
 * the window's decor view to the two-argument one, which does the lookups. Each lookup is
 * required: Utils.findRequiredViewAsType throws if the id is not found under the root or the view
 * has the wrong type, and names the quoted field in the message. unbind clears the saved target
 * first, so calling it a second time throws.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

/**
 * Implements Unbinder so the caller can keep this object and call unbind once the activity's views
 * are no longer used.
 */
public class MenoAddPerformerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null means the bindings have already been
   * cleared.
   */
  private MenoAddPerformerActivity target;

  @UiThread
  public MenoAddPerformerActivity_ViewBinding(MenoAddPerformerActivity target) {
    // Uses the decor view as the root so the lookups search the whole window, including the view
    // bound as mActionBar. Any id not yet in that view tree makes the first failing lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenoAddPerformerActivity_ViewBinding(MenoAddPerformerActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws, construction fails and the
    // fields assigned before it keep their views.
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mActionBar'", ActionBar.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mEditContextTv = Utils.findRequiredViewAsType(source, R.id.edit_context_tv, "field 'mEditContextTv'", TextView.class);
    target.mLookContextTv = Utils.findRequiredViewAsType(source, R.id.look_context_tv, "field 'mLookContextTv'", TextView.class);
    target.addEditTv = Utils.findRequiredViewAsType(source, R.id.add_edit_tv, "field 'addEditTv'", TextView.class);
    target.arrowRightEdit = Utils.findRequiredViewAsType(source, R.id.arrow_right_edit, "field 'arrowRightEdit'", ImageView.class);
    // The "do" group uses six numbered image and text pairs with fixed ids. Adding a slot needs a
    // layout id, an activity field, a lookup here and a matching null in unbind.
    target.ivDoUserPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_do_user_photo_1, "field 'ivDoUserPhoto1'", ImageView.class);
    target.tvDoUserPhoto1 = Utils.findRequiredViewAsType(source, R.id.tv_do_user_photo_1, "field 'tvDoUserPhoto1'", TextView.class);
    target.ivDoUserPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_do_user_photo_2, "field 'ivDoUserPhoto2'", ImageView.class);
    target.tvDoUserPhoto2 = Utils.findRequiredViewAsType(source, R.id.tv_do_user_photo_2, "field 'tvDoUserPhoto2'", TextView.class);
    target.ivDoUserPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_do_user_photo_3, "field 'ivDoUserPhoto3'", ImageView.class);
    target.tvDoUserPhoto3 = Utils.findRequiredViewAsType(source, R.id.tv_do_user_photo_3, "field 'tvDoUserPhoto3'", TextView.class);
    target.ivDoUserPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_do_user_photo_4, "field 'ivDoUserPhoto4'", ImageView.class);
    target.tvDoUserPhoto4 = Utils.findRequiredViewAsType(source, R.id.tv_do_user_photo_4, "field 'tvDoUserPhoto4'", TextView.class);
    target.ivDoUserPhoto5 = Utils.findRequiredViewAsType(source, R.id.iv_do_user_photo_5, "field 'ivDoUserPhoto5'", ImageView.class);
    target.tvDoUserPhoto5 = Utils.findRequiredViewAsType(source, R.id.tv_do_user_photo_5, "field 'tvDoUserPhoto5'", TextView.class);
    target.ivDoUserPhoto6 = Utils.findRequiredViewAsType(source, R.id.iv_do_user_photo_6, "field 'ivDoUserPhoto6'", ImageView.class);
    target.tvDoUserPhoto6 = Utils.findRequiredViewAsType(source, R.id.tv_do_user_photo_6, "field 'tvDoUserPhoto6'", TextView.class);
    // The container for the "do" pairs is bound separately from the individual slots.
    target.llUserDo = Utils.findRequiredViewAsType(source, R.id.ll_user_do, "field 'llUserDo'", LinearLayout.class);
    target.addLookTv = Utils.findRequiredViewAsType(source, R.id.add_look_tv, "field 'addLookTv'", TextView.class);
    target.arrowLookEdit = Utils.findRequiredViewAsType(source, R.id.arrow_look_edit, "field 'arrowLookEdit'", ImageView.class);
    // The "see" group mirrors the "do" group: six numbered image and text pairs followed by their
    // container.
    target.ivSeeUserPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_see_user_photo_1, "field 'ivSeeUserPhoto1'", ImageView.class);
    target.tvSeeUserPhoto1 = Utils.findRequiredViewAsType(source, R.id.tv_see_user_photo_1, "field 'tvSeeUserPhoto1'", TextView.class);
    target.ivSeeUserPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_see_user_photo_2, "field 'ivSeeUserPhoto2'", ImageView.class);
    target.tvSeeUserPhoto2 = Utils.findRequiredViewAsType(source, R.id.tv_see_user_photo_2, "field 'tvSeeUserPhoto2'", TextView.class);
    target.ivSeeUserPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_see_user_photo_3, "field 'ivSeeUserPhoto3'", ImageView.class);
    target.tvSeeUserPhoto3 = Utils.findRequiredViewAsType(source, R.id.tv_see_user_photo_3, "field 'tvSeeUserPhoto3'", TextView.class);
    target.ivSeeUserPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_see_user_photo_4, "field 'ivSeeUserPhoto4'", ImageView.class);
    target.tvSeeUserPhoto4 = Utils.findRequiredViewAsType(source, R.id.tv_see_user_photo_4, "field 'tvSeeUserPhoto4'", TextView.class);
    target.ivSeeUserPhoto5 = Utils.findRequiredViewAsType(source, R.id.iv_see_user_photo_5, "field 'ivSeeUserPhoto5'", ImageView.class);
    target.tvSeeUserPhoto5 = Utils.findRequiredViewAsType(source, R.id.tv_see_user_photo_5, "field 'tvSeeUserPhoto5'", TextView.class);
    target.ivSeeUserPhoto6 = Utils.findRequiredViewAsType(source, R.id.iv_see_user_photo_6, "field 'ivSeeUserPhoto6'", ImageView.class);
    target.tvSeeUserPhoto6 = Utils.findRequiredViewAsType(source, R.id.tv_see_user_photo_6, "field 'tvSeeUserPhoto6'", TextView.class);
    target.llUserSee = Utils.findRequiredViewAsType(source, R.id.ll_user_see, "field 'llUserSee'", LinearLayout.class);
    // The two "more" text views come last and are looked up the same way as the rest.
    target.tvUserDoMore = Utils.findRequiredViewAsType(source, R.id.tv_user_do_more, "field 'tvUserDoMore'", TextView.class);
    target.tvUserSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_user_see_more, "field 'tvUserSeeMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the views are released,
    // while the activity's fields stay reachable.
    MenoAddPerformerActivity target = this.target;
    // A second call finds the target already null and fails here, so the clearing below runs at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that even if a later line failed, unbind could not run again
    // on the same binding.
    this.target = null;

    // Clears every field the constructor assigned, so the activity stops holding references to its
    // views. This list must match the constructor's assignments one for one, or a view reference
    // is left behind.
    target.mActionBar = null;
    target.mHeadImg = null;
    target.mEditContextTv = null;
    target.mLookContextTv = null;
    target.addEditTv = null;
    target.arrowRightEdit = null;
    target.ivDoUserPhoto1 = null;
    target.tvDoUserPhoto1 = null;
    target.ivDoUserPhoto2 = null;
    target.tvDoUserPhoto2 = null;
    target.ivDoUserPhoto3 = null;
    target.tvDoUserPhoto3 = null;
    target.ivDoUserPhoto4 = null;
    target.tvDoUserPhoto4 = null;
    target.ivDoUserPhoto5 = null;
    target.tvDoUserPhoto5 = null;
    target.ivDoUserPhoto6 = null;
    target.tvDoUserPhoto6 = null;
    target.llUserDo = null;
    target.addLookTv = null;
    target.arrowLookEdit = null;
    target.ivSeeUserPhoto1 = null;
    target.tvSeeUserPhoto1 = null;
    target.ivSeeUserPhoto2 = null;
    target.tvSeeUserPhoto2 = null;
    target.ivSeeUserPhoto3 = null;
    target.tvSeeUserPhoto3 = null;
    target.ivSeeUserPhoto4 = null;
    target.tvSeeUserPhoto4 = null;
    target.ivSeeUserPhoto5 = null;
    target.tvSeeUserPhoto5 = null;
    target.ivSeeUserPhoto6 = null;
    target.tvSeeUserPhoto6 = null;
    target.llUserSee = null;
    target.tvUserDoMore = null;
    target.tvUserSeeMore = null;
  }
}
