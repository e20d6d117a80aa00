/*
 * Shows the list of problems reported for one trip order section and lets the user open one
 * read-only or start a new report. init stores the order and section ids from the fragment
 * arguments and calls loaData, which picks a ProblemPresent request by user level. Rows handed to
 * successed go to the base list through setData, and TaskTimeItem draws each row. Row taps and the
 * submit button both open SubmitProblemActivity with bundles built from the ids stored in init, so
 * init has to run before any click is handled.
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
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.ProblemPresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.animation.MyLayoutAnimationHelper;
import com.midedex.response.SubProblemMaskByPeopleResponse;
import com.midedex.response.SubProblemMaskResponse;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.SubmitProblemActivity;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.FragmentUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.view.ActionBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 解决问题列表
 */
public class TaskTimeFourFragment extends BaseListFragment<SubProblemMaskByPeopleResponse> implements View.OnClickListener{

    @BindView(R.id.root_view)LinearLayout roor_view;
    @BindView(R.id.actionBar)ActionBar actionBar;
    @BindView(R.id.submitBtn)Button submitBtn;

    /**
     * Ids copied from the arguments in init and reused in every request and navigation bundle; a
     * missing int argument leaves 0.
     */
    private int IsDeepClean,TripTransSectionID,SubTripTransSectionID;
    private String TripOrderID;
    String Allocate;
    ArrayList<SubProblemMaskResponse> list=new ArrayList<>();

    /**
     * Pull-to-refresh runs in REFRESH mode here, while TaskTimeFragment uses NONE.
     */
    @Override
    protected PtrFrameLayout.Mode getMode() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    protected void init() {
        super.init();
        actionBar.setTitleText(R.string.problem_lists);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        submitBtn.setOnClickListener(this);
        Bundle bundle=getArguments();
        // Missing int arguments fall back to 0, and missing strings come back null from the
        // Bundle.
        IsDeepClean=bundle.getInt("IsDeepClean",0);
        TripTransSectionID=bundle.getInt("TripTransSectionID",0);
        SubTripTransSectionID=bundle.getInt("SubTripTransSectionID",0);
        TripOrderID=bundle.getString("TripOrderID");
        // Allocate is read only for levels other than 300; at level 300 it stays null, and row
        // taps pass that null on.
        if(ConstantsUtils.UserInfo.LEVEL!=300) {
            Allocate=bundle.getString("Allocate");
        }
        // Schedules the entry animation for the root layout's children the next time it lays out.
        LayoutAnimationController controller = MyLayoutAnimationHelper.makeLayoutAnimationController();
        roor_view.setLayoutAnimation(controller);
        roor_view.scheduleLayoutAnimation();
        // First load; onResume calls loaData again every time the fragment resumes, so the list is
        // requested at each return to this screen.
        loaData(false);
    }

    @Override
    public ViewHolderItme<SubProblemMaskByPeopleResponse> initItem(int viewType) {
        return new TaskTimeItem();
    }

    /**
     * Row holder for one problem entry; when a row is tapped it reads IsDeepClean, Allocate and
     * TripTransSectionID from the enclosing fragment.
     */
    class TaskTimeItem extends ViewHolderItme<SubProblemMaskByPeopleResponse> {
        @BindView(R.id.user_name)TextView user_name;
        @BindView(R.id.user_avatar)ImageView user_avatar;
        @BindView(R.id.task_layout)LinearLayout task_layout;
        @BindView(R.id.problem_message)TextView problem_message;

        @Override
        public void handleData(final SubProblemMaskByPeopleResponse data, int position, int count) {
            // The avatar URL is built by appending the row's photo name to
            // HttpUrlUtils.loadUserPhotosUrl.
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl+data.getPhoto(),user_avatar,R.drawable.default_icon);
            user_name.setText(data.getContactName());
            problem_message.setText(data.getDataText());
            // A fresh listener is set on every bind and replaces the previous one, so a recycled
            // holder always opens the row it currently shows.
            task_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("TripOrderProbleID",data.getOrderProblemID());

                    bundle.putInt("IsDeepClean",IsDeepClean);
                    // Rows open in "nomodify" mode and carry that problem's own id, whereas the
                    // submit button uses "modify"; TripOrderID and SubTripTransSectionID are not
                    // passed from rows.
                    bundle.putString("type","nomodify");
                    bundle.putString("Allocate",Allocate);
                    bundle.putInt("TripTransSectionID", TripTransSectionID);
                    JumperUtils.JumpTo(activity, SubmitProblemActivity.class,bundle);
                }
            });
        }

        @Override
        public int getContentViewId() {
            return R.layout.task_proble_by_user_item;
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
    public void onClick(View v){
        // The back arrow removes this fragment; the submit button opens SubmitProblemActivity for
        // a new report.
        switch (v.getId()){
            case R.id.actionbar_left_img_click:
                FragmentUtils.removeFragment(activity);
                break;
            case R.id.submitBtn:
                Bundle bundle=new Bundle();
                // The order id is sent under both TripOrderProbleID and TripOrderID.
                bundle.putString("TripOrderProbleID",TripOrderID);
                bundle.putString("TripOrderID",TripOrderID);
                bundle.putInt("IsDeepClean", IsDeepClean);
                bundle.putString("type","modify");
                bundle.putInt("TripTransSectionID",TripTransSectionID);
                JumperUtils.JumpTo(activity, SubmitProblemActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void loaData(boolean flag) {
        super.loaData(flag);
        // Level 300 shows the submit button and requests the action list. Levels 400 and 500
        // request the plain problems list. Any other level sends no request at all.
        if(ConstantsUtils.UserInfo.LEVEL==300) {
            submitBtn.setText("提交问题");
            submitBtn.setVisibility(View.VISIBLE);
            // The section id is sent as text built by concatenation; for example, 3 becomes "3".
            getP().getProblemsActionList(IsDeepClean, TripOrderID, "" + TripTransSectionID);
        }else if(ConstantsUtils.UserInfo.LEVEL==400||ConstantsUtils.UserInfo.LEVEL==500) {
            getP().getProblemsList(IsDeepClean, TripOrderID,""+TripTransSectionID);
        }
    }

    /**
     * Hands a loaded list of problem rows to the base list through setData.
     */
    public void successed(List<SubProblemMaskByPeopleResponse> list){
        setData(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the list current after returning from
        // SubmitProblemActivity.
        loaData(false);
    }

    @Override
    protected int bgColor() {
        return R.color.c00000000;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.frament_four;
    }
}
