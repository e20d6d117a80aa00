/*
 * Shows the problem entries of one task section in a list and sends a tap on an entry to the next
 * screen. init reads the section identifiers from the fragment arguments, sets up the action bar
 * and the entry animation, and asks ProblemPresent for the list. The request method is chosen by
 * ConstantsUtils.UserInfo.LEVEL, and onResume repeats the same request. The result comes in
 * through successed, which passes it to setData, and TaskTimeItem draws each row. Both the request
 * and the Bundle a row builds on tap read the fields set from the arguments, so init must run
 * first.
 */
package com.midedex.ui.main.Fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseListFragment;
import com.midedex.present.ProblemPresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.animation.MyLayoutAnimationHelper;
import com.midedex.response.SubProblemMaskResponse;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.SubmitProblemActivity;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.FragmentUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.view.ActionBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务时段详情问题界面
 */

public class TaskTimeThreeFragment extends BaseListFragment<SubProblemMaskResponse> implements View.OnClickListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.root_view)
    LinearLayout roor_view;
    ArrayList<SubProblemMaskResponse> list = new ArrayList();
    /**
     * These are copied from the arguments in init. TripOrderID and Allocate are passed on
     * unchanged to the screen a row opens.
     */
    String Allocate;
    int IsDeepClean, TripTransSectionID, SubTripTransSectionID, TaskState;
    String TripOrderID;

    /**
     * NONE turns off the pull gestures of PtrFrameLayout, so dragging neither refreshes the list
     * nor loads more.
     */
    @Override
    protected PtrFrameLayout.Mode getMode() {
        return PtrFrameLayout.Mode.NONE;
    }

    @Override
    protected void init() {
        super.init();

        // getArguments must not be null. A missing int key reads as 0, and a missing string key
        // reads as null.
        Bundle arnum = getArguments();
        IsDeepClean = arnum.getInt("IsDeepClean", 0);
        TripTransSectionID = arnum.getInt("TripTransSectionID", 0);
        SubTripTransSectionID = arnum.getInt("SubTripTransSectionID", 0);
        Allocate = arnum.getString("Allocate");
        TaskState = arnum.getInt("TaskState", 0);
        TripOrderID = arnum.getString("TripOrderID");


        actionBar.setTitleText(R.string.details);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);

        LayoutAnimationController mController = MyLayoutAnimationHelper.makeLayoutAnimationController();
        roor_view.setLayoutAnimation(mController);
        roor_view.scheduleLayoutAnimation();
        // Levels 400 and 500 share one request, and level 300 uses a different one. Any other
        // level sends no request, so the list stays empty. The section id is sent as a string, for
        // example 3 becomes "3".
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 300:
                getP().getSubProblemSubTypeMarkByMember(IsDeepClean, TripOrderID, String.valueOf(TripTransSectionID));
                break;
            case 400:
            case 500:
                getP().getSubProblem(IsDeepClean, TripOrderID, String.valueOf(TripTransSectionID));
                break;
        }

    }

    @Override
    protected int bgColor() {
        return R.color.c00000000;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_task_time_second;
    }


    @Override
    public ViewHolderItme<SubProblemMaskResponse> initItem(int viewType) {
        return new TaskTimeItem();
    }

    @Override
    public ProblemPresent newP() {
        return new ProblemPresent();
    }

    @Override
    protected ProblemPresent getP() {
        return (ProblemPresent) super.getP();
    }

    /**
     * Only the left action-bar image is handled, and it removes this fragment through
     * FragmentUtils.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.actionbar_left_img_click) {
            FragmentUtils.removeFragment(activity);
        }
    }

    /**
     * Adds nothing to the base loading. Data comes from the requests made in init and onResume.
     */
    @Override
    protected void loaData(boolean isLoetMore) {
        super.loaData(isLoetMore);

    }


    /**
     * Holder for one problem row. Its fields are filled by
     * TaskTimeThreeFragment$TaskTimeItem_ViewBinding.
     */
    class TaskTimeItem extends ViewHolderItme<SubProblemMaskResponse> {
        @BindView(R.id.task_layout)
        RelativeLayout task_layout;
        @BindView(R.id.problem_message)
        TextView problem_message;
        @BindView(R.id.has_problem)
        TextView has_problem;
        @BindView(R.id.task_bj)
        ImageView task_bj;

        @Override
        public void handleData(final SubProblemMaskResponse data, int position, int type) {
            // Only the exact string "0" hides the problem badge; any other value, including an
            // empty string, shows it. A null value throws NullPointerException here.
            if (data.getIsHaveProblem().equals("0")) {
                has_problem.setVisibility(View.GONE);
            } else {
                has_problem.setVisibility(View.VISIBLE);
            }

            problem_message.setText(data.getTripTransSectionName());
            // TripTransSectionID is used as the index into TaskTimeBg, so an id of 2 loads
            // TaskTimeBg[2]. A negative id, or one at or past the array length, throws
            // ArrayIndexOutOfBoundsException.
            ImageUtils.loadImage(activity, ResourcesUtils.getBitmap(ConstantsUtils.TaskIcon.TaskTimeBg[data.getTripTransSectionID()]), task_bj);
            task_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The Bundle carries this row's own section ids and deep-clean flag, plus the
                    // fragment's order id and Allocate. TripOrderProbleID receives the same
                    // TripOrderID value.
                    Bundle bu = new Bundle();
                    bu.putInt("TripTransSectionID", data.getTripTransSectionID());
                    bu.putInt("SubTripTransSectionID", data.getSubTripTransSectionID());
                    bu.putInt("IsDeepClean", data.getIsDeepClean());
                    bu.putString("TripOrderID", TripOrderID);
                    bu.putString("TripOrderProbleID", TripOrderID);
                    bu.putString("Allocate", Allocate);

                    // For levels 400 and 500, tapping a row whose flag is "0" does nothing, and
                    // any other flag opens TaskTimeFourFragment with the Bundle. Level 300 differs
                    // only for "0": it tags the Bundle with type "modify" and starts
                    // SubmitProblemActivity. Other levels ignore the tap.
                    switch (ConstantsUtils.UserInfo.LEVEL) {
                        case 400:
                            if (data.getIsHaveProblem().equals("0")) {

                            } else {
                                FragmentUtils.replaceFragment(activity, new TaskTimeFourFragment(), true,
                                        bu);
                            }
                            break;
                        case 500:
                            if (data.getIsHaveProblem().equals("0")) {

                            } else {
                                FragmentUtils.replaceFragment(activity, new TaskTimeFourFragment(), true,
                                        bu);
                            }
                            break;

                        case 300:
                            if (data.getIsHaveProblem().equals("0")) {
                                bu.putString("type", "modify");

                                JumperUtils.JumpTo(activity, SubmitProblemActivity.class, bu);
                            } else {
                                FragmentUtils.replaceFragment(activity, new TaskTimeFourFragment(), true,
                                        bu);
                            }

                            break;
                    }

                }
            });

        }


        @Override
        public int getContentViewId() {
            return R.layout.task_time_three_employee_item;

        }
    }


    /**
     * Receives a loaded list and hands it to the base list through setData.
     */
    public void successed(List<SubProblemMaskResponse> list) {
        setData(list);

    }

    @Override
    public void onResume() {
        super.onResume();
        playLayoutAnimation(MyLayoutAnimationHelper.getAnimationSetFromRight());

        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 300:
                getP().getSubProblemSubTypeMarkByMember(IsDeepClean, TripOrderID, String.valueOf(TripTransSectionID));
                break;
            case 400:
            case 500:
                getP().getSubProblem(IsDeepClean, TripOrderID, String.valueOf(TripTransSectionID));
                break;
        }
    }
}
