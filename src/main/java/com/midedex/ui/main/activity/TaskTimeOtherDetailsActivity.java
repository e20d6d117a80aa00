/*
 * Read-only details screen for a task of another kind. init reads the IsDeepClean and TripOrderID
 * extras, hides the check box and asks the presenter for the other-task detail. succeed fills in
 * the route, voyage number, leader avatar and name, member list and schedule time from a
 * TaskTimeDetailsResponse. The only click handled is the back image, which closes the screen.
 */
package com.midedex.ui.main.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseActivity;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.TaskTimeDetailsPresent;
import com.midedex.response.SelectedMembers;
import com.midedex.response.TaskTimeDetailsResponse;
import com.midedex.ui.R;
import com.midedex.ui.main.view.SelectUserView;
import com.midedex.utils.DateUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.view.ActionBar;

import java.util.List;

public class TaskTimeOtherDetailsActivity extends BaseActivity<TaskTimeDetailsPresent> implements View.OnClickListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.train_station_txt)
    TextView train_station_txt;
    @BindView(R.id.train_name)
    TextView train_name;
    @BindView(R.id.deepcleaning_text)
    TextView deepcleaning_text;
    @BindView(R.id.start_train_time)
    TextView start_train_time;
    @BindView(R.id.task_member_layout)
    NestedScrollView task_member_layout;
    @BindView(R.id.user_avatar)
    ImageView user_avatar;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.problem_text)
    TextView problem_text;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.task_item_bj)
    RelativeLayout task_item_bj;
    @BindView(R.id.end_train_time)
    TextView end_train_time;

    /**
     * Sent with TripOrderID in the detail request; defaults to 0 when the extra is absent.
     */
    private int IsDeepClean;

    private String TripOrderID;

    @Override
    protected void init() {
        actionBar.setTitleText(R.string.taskTime_details);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        // The launching intent must carry extras, or aBundle is null and the next line throws.
        Bundle aBundle = getIntent().getExtras();
        IsDeepClean = aBundle.getInt("IsDeepClean", 0);
        TripOrderID = aBundle.getString("TripOrderID");
        getP().getGetOtherTaskDetail(IsDeepClean, TripOrderID);
        // The check box from the shared item layout is hidden because nothing on this screen is
        // selectable.
        checkBox.setVisibility(View.GONE);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_task_time_other_details;
    }

    @Override
    protected TaskTimeDetailsPresent getP() {
        return super.getP();
    }

    @Override
    public TaskTimeDetailsPresent newP() {
        return new TaskTimeDetailsPresent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
        }
    }

    public void succeed(TaskTimeDetailsResponse taskTimeDetailsResponse) {
        // From and to city names are joined with an arrow into a single route line.
        train_station_txt.setText(taskTimeDetailsResponse.getFromCityName() + "→" + taskTimeDetailsResponse.getToCityName());
        train_name.setText(taskTimeDetailsResponse.getVoyageNumber());
        user_name.setText(taskTimeDetailsResponse.getLeaderUserName());
        // The photo path from the response is appended to the shared photo base URL; default_icon
        // serves as the placeholder.
        ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + taskTimeDetailsResponse.getLeaderPhoto(), user_avatar, R.drawable.default_icon);
        List<SelectedMembers> users = taskTimeDetailsResponse.getSelectedMembers();
        // Unlike the editable details screen, the members go straight into the constructor rather
        // than through setData.
        SelectUserView selectUserView = new SelectUserView("other", activity, users, false,false,5);
        task_member_layout.addView(selectUserView.view);
        // The schedule date is formatted as MM-dd HH:mm, like the times on the editable screen.
        start_train_time.setText(DateUtils.formatDate(taskTimeDetailsResponse.getScheduleDate(), "MM-dd HH:mm"));
    }
}
