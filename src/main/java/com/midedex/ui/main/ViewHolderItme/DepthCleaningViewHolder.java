/*
 * Fills one row of the depth-cleaning list from a DepthCleaningModel: title, day count, last-clean
 * date and a background chosen by the day count. The owning DepthCleaningActivity supplies a label
 * string and a shared one-shot flag, and the first row plays a hint animation only while that flag
 * is set.
 */
package com.midedex.ui.main.ViewHolderItme;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.entity.DepthCleaningModel;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.DepthCleaningActivity;
import com.midedex.utils.DateUtils;

public class DepthCleaningViewHolder extends ViewHolderItme<DepthCleaningModel> {

    @BindView(R.id.tv_item_depth_cleaning_title)
    TextView tvItemDepthCleaningTitle;
    @BindView(R.id.tv_item_depth_cleaning_num)
    TextView tvItemDepthCleaningNum;
    @BindView(R.id.rl_item_depth_cleaning)
    RelativeLayout rlItemDepthCleaning;
    @BindView(R.id.tv_end_cleaning_time)
    TextView tvEndCleaningTime;
    @BindView(R.id.iv_item_depth_cleaning_tishi)
    TextView ivItemDepthCleaningTishi;
    @BindView(R.id.v_top)
    View vTop;

    private DepthCleaningActivity activity;

    public DepthCleaningViewHolder(DepthCleaningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(DepthCleaningModel depthCleaningModel, int position, int abs) {
        // Only the first row shows the spacer; the else branch hides it again when a holder that
        // once showed row 0 is reused.
        if (position == 0) {
            vTop.setVisibility(View.VISIBLE);
        } else {
            vTop.setVisibility(View.GONE);
        }

        int showDay = depthCleaningModel.getShowDay();
        tvItemDepthCleaningTitle.setText(depthCleaningModel.getTransDet());
        // Concatenating turns the int into text; passing the int alone would pick the setText
        // overload that takes a resource id.
        tvItemDepthCleaningNum.setText("" + showDay);
        tvEndCleaningTime.setText(activity.getString(R.string.last_cleaning_time) + ": " +
                DateUtils.formatDate(depthCleaningModel.getLastCleanTime(), "MM-dd"));

        // Fewer days picks the later drawable: showDay 3 gives item_depth_cleaning3, 7 gives
        // item_depth_cleaning2, and 10 or more gives item_depth_cleaning1.
        if (showDay < 5) {
            rlItemDepthCleaning.setBackgroundResource(R.drawable.item_depth_cleaning3);
        } else if (showDay < 10) {
            rlItemDepthCleaning.setBackgroundResource(R.drawable.item_depth_cleaning2);
        } else {
            rlItemDepthCleaning.setBackgroundResource(R.drawable.item_depth_cleaning1);
        }

        if (position == 0 && activity.isShowAnimation()) {
            // Clearing the flag before starting means the hint runs once each time the activity
            // sets the flag, not on every rebind of the first row.
            activity.setShowAnimation(false);
            ivItemDepthCleaningTishi.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(ivItemDepthCleaningTishi.getContext(), R.anim.pingyi_danchi);
            ivItemDepthCleaningTishi.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ivItemDepthCleaningTishi.setVisibility(View.GONE);
                }
            });
        } else {
            // Stops any animation left on a reused view and hides the hint, so only the flagged
            // first row can show it.
            ivItemDepthCleaningTishi.clearAnimation();
            ivItemDepthCleaningTishi.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.item_depth_cleaning;
    }
}
