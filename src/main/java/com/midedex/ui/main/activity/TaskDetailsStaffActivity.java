/*
 * Shows one staff cleaning task's details and lets the user record first its start and then its
 * end. The order ID arrives in the launching intent (see invoke). When the ID is present, init
 * asks the GroupLeaderPresent to load the details, and the public callbacks StaffTaskDetailSuccess
 * and StaffTaskDetailErrow take the outcome. updateUi fills the views and tints the title by
 * priority. The start and end time texts double as the task's state: an empty start means not
 * started, and the end button acts only once start is filled and end is still empty. A click sends
 * TaskState 1 or 2, and mUpLodeTaskStatType remembers which one so StartEndTaskSuccess can write
 * the returned time into the matching view.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.StaffTaskDetailEntety;
import com.midedex.ui.R;
import com.midedex.ui.adapter.StaffTaskCarNoAdapter;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.utils.DateUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.utils.StatusBarUtil;
import com.midedex.utils.ToastUtils;
import com.luck.picture.lib.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskDetailsStaffActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_retern)
    ImageView ivRetern;
    @BindView(R.id.iv_loction_icon)
    ImageView ivLoctionIcon;
    @BindView(R.id.tv_loction)
    TextView tvLoction;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_task_plan_time)
    TextView tvTaskPlanTime;
    @BindView(R.id.tv_office_hours)
    TextView tvOfficeHours;
    @BindView(R.id.tv_voyage)
    TextView tvVoyage;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_task_level)
    TextView tvTaskLevel;
    @BindView(R.id.lv_car_no)
    ListView lvCarNo;
    @BindView(R.id.tv_start_task_time)
    TextView tvStartTaskTime;
    @BindView(R.id.tv_start_task)
    TextView tvStartTask;
    @BindView(R.id.tv_end_task_time)
    TextView tvEndTaskTime;
    @BindView(R.id.tv_end_task)
    TextView tvEndTask;
    @BindView(R.id.rl_staff_title)
    RelativeLayout rlStaffTitle;

    /**
     * First entry of the last successful detail load; null until StaffTaskDetailSuccess receives a
     * non-empty list.
     */
    private StaffTaskDetailEntety mStaffTaskDetailEntety;
    private StaffTaskCarNoAdapter mCarNoDapter;
    /**
     * Backing list shared with mCarNoDapter; updateUi clears and refills it in place, so the
     * adapter keeps the same list and only needs notifyDataSetChanged.
     */
    private List<StaffTaskDetailEntety.TransDetBean> mStafCarNoList;

    private String mtripCleanOrderID;
    /**
     * Set just before each upload so the reply, which carries only a time, can be routed to the
     * start or end view.
     */
    private int mUpLodeTaskStatType = 1;//1、开始  2、结束

    @Override
    protected void init() {
        StatusBarUtil.setColor(this, ResourcesUtils.getColor(R.color.c315FF5));
        Intent mIntent = getIntent();
        mtripCleanOrderID = mIntent.getStringExtra("tripCleanOrderID");

        mStafCarNoList = new ArrayList<>();
        mCarNoDapter = new StaffTaskCarNoAdapter(this, mStafCarNoList);
        lvCarNo.setAdapter(mCarNoDapter);

        ivRetern.setOnClickListener(this);
        tvStartTask.setOnClickListener(this);
        tvEndTask.setOnClickListener(this);

        // Without an ID no request is sent and the views keep their layout defaults.
        if (mtripCleanOrderID != null) {
            getTripData(mtripCleanOrderID);
        }
    }

    /**
     * The request carries the order ID and the current user's ContactID.
     */
    private void getTripData(String mtripCleanOrderID) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("TripCleanOrderID", mtripCleanOrderID);
        params.put("ContactID", UserInfoManager.getInstance().getContactID());
        getP().getStaffTaskDetail(this, params);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_task_details_staff;
    }

    @Override
    public BasePresent newP() {
        return new GroupLeaderPresent();
    }

    /**
     * Narrows the return type so callers get GroupLeaderPresent methods without casting; the cast
     * holds because newP creates that type.
     */
    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }

    /**
     * Single entry point: the order ID must travel under the key "tripCleanOrderID", which init
     * reads back.
     */
    public static void invoke(Activity activity, String tripCleanOrderID) {
        Intent intent = new Intent(activity, TaskDetailsStaffActivity.class);
        intent.putExtra("tripCleanOrderID", tripCleanOrderID);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }



    /**
     * Only the first element is used; an empty list leaves the screen as it was.
     */
    public void StaffTaskDetailSuccess(ArrayList<StaffTaskDetailEntety> staffTaskDetailList) {
        if (staffTaskDetailList.size() > 0) {
            mStaffTaskDetailEntety = staffTaskDetailList.get(0);
            updateUi(mStaffTaskDetailEntety);
        }
    }

    private void updateUi(StaffTaskDetailEntety staffTaskDetailEntety) {

        tvLoction.setText(StringUtils.notNull(staffTaskDetailEntety.getAreaName()));   //位置

        tvTaskType.setText(StringUtils.notNull(staffTaskDetailEntety.getTripCleanTypeName()));//任务类型

        // Prefixing "" turns the stamp into a string for formatDate, and the planning_work text is
        // appended after the formatted time.
        tvTaskPlanTime.setText(DateUtils.formatDate("" + StringUtils.notNull(staffTaskDetailEntety.getScheduleDateTimeStamp()), "yyyy-MM-dd HH:mm") + getString(R.string.planning_work));  //计划工作时间

        tvOfficeHours.setText(StringUtils.notNull(staffTaskDetailEntety.getWorkingHourTypeName()));//工时

        tvVoyage.setText(StringUtils.notNull(staffTaskDetailEntety.getVoyageNumber()));//航班

        tvPlatform.setText(StringUtils.notNull(staffTaskDetailEntety.getPlatformGate()));//站台

        tvTaskLevel.setText(getOrderPriorityName(StringUtils.notNull(staffTaskDetailEntety.getOrderPriority())));//任务等级


        /**
         * 设置标题颜色
         */
        setColorTitle(getOrderPriorityColor(StringUtils.notNull(staffTaskDetailEntety.getOrderPriority())));


        // Clearing before addAll replaces the rows instead of appending to those from an earlier
        // load.
        mStafCarNoList.clear();
        mStafCarNoList.addAll(staffTaskDetailEntety.getTransDet());
        mCarNoDapter.notifyDataSetChanged();


        // Whether these two texts end up empty decides the button states in initTimeChaozuo and
        // the click guards in onClick.
        tvStartTaskTime.setText(DateUtils.formatDate(StringUtils.notNull(staffTaskDetailEntety.getStartDateTimeStamp()), "yyyy-MM-dd HH:mm"));//开始任务时间
        tvEndTaskTime.setText(DateUtils.formatDate(StringUtils.notNull(staffTaskDetailEntety.getEndDateTimeStamp()), "yyyy-MM-dd HH:mm"));//结束任务时间

        initTimeChaozuo();
    }

    /**
     * Example: start empty gives a highlighted start and a grey end; start set with end empty
     * gives a grey start and a highlighted end; both set gives both grey. The end button is never
     * highlighted before start has a time.
     */
    private void initTimeChaozuo() {

        if ("".equals(tvStartTaskTime.getText().toString())) {
            tvStartTask.setBackgroundResource(R.drawable.bg_c367cff_c3665ff_radius4_shade);
        } else {
            tvStartTask.setBackgroundResource(R.drawable.bg_cd9d9d9_radius3);
        }

        if ("".equals(tvEndTaskTime.getText().toString()) &&
                (!"".equals(tvStartTaskTime.getText().toString()))) {
            tvEndTask.setBackgroundResource(R.drawable.bg_c367cff_c3665ff_radius4_shade);
        } else {
            tvEndTask.setBackgroundResource(R.drawable.bg_cd9d9d9_radius3);
        }

    }

    /**
     * "0" to "3" map to their labels, and any other value falls back to the normal label, as "0"
     * does.
     */
    private String getOrderPriorityName(String orderPriority) {
        String orderPriorityName = "";

        switch (orderPriority) {
            case "0"://正常
                orderPriorityName = getString(R.string.normal);
                break;
            case "1":
                orderPriorityName = getString(R.string.trl_1);
                break;
            case "2":
                orderPriorityName = getString(R.string.trl_2);
                break;
            case "3":
                orderPriorityName = getString(R.string.trl_3);
                break;
            default:
                orderPriorityName = getString(R.string.normal);
                break;
        }
        return orderPriorityName;
    }

    /**
     * Returns a colour resource id, not a colour value; setColorTitle resolves it for the status
     * bar.
     */
    private int getOrderPriorityColor(String orderPriority) {
        int orderPriorityColor = 0;

        switch (orderPriority) {
            case "0"://正常
                orderPriorityColor = R.color.c315FF5;
                break;
            case "1":
                orderPriorityColor = R.color.c5427c2;
                break;
            case "2":
                orderPriorityColor = R.color.cb727c2;
                break;
            case "3":
                orderPriorityColor = R.color.cc22727;
                break;
            default:
                orderPriorityColor = R.color.c315FF5;
                break;
        }
        return orderPriorityColor;
    }


    public void StaffTaskDetailErrow(String msg) {
        ToastUtils.toastShort(msg);
    }


    /**
     * The title bar takes the id directly as a background resource, while the status bar needs the
     * resolved colour.
     */
    private void setColorTitle(int color) {
        rlStaffTitle.setBackgroundResource(color);
        StatusBarUtil.setColor(this, ResourcesUtils.getColor(color));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_retern:

                finish();

                break;
            case R.id.tv_start_task://上传开始
                // Start acts only while no start time is shown, so a task is started at most once
                // from this screen.
                if (!("".equals(tvStartTaskTime.getText().toString()))) {//不可点击
                    return;
                }

                mUpLodeTaskStatType = 1;
                upLodeTaskStat(1);

                break;
            case R.id.tv_end_task://结束
                // End requires a recorded start and no recorded end.
                if ("".equals(tvStartTaskTime.getText().toString())) {//不可点击
                    return;
                }

                if (!("".equals(tvEndTaskTime.getText().toString()))) {//不可点击
                    return;
                }

                mUpLodeTaskStatType = 2;
                upLodeTaskStat(2);

                break;
        }

    }

    private void upLodeTaskStat(int type) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("TripCleanOrderID", mtripCleanOrderID);
        params.put("ContactID", UserInfoManager.getInstance().getContactID());
        // TaskState is 1 for start and 2 for end, the same value kept in mUpLodeTaskStatType.
        params.put("TaskState", type);
        getP().getStartEndTask(this, params);
    }

    /**
     * The result is treated as a timestamp: it is turned into a string and formatted, then
     * initTimeChaozuo runs again so the buttons move to the next state.
     */
    public void StartEndTaskSuccess(Integer result) {


        switch (mUpLodeTaskStatType) {
            case 1://开始
                tvStartTaskTime.setText(DateUtils.formatDate(StringUtils.notNull("" + result), "yyyy-MM-dd HH:mm"));//开始任务时间
                initTimeChaozuo();
                break;
            case 2://结束
                tvEndTaskTime.setText(DateUtils.formatDate(StringUtils.notNull("" + result), "yyyy-MM-dd HH:mm"));//结束任务时间
                initTimeChaozuo();
                break;
        }
    }

    public void StartEndTaskErrow(String msg) {
        ToastUtils.toastShort(msg);
    }

    /**
     * Empty handler: nothing on screen changes for this outcome.
     */
    public void StaffTaskDetailField() {
    }

    /**
     * Empty handler, like StaffTaskDetailField.
     */
    public void StartEndTaskField() {

    }
}
