/*
 * Shows a chosen date's cleaning tasks as a pull-to-refresh list split into one tab per area.
 * getData asks the presenter for tasks on dateTime, picking the request by user level and passing
 * the status and shift flags from the filter panel. getResults stores the reply in mAllListData.
 * On new data and on each search edit, getFiletList keeps tasks whose voyage number contains the
 * search text, assembleData groups them by area, and setItemData shows the selected area.
 * TaskTimeItem renders each row and routes taps and long presses by level.
 */
package com.midedex.ui.main.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.appolica.flubber.utils.DimensionUtils;
import com.midedex.UserInfoManager;
import com.midedex.base.BaseListFragment;
import com.midedex.base.BaseResponse;
import com.midedex.base.OnDialogListener;
import com.midedex.entity.TaskSiteTypeModel;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.present.TaskTimePresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.animation.MyLayoutAnimationHelper;
import com.midedex.response.GroupLearderTaskResppnse;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.adapter.TaskSiteTypeAdapter;
import com.midedex.ui.calender.CalendarTimeActivity;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.SearchCityActivity;
import com.midedex.ui.main.activity.AddDeepCleanTaskActivity;
import com.midedex.ui.main.activity.AddGeneralCleanTaskActivity;
import com.midedex.ui.main.activity.MessageListActivity;
import com.midedex.ui.main.activity.TaskDetailsStaffActivity;
import com.midedex.ui.main.taskdetails.activity.CopyTaskActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.ui.main.taskdetails.activity.RelevanceUserActivity;
import com.midedex.ui.main.taskdetails.view.GroupLeaderTaskChooseView;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.view.ActionBar;
import com.midedex.view.HorizontalListView;
import com.zhouyou.http.exception.ApiException;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TaskTimeGroupLeaderFragment extends
        BaseListFragment<GroupLearderTaskResppnse> implements View.OnClickListener, GroupLeaderTaskChooseView.ChooseGroupLeaderTaskTypeInterface, AdapterView.OnItemClickListener {
    @BindView(R.id.boss_remind_tv)
    TextView boss_remind_tv;
    @BindView(R.id.root_view)
    RelativeLayout roor_view;
    @BindView(R.id.main_context_drawer_layout)
    RelativeLayout main_context_drawer_layout;
    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.add_task)
    ImageView add_task;
    @BindView(R.id.screen_iv)
    ImageView screen_iv;
    Unbinder unbinder;
    @BindView(R.id.ed_task_search)
    EditText edTaskSearch;
    @BindView(R.id.group_leader_search_layout)
    NestedScrollView group_leader_search_layout;
    @BindView(R.id.hlv_site_type)
    HorizontalListView hlvSiteType;
    @BindView(R.id.rl_site_type)
    RelativeLayout rlSiteType;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ic_nodata)
    View rlNodata;
    @BindView(R.id.iv_remove_search)
    ImageView ivRemoveSearch;
    @BindView(R.id.iv_nodata_add)
    TextView ivNodataTishi;
    private MainActivity mActivity;

    SystemIOSDialog dialog;

    //所有的Data
    private List<GroupLearderTaskResppnse> mAllListData;
    private TaskSiteTypeAdapter mSiteTypeAdapter;
    /**
     * Area id to its tasks; the LinkedHashMap keeps areas in the order they are first met, which
     * is the order tabs are built before sorting.
     */
    private HashMap<String, List<GroupLearderTaskResppnse>> mAlllist = new LinkedHashMap<>();

    //搜索字符
    private String mSeachS = "";
    /**
     * 任务状态 0:待开始；1:进行中；2:已完成
     */
    private int Started = 1;
    /**
     * Together with Started, these three status flags default to 1 and are sent unchanged to the
     * presenter until the filter panel replaces them.
     */
    private int Finished = 1;
    private int NotBegin = 1;

    /**
     * Shift flags, also defaulting to 1 and sent with every request made by getData.
     */
    private int MorningShift = 1;
    private int AfternoonShift = 1;
    private int NightShift = 1;

    /**
     * Created in the constructor so it already exists when init hands this same instance to the
     * site adapter.
     */
    private List<TaskSiteTypeModel> mSiteList;
    //当前的时间
    private String dateTime;

    public TaskTimeGroupLeaderFragment() {
        // Required empty public constructor
        mSiteList = new ArrayList<>();
    }


    @Override
    protected PtrFrameLayout.Mode getMode() {
        // Pull-down refresh only; loaData also returns early on a load-more call, so no request is
        // made for paging.
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    protected TaskTimePresent getP() {
        // The cast holds because newP builds a TaskTimePresent.
        return (TaskTimePresent) super.getP();
    }

    @Override
    protected void init() {
        super.init();
        mAllListData = new ArrayList<>();
        // The adapter shares mSiteList, so when assembleData clears and refills it, a
        // notifyDataSetChanged call is enough to update the tabs.
        mSiteTypeAdapter = new TaskSiteTypeAdapter(activity, mSiteList);
        hlvSiteType.setAdapter(mSiteTypeAdapter);
        boss_remind_tv.setVisibility(View.GONE);
        actionBar.addLeftImageView(R.drawable.three_menu);
          //查看二维码显示
        actionBar.addLeftImageView2(R.drawable.erweima_icon);
        actionBar.setLeftImgListener(this);
        //筛选列表
        actionBar.addRightImageView(R.drawable.listview_sift_type);
        actionBar.setRightImgListener(this);

        actionBar.setLeftImageVisibility2(true);

        // mActivity is assigned a few lines below, but this listener reads it only when tapped,
        // after init has finished.
        actionBar.setLeftImg2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.erWeimaOnClick();
            }
        });

        //查看日期
        actionBar.addRightImageView2(R.drawable.calendar_icon);
        actionBar.setRightImg2Listener(this);


        mActivity = (MainActivity) activity;
        actionBar.setTitleText(R.string.task_time);
        transparent_layout.setOnClickListener(this);
        screen_iv.setOnClickListener(this);
        add_task.setOnClickListener(this);
        ivRemoveSearch.setOnClickListener(this);
        hlvSiteType.setOnItemClickListener(this);
        edTaskSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit filters the cached list on the device without a new request; emptying
                // the text hides the clear button and brings back the full list.
                String news = editable.toString();
                if ("".equals(news)) {
                    ivRemoveSearch.setVisibility(View.GONE);
                } else {
                    ivRemoveSearch.setVisibility(View.VISIBLE);
                }
                mSeachS = news;
                assembleData(getFiletList(mAllListData));
            }
        });
        LayoutAnimationController controller = MyLayoutAnimationHelper.makeLayoutAnimationController();
        roor_view.setLayoutAnimation(controller);
        roor_view.scheduleLayoutAnimation();

        // Starts on today's date, and this replaces the title set above; onActivityResult later
        // swaps in a date picked in the calendar.
        dateTime = DateUtils.getNowDateFormat("yyyy-MM-dd");
        actionBar.setTitleText(dateTime);

        // The filter panel reports back through this fragment's chooseGroupLeaderTask methods, and
        // onClick toggles its container.
        GroupLeaderTaskChooseView homeChooseView = new GroupLeaderTaskChooseView(activity, this);
        group_leader_search_layout.addView(homeChooseView.view);
        // mSiteList is still empty here, so getSelectItem returns 0 and setItemData(0) returns at
        // once because 0 >= 0; nothing is shown until data arrives.
        setItemData(getSelectItem(mSiteList));
    }

    @Override
    public ViewHolderItme<GroupLearderTaskResppnse> initItem(int index) {
        // Each row index gets its own TaskTimeItem holder.
        return new TaskTimeItem();
    }

    @Override
    public TaskTimePresent newP() {
        return new TaskTimePresent();
    }

    @Override
    public void chooseGroupLeaderTask(int singleTask) {
        // This variant only closes the panel; the stored flags stay as they are and no reload is
        // made.
        group_leader_search_layout.setVisibility(View.GONE);
    }

    @Override
    public void chooseGroupLeaderTask(int morningShift, int afternoonShift, int nightShift, int started, int finished, int notBegin) {

        // All six flags are stored before getData so the new request carries the new filter.
        this.MorningShift = morningShift;
        this.AfternoonShift = afternoonShift;
        this.NightShift = nightShift;
        Started = started;
        Finished = finished;
        NotBegin = notBegin;

        group_leader_search_layout.setVisibility(View.GONE);
        getData();
    }

    /**
     * Row holder for one task; the ViewBinding class fills its fields, and handleData sets text,
     * colours and click handlers from the task.
     */
    class TaskTimeItem extends ViewHolderItme<GroupLearderTaskResppnse> {

        @BindView(R.id.train_name)
        TextView train_name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.train_clean_type)
        TextView train_clean_type;
        @BindView(R.id.task_item_bj)
        RelativeLayout task_item_bj;
        @BindView(R.id.user_avatar)
        ImageView user_avater;
        @BindView(R.id.train_work_type)
        TextView train_work_type;
        @BindView(R.id.layout_id)
        LinearLayout layout_id;
        @BindView(R.id.tv_zhijian_state)
        TextView tvZhijianState;
        @BindView(R.id.leader_name)
        TextView leader_name;
        @BindView(R.id.tv_car_carriage)
        TextView tvCarCarriage;
        @BindView(R.id.layout_id_pames)
        LinearLayout layoutIdPames;
        @BindView(R.id.ll_car_carriage)
        LinearLayout llCarCarriage;

        @Override
        public int getContentViewId() {
            return R.layout.activity_group_learder_first_item;
        }

        @Override
        public void handleData(final GroupLearderTaskResppnse data, int position, int listLength) {


            //第一项增加顶部间距
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutIdPames.getLayoutParams();
            // Only the first row gets a 20dp top margin; every other row is reset to 0, so the
            // margin follows the position and not an earlier setting.
            if (position == 0) {
                layoutParams.topMargin = (int) DimensionUtils.dp2px(20);
            } else {
                layoutParams.topMargin = (int) DimensionUtils.dp2px(0);
            }
            layoutIdPames.setLayoutParams(layoutParams);


            time.setText(DateUtils.formatDate(data.getScheduleDate(), "HH:mm"));
            train_clean_type.setText(data.getTripCleanTypeName());
            train_name.setText(data.getVoyageNumber());
            // Visible only when the check state is 0 and the text is not the empty string; a null
            // text with state 0 still passes, and the next line then shows it as "".
            tvZhijianState.setVisibility((data.getQualityCheckState() == 0 && !"".equals(data.getQualityCheckText())) ? View.VISIBLE : View.GONE);
            tvZhijianState.setText(data.getQualityCheckText() == null ? "" : data.getQualityCheckText());


            // With a working-hour type "X" and gate "3" the text becomes "X · 3" followed by the
            // platform string; with no gate only the type name is shown.
            if (EmptyUtils.isNotEmpty(data.getPlatformGate())) {
                train_work_type.setText(data.getWorkingHourTypeName() + " · " + data.getPlatformGate() + getString(R.string.platform));
            } else {
                train_work_type.setText(data.getWorkingHourTypeName());
            }

            // If both gate and type are empty the text is cleared; otherwise the view is made
            // visible.
            if (EmptyUtils.isEmpty(data.getPlatformGate()) && EmptyUtils.isEmpty(data.getWorkingHourTypeName())) {
                train_work_type.setText("");
            } else {
                train_work_type.setVisibility(View.VISIBLE);
            }

            leader_name.setText("" + data.getContactName());
            //车厢信息
            switch (ConstantsUtils.UserInfo.LEVEL) {
                case 300:
                case 400:
                    // Levels 300 and 400 list carriage names; when the list is null or empty the
                    // carriage row is hidden.
                    List<GroupLearderTaskResppnse.WorkingTriptransDetList> workingTriptransDetList = data.getWorkingTriptransDetList();
                    if (workingTriptransDetList != null && workingTriptransDetList.size() > 0) {

                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < workingTriptransDetList.size(); i++) {
                            // Only the last name has no separator, so names A, B and C join to
                            // "A、B、C".
                            if (i == workingTriptransDetList.size() - 1) {
                                sb.append(workingTriptransDetList.get(i).getTriptransDetName());
                            } else {
                                sb.append(workingTriptransDetList.get(i).getTriptransDetName() + "、");
                            }
                        }
                        llCarCarriage.setVisibility(View.VISIBLE);
                        tvCarCarriage.setText(sb.toString());
                        tvCarCarriage.setSelected(true);
                    } else {
                        llCarCarriage.setVisibility(View.GONE);
                    }
                    break;
                // Level 500 hides the carriage row; any other level leaves its visibility as it
                // is.
                case 500:
                    llCarCarriage.setVisibility(View.GONE);
                    break;
            }

            // A contact id that is null, "" or "0" gets only the default avatar; otherwise the
            // default is loaded first, then the photo at loadUserPhotosUrl plus the photo path,
            // with the default as fallback.
            if (data.getContactID() != null && !data.getContactID().equals("") && !data.getContactID().equals("0")) {
                user_avater.setVisibility(View.VISIBLE);

                ImageUtils.loadImageCircle(TaskTimeGroupLeaderFragment.this, R.drawable.default_avatar, user_avater, R.drawable.default_avatar);
                ImageUtils.loadImageCircle(TaskTimeGroupLeaderFragment.this, HttpUrlUtils.loadUserPhotosUrl + data.getPhotoPath(), user_avater, R.drawable.default_avatar);
            } else {
                user_avater.setVisibility(View.VISIBLE);
                ImageUtils.loadImageCircle(TaskTimeGroupLeaderFragment.this, R.drawable.default_avatar, user_avater, R.drawable.default_avatar);
            }
            //按任务状态设置背景 0:待开始；1:进行中；2:已完成
            if (data.getTaskState() == 0) {
                layout_id.setBackgroundResource(R.drawable.home_taske_nostat);
                train_clean_type.setTextColor(ResourcesUtils.getColor(R.color.black));
            }
            if (data.getTaskState() == 1) {
                train_clean_type.setTextColor(ResourcesUtils.getColor(R.color.white));
                layout_id.setBackgroundResource(R.drawable.home_taske_stat);
            }
            // A state other than 0, 1 or 2 matches none of these checks and leaves background and
            // text colour unchanged.
            if (data.getTaskState() == 2) {
                layout_id.setBackgroundResource(R.drawable.home_taske_stated);
                train_clean_type.setTextColor(ResourcesUtils.getColor(R.color.white));
            }


            // Taps are routed by level; level 200 and unknown levels do nothing.
            layout_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    switch (ConstantsUtils.UserInfo.LEVEL) {
                        case 300:
                            TaskDetailsStaffActivity.invoke(getActivity(), data.getTripCleanOrderID());
                            break;
                        case 400:
                        case 500:
                            // While the drawer is open a tap only closes it, so it does not also
                            // open the details page.
                            if (mActivity.DrawerLayoutIsOpen()) {
                                mActivity.closeDraw();
                            } else {
                                // Mode 0 opens an existing task by its order id, passing its
                                // current state.
                                GroupLearderTaskDetailsActivity.startGroupLearderTaskDetailsActivity(activity,
                                        data.getTripCleanOrderID(), 0, data.getTaskState());
                            }
                            break;
                    }
                }
            });

            // Only level 500 on a task with state 0 offers deletion; returning true for every
            // level marks the long press as handled.
            layout_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    switch (ConstantsUtils.UserInfo.LEVEL) {
                        case 200:
                            break;
                        case 300:
                            break;
                        case 400:
                            break;
                        case 500:
                            if (data.getTaskState() == 0) {
                                showDeleatDialog(data.getTripCleanOrderID());
                            }
                            break;
                    }
                    return true;
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the view; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the @BindView fields are null, so nothing may touch them until the view is
        // created again.
        unbinder.unbind();
    }


    /**
     * Every path, logged in at any level or logged out, makes the second left image visible.
     */
    private void isVisitEr() {
        if (UserInfoManager.getInstance().isLogin()) {
            int level = UserInfoManager.getInstance().getLevel();
            switch (level) {
                case 200:
                    actionBar.setLeftImageVisibility2(true);
                    break;
                case 300:
                    actionBar.setLeftImageVisibility2(true);
                    break;
                case 400:
                case 500:
                    actionBar.setLeftImageVisibility2(true);
                    break;
            }
        } else {
            actionBar.setLeftImageVisibility2(true);
        }
    }


    /**
     * Success and failure of a delete both reload the task list.
     */
    public void succeedDelTask() {
        loaData(false);
    }

    public void FeiledDelTask() {
        loaData(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Only the site tab strip is handled; a tap selects that area's tab and its list.
        switch (parent.getId()) {
            case R.id.hlv_site_type:
                setItemData(position);
                break;
        }
    }

    //接收任务列表数据
    public void getResults(List<GroupLearderTaskResppnse> mAllListData) {
        // The entries are copied into the fragment's own list so that search edits can filter
        // again later without a new request.
        this.mAllListData.clear();
        this.mAllListData.addAll(mAllListData);
        assembleData(getFiletList(this.mAllListData));
    }

    private List<GroupLearderTaskResppnse> getFiletList(List<GroupLearderTaskResppnse> mAllListDatas) {
        List<GroupLearderTaskResppnse> groupLearderTaskResppnses = new ArrayList<>();
        // An empty search keeps every task. Otherwise matching ignores case, so "g1" keeps voyages
        // "G12" and "XG1".
        if ("".equals(mSeachS)) {
            groupLearderTaskResppnses.addAll(mAllListDatas);
        } else {
            for (GroupLearderTaskResppnse allListData : mAllListDatas) {
                if (allListData.getVoyageNumber().toLowerCase().contains(mSeachS.toLowerCase())) {
                    groupLearderTaskResppnses.add(allListData);
                }
            }
        }
        return groupLearderTaskResppnses;
    }

    //组装数据
    private void assembleData(List<GroupLearderTaskResppnse> mAllListDatas) {
        // Tasks in areas A, B, A become {A: [t1, t3], B: [t2]}, with A first because it was met
        // first.
        mAlllist.clear();
        for (GroupLearderTaskResppnse allListData : mAllListDatas) {
            List<GroupLearderTaskResppnse> groupLearderTaskResppnses = mAlllist.get(allListData.getAreaID());
            if (groupLearderTaskResppnses == null) {
                groupLearderTaskResppnses = new ArrayList<>();
                groupLearderTaskResppnses.add(allListData);
                mAlllist.put(allListData.getAreaID(), groupLearderTaskResppnses);
            } else {
                groupLearderTaskResppnses.add(allListData);
            }
        }
        mSiteList.clear();
        for (Map.Entry<String, List<GroupLearderTaskResppnse>> entry : mAlllist.entrySet()) {
            List<GroupLearderTaskResppnse> value = entry.getValue();
            if (value.size() == 0) {
                continue;
            }
            // One tab per area, holding the area id and name, the task count, and the city of the
            // first task.
            TaskSiteTypeModel siteTypeModel = new TaskSiteTypeModel(value.get(0).getAreaID(), value.get(0).getAreaName(), value.size(), value.get(0).getCityID(), value.get(0).getCityName());
            mSiteList.add(siteTypeModel);
        }
        // No tasks left after filtering: the list is emptied, both adapters refresh, and the
        // no-data view is shown.
        if (mSiteList.size() == 0) {
            setData(new ArrayList<GroupLearderTaskResppnse>());
            mAdapter.notifyDataSetChanged();
            mSiteTypeAdapter.notifyDataSetChanged();
            isNodata(mAdapter.getData().size() == 0 ? true : false);
            isNodata(true);
        } else {
            //对site 排序
            Collections.sort(mSiteList);
            setItemData(getSelectItem(mSiteList));
        }
    }


    //判断SiteList是否有选择的Item
    private int getSelectItem(List<TaskSiteTypeModel> mSiteList) {
        // Looks for the area id stored in the adapter, and falls back to tab 0 when none matches,
        // for example after a date change stores "-1".
        for (int i = 0; i < mSiteList.size(); i++) {
            if (mSiteTypeAdapter.getmAreaId().equals(mSiteList.get(i).getAreaID())) {
                return i;
            }
        }
        return 0;
    }

    //显示区域数据
    private void setItemData(int index) {
        // Guards against an empty or shorter tab list; when it returns, the adapter index and rows
        // stay as they were.
        if (index >= mSiteList.size()) {
            return;
        }
        mSiteTypeAdapter.setmIndex(index);
        mSiteTypeAdapter.notifyDataSetChanged();
        // Rows come from the grouped map by the tab's area id, with an empty list if that key is
        // absent.
        List<GroupLearderTaskResppnse> list = mAlllist.get(mSiteList.get(index).getAreaID());
        if (list == null) {
            setData(new ArrayList<GroupLearderTaskResppnse>());
        } else {
            setData(list);
        }
        mAdapter.notifyDataSetChanged();

        // The no-data view follows the number of rows actually shown.
        isNodata(mAdapter.getData().size() == 0 ? true : false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only level 500 sees the add button; 200, 300, 400 and any unknown level hide it.
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 200:
            default:
                add_task.setVisibility(View.GONE);
                break;
            case 300:
                add_task.setVisibility(View.GONE);
                break;
            case 400:
                add_task.setVisibility(View.GONE);
                break;
            case 500:
                add_task.setVisibility(View.VISIBLE);
                break;
        }
        isVisitEr();
        // Reloads on every resume, so tasks changed on other screens show up on return.
        loaData(false);

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // Every click first closes the filter panel; only the filter icon opens it again.
        group_leader_search_layout.setVisibility(View.GONE);
        switch (view.getId()) {
            /**
             * 查看筛选
             */
            case R.id.actionbar_right_img_click:
                group_leader_search_layout.setVisibility(View.VISIBLE);
                break;
            /**
             * 查日历
             */
            case R.id.actionbar_right_img_click2:
                intent.setClass(getContext(), CalendarTimeActivity.class);
                // Request code 100 is what onActivityResult checks to read the picked date.
                startActivityForResult(intent, 100);
                break;
            /**
             * 左侧导航
             */
            case R.id.actionbar_left_img_click:
                mActivity.openDraw();
                break;
            /**
             * 添加任务
             */
            case R.id.add_task:
                // Uses the selected tab's area, or a placeholder with "0" ids when nothing is
                // selected (-1) or the index is past the current tabs; the new task gets a random
                // UUID string and mode 1.
                int index = mSiteTypeAdapter.getmIndex();
                TaskSiteTypeModel siteTypeModel =
                        (index != -1 && (index < mSiteList.size())) ?
                                mSiteList.get(index) : new TaskSiteTypeModel("0", "", 0, "0", "");
                GroupLearderTaskDetailsActivity.startGroupLearderTaskDetailsActivity(activity, String.valueOf(UUID.randomUUID()), 1, 0, siteTypeModel);
                break;
            case R.id.screen_iv:
                break;
            case R.id.transparent_layout:
                break;
            case R.id.exit_layout:
                showDialog();
                break;
            //查看用户信息
            case R.id.user_avatar:
                break;
            //切换城市
            case R.id.city_layout:
                intent.setClass(getContext(), SearchCityActivity.class);
                // Request code 200 leads to the city and area update in onActivityResult.
                startActivityForResult(intent, 200);
                break;
            case R.id.message_layout:
                intent.setClass(getContext(), MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.general_layout:
                JumperUtils.JumpTo(activity, AddGeneralCleanTaskActivity.class);
                break;
            case R.id.add_deep_layout: //新建深度清扫
                JumperUtils.JumpTo(activity, AddDeepCleanTaskActivity.class);
                break;
            case R.id.copy_layout:
                JumperUtils.JumpTo(activity, CopyTaskActivity.class);
                break;
            //相关人员配置
            case R.id.guanlian_user_layout:
                JumperUtils.JumpTo(activity, RelevanceUserActivity.class);
                break;
            case R.id.iv_remove_search:
                // Clearing the text runs the search watcher, which restores the unfiltered list.
                edTaskSearch.setText("");
                break;
        }
    }


    public void getData() {
        // Levels 300 and 400 use the group request and 500 the leader request; level 200 and any
        // other value send nothing.
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 200:
                break;
            case 300:
            case 400:
                getP().getGroupTaskList(dateTime, Started, Finished, NotBegin, MorningShift, AfternoonShift, NightShift);
                break;
            case 500:
                getP().getLeaderTaskList(dateTime, Started, Finished, NotBegin, MorningShift, AfternoonShift, NightShift);
                break;
        }
    }

    @Override
    protected void loaData(boolean loadMore1) {
        // The base class runs first; a load-more call then stops here, and a refresh requests the
        // current date again.
        super.loaData(loadMore1);
        if (loadMore1) {
            return;
        }
        getData();
    }


    public void showDialog() {
        // 提示 退出登录

        if (dialog == null) {
            // One dialog instance is shared with showDeleatDialog; each call resets its text and
            // replaces its listener, so only the latest listener is active.
            dialog = new SystemIOSDialog(activity);
        }
        dialog.setString(getString(R.string.picture_prompt), getString(R.string.confirm_exit_from_application), getString(R.string.picture_cancel), getString(R.string.versionchecklib_confirm), true);
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onDetermine(Object obj) {

            }

            @Override
            public void onCancel() {
                ConstantsUtils.UserInfo.LEVEL = 0;
                ConstantsUtils.UserInfo.contantsId = null;
                ConstantsUtils.dataTime = "";
                UserInfoManager.getInstance().exitLogin();

            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked date arrives as result code 1 with a "time" extra. The tab selection is reset
        // to -1 and "-1" so that after the reload getSelectItem falls back to the first tab.
        if (requestCode == 100 && resultCode == 1) {
            dateTime = data.getStringExtra("time");
            actionBar.setTitleText(dateTime);
            mSiteTypeAdapter.setmIndex(-1);
            mSiteTypeAdapter.setmAreaId("-1");
            getData();

        }
        if (requestCode == 200) { //切换城市
            if (data == null || data.equals("")) {
                return;
            }
            // Missing extras give ids of 0 and null names.
            int cityId = data.getIntExtra("cityId", 0);
            int areaId = data.getIntExtra("areaId", 0);
            String cityName = data.getStringExtra("cityName");
            String areaName = data.getStringExtra("areaName");
            HttpUtils.getInstance().userPersonalApi.postUpdateCityAndArea(cityId, areaId, new SimpleCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // The local user record changes only when the server answers with status 1;
                    // errors leave it unchanged.
                    if (response.status == 1) {
                        UserInfoManager.getInstance().setAreaName(areaName);
                        UserInfoManager.getInstance().setCityName(cityName);
                        UserInfoManager.getInstance().setAreaId(areaId);
                        UserInfoManager.getInstance().setCityId(cityId);
                    }
                }

                @Override
                public void onError(ApiException e) {

                }
            });
        }
    }

    /**
     * true shows the no-data view, plus an animated hint for level 500; false hides both and stops
     * the hint animation.
     */
    private void isNodata(boolean b) {
        if (b) {
            rlNodata.setVisibility(View.VISIBLE);
            if (UserInfoManager.getInstance().getLevel() == 500) {
                ivNodataTishi.setVisibility(View.VISIBLE);
                Animation shake = AnimationUtils.loadAnimation(mActivity, R.anim.pingyi_xunhuan);
                ivNodataTishi.startAnimation(shake);
            }
        } else {
            ivNodataTishi.clearAnimation();
            rlNodata.setVisibility(View.INVISIBLE);
            ivNodataTishi.setVisibility(View.INVISIBLE);
        }

    }


    public void showDeleatDialog(final String TripCleanOrderID) {// 提示 删除任务

        // Reuses the same dialog as showDialog, replacing its text and listener.
        if (dialog == null) {
            dialog = new SystemIOSDialog(activity);
        }
        dialog.setString(getString(R.string.picture_prompt), getString(R.string.confirm_deleting_the_task), getString(R.string.picture_cancel), getString(R.string.ok), true);
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onDetermine(Object obj) {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                deleTask(TripCleanOrderID);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 删除任务
     */
    private void deleTask(String TripCleanOrderID) {
        // The activity and order id are passed to the presenter, which performs the deletion.
        getP().DeleteTaskByTripCleanOrderID(mActivity, TripCleanOrderID);
    }


    @Override
    protected int bgColor() {
        return R.color.c00000000;
    }

    @Override
    protected int layoutViewId() {
        // Root layout inflated for this fragment; the @BindView ids above are looked up in it.
        return R.layout.activity_group_learder_first;
    }


}
