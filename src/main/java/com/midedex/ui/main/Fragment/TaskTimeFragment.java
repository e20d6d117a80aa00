/*
 * Shows the task sections of one trip order as a list, plus a notes panel for users at level 300.
 * init reads the order arguments, builds the action bar and the optional task bar, and asks
 * ProblemPresent for data according to the user's level. Results arrive through success or
 * successMember, and both feed setData; successMember also fills the notes panel and decides
 * whether it shows. Tapping a section opens TaskTimeThreeFragment with that section's ids. The
 * action bar icons and the cancel button toggle or hide the notes panel.
 */
package com.midedex.ui.main.Fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseListFragment;
import com.midedex.present.ProblemPresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.animation.MyLayoutAnimationHelper;
import com.midedex.response.MemberProblemMarks;
import com.midedex.response.ProblemMaskResponse;
import com.midedex.ui.R;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.FragmentUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.midedex.view.HorizontalTwoBottonView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/***
 * 任务时间段列表
 */
public class TaskTimeFragment extends BaseListFragment<ProblemMaskResponse> implements View.OnClickListener {

    @BindView(R.id.root_view)
    LinearLayout roor_view;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.note_layout)
    LinearLayout note_layout;
    @BindView(R.id.note_recyclerView)
    TextView note_recyclerView;
    @BindView(R.id.cancel_layout)
    Button cancel_layout;

    @BindView(R.id.add_tasktime_type)
    LinearLayout add_taskTime_type;

    private String  Allocate;//是否有工作0没有
    private int TaskState;//当前任务状态
    ArrayList<ProblemMaskResponse> list = new ArrayList<>();
    private int IsDeepClean;
    private String TripOrderID;

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_task_time_second;
    }

    @Override
    protected int bgColor() {
        return R.color.c00000000;
    }

    /**
     * NONE turns off pull-to-refresh for this list, unlike the REFRESH mode in
     * TaskTimeFourFragment.
     */
    @Override
    protected PtrFrameLayout.Mode getMode() {
        return PtrFrameLayout.Mode.NONE;
    }

    @Override
    protected void init() {
        super.init();
        // getArguments must not be null here; missing ints fall back to 0 and missing strings to
        // null.
        Bundle bundle = getArguments();
        IsDeepClean = bundle.getInt("IsDeepClean", 0);
        TripOrderID = bundle.getString("TripOrderID");
        Allocate=bundle.getString("Allocate");
        TaskState = bundle.getInt("TaskState", 0);

        actionBar.setTitleText(R.string.details);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        // Only level 300 gets the note icon, but the right-image listener is registered for every
        // level.
        if (ConstantsUtils.UserInfo.LEVEL == 300) {
            actionBar.addRightImageView(R.drawable.note_icon);
        }
        actionBar.setRightImgListener(this);
        LayoutAnimationController controller = MyLayoutAnimationHelper.makeLayoutAnimationController();
        roor_view.setLayoutAnimation(controller);
        roor_view.scheduleLayoutAnimation();

        cancel_layout.setOnClickListener(this);
        // A TaskState of 1 adds a two-button bar for cancelling or completing the task. It is
        // built from the order ids with this fragment passed in, and it is shown immediately.
        if (TaskState == 1) {
            HorizontalTwoBottonView taskTiemTypeView = new HorizontalTwoBottonView(IsDeepClean, TripOrderID, 1, activity, this, "取消任务", "任务完成");
            add_taskTime_type.addView(taskTiemTypeView.view);
            add_taskTime_type.setVisibility(View.VISIBLE);
        }

        // The level decides both the request and whether the bar stays. Level 400 has no break and
        // falls through into 500's case, so both call getProblemTypeMark, but 400 first hides the
        // bar when Allocate is "0". Level 300 requests the member marks and always hides the bar.
        // Other levels send no request.
        switch (ConstantsUtils.UserInfo.LEVEL){
            case 400:
                if(Allocate.equals("0")){//没有工作需要取消点击事件
                   add_taskTime_type.setVisibility(View.GONE);
                }
            case 500:
                getP().getProblemTypeMark(IsDeepClean, TripOrderID);
                break;
            case 300:
                getP().postGetProblemsTypeMarkByMember(IsDeepClean, TripOrderID);
                add_taskTime_type.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public ViewHolderItme<ProblemMaskResponse> initItem(int viewType) {
        return new TaskTimeItem();
    }

    /**
     * Row holder for one task section; its click handler reads TaskState, Allocate and TripOrderID
     * from the enclosing fragment.
     */
    class TaskTimeItem extends ViewHolderItme<ProblemMaskResponse> {
        @BindView(R.id.task_message)
        TextView task_message;
        @BindView(R.id.task_name)
        TextView task_name;
        @BindView(R.id.task_layout)
        LinearLayout task_layout;
        @BindView(R.id.has_problem)
        ImageView has_problem;
        @BindView(R.id.task_img)
        ImageView task_img;

        public TaskTimeItem() {
            super();
        }

        @Override
        public void handleData(final ProblemMaskResponse data, int position, int count) {
            task_name.setText(data.getTripTransSectionName());
            task_message.setText(data.getSectionList());
            // The marker shows only when the value is exactly 1; any other value hides it.
            if (data.getIsHaveProblem() == 1) {//有问题
                has_problem.setVisibility(View.VISIBLE);
            } else {
                has_problem.setVisibility(View.GONE);
            }
            // The row image comes from indexing ConstantsUtils.TaskIcon.TaskTimeBg with the
            // section id, so every section id must be a valid index into that array.
            ImageUtils.loadImage(activity, ResourcesUtils.getBitmap(ConstantsUtils.TaskIcon.TaskTimeBg[data.getTripTransSectionID()]), task_img);
            task_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At levels 400 and 500, a section whose value is 0 only shows a toast. Level
                    // 300, and any value other than 0, always navigates.
                    if ((ConstantsUtils.UserInfo.LEVEL == 400)&& data.getIsHaveProblem()==0) {
                        ToastUtils.toastShort("未发现有问题");
                        return;
                    }
                    if((ConstantsUtils.UserInfo.LEVEL == 500)&& data.getIsHaveProblem()==0){
                        ToastUtils.toastShort("未发现有问题");
                        return;
                    }
                    // The row's own IsDeepClean is forwarded, not the fragment's, together with
                    // the section and sub-section ids; TaskState, Allocate and the order id come
                    // from the fragment.
                    Bundle bundle = new Bundle();
                    bundle.putInt("TripTransSectionID", data.getTripTransSectionID());
                    bundle.putInt("SubTripTransSectionID", data.getSubTripTransSectionID());
                    bundle.putInt("IsDeepClean", data.getIsDeepClean());
                    bundle.putInt("TaskState", TaskState);
                    bundle.putString("Allocate",Allocate);
                    bundle.putString("TripOrderID", TripOrderID);
                    FragmentUtils.replaceFragment(activity, new TaskTimeThreeFragment(),true, bundle);
                }
            });
        }


        @Override
        public int getContentViewId() {
            return R.layout.fragment_task_time_second_item;
        }
    }

    @Override
    public ProblemPresent newP() {
        return new ProblemPresent();
    }

    @Override
    protected ProblemPresent getP() {
        return (ProblemPresent) super.getP();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                FragmentUtils.removeFragment(activity);
                break;
            // Both right-image ids toggle the notes panel. isShown is also false when an ancestor
            // is hidden, and in that case the panel is set visible.
            case R.id.actionbar_right_img_click:
            case R.id.actionbar_right_img_click2:
                if (note_layout.isShown()) {
                    note_layout.setVisibility(View.GONE);
                } else {
                    note_layout.setVisibility(View.VISIBLE);
                }
                break;
            // The notes panel's cancel button only hides the panel.
            case R.id.cancel_layout:
                note_layout.setVisibility(View.GONE);
                break;
            // right_btn closes this screen, the same way the back arrow does.
            case R.id.right_btn://完成
                FragmentUtils.removeFragment(activity);
                break;
        }
    }

    @Override
    protected void loaData(boolean flag) {
        super.loaData(flag);
    }

    /**
     * Passes a loaded list of sections straight to setData.
     */
    public void success(List<ProblemMaskResponse> list) {
        setData(list);
    }

    /**
     * Fills the list from the marks' type list, then builds the notes text from the task notes.
     */
    public void successMember(MemberProblemMarks memberMarks) {
        setData(memberMarks.getTypeMarkList());
        // Null or empty notes hide the panel. Otherwise each note's text is followed by a blank
        // line, so notes A and B give "A\n\nB\n\n".
        if (memberMarks.getTaskNoteList() != null && memberMarks.getTaskNoteList().size() != 0) {
            note_layout.setVisibility(View.VISIBLE);
            StringBuffer str = new StringBuffer();
            for (int i = 0; i < memberMarks.getTaskNoteList().size(); i++) {
                str = str.append(memberMarks.getTaskNoteList().get(i).getNoteText() + "\n\n");
            }
            note_recyclerView.setText(str.toString());
        } else {
            actionBar.addRightImageView(R.color.c00000000);
            note_layout.setVisibility(View.GONE);
        }
        // A TaskState of 2 hides the panel last, which overrides the branch above even when notes
        // exist.
        if (TaskState == 2) {
            note_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume runs loaData, which here only reaches the base implementation.
        loaData(false);
    }
}
