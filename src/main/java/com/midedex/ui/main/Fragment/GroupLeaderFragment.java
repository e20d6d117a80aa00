/*
 * Shows a group leader's cleaning tasks for one day, with a left drawer of account actions and a
 * filter panel that narrows the list. init wires the click handlers, sets the title to today's
 * date, embeds the filter view and asks the TaskTimePresent presenter for tasks. getData is the
 * only caller of getLeaderTaskList here, and it reads the shared dateTime and six filter flags.
 * The calendar and city screens return through onActivityResult under request codes 100 and 200,
 * and a calendar result changes dateTime and reloads. Each row is drawn by TaskTimeItem, whose
 * look depends on the task state.
 */
package com.midedex.ui.main.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseListFragment;
import com.midedex.base.BaseResponse;
import com.midedex.base.OnDialogListener;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.present.TaskTimePresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.animation.MyLayoutAnimationHelper;
import com.midedex.response.GroupLearderTaskResppnse;
import com.midedex.ui.R;
import com.midedex.ui.calender.CalendarTimeActivity;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.SearchCityActivity;
import com.midedex.ui.main.activity.AddDeepCleanTaskActivity;
import com.midedex.ui.main.activity.AddGeneralCleanTaskActivity;
import com.midedex.ui.main.activity.MessageListActivity;
import com.midedex.ui.main.activity.PersonalDataActivity;
import com.midedex.ui.main.activity.SettingActivity;
import com.midedex.ui.main.taskdetails.activity.CopyTaskActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.ui.main.taskdetails.activity.RelevanceUserActivity;
import com.midedex.ui.main.taskdetails.view.GroupLeaderTaskChooseView;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.view.ActionBar;
import com.zhouyou.http.exception.ApiException;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every view it registers and as the filter view's callback, so
 * filter choices come back through chooseGroupLeaderTask.
 */
public class GroupLeaderFragment extends BaseListFragment<GroupLearderTaskResppnse> implements
                                                                                               View.OnClickListener,GroupLeaderTaskChooseView.ChooseGroupLeaderTaskTypeInterface{

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.drawerLayout_left)
    RelativeLayout drawerLayout_left;
    @BindView(R.id.root_view)
    RelativeLayout roor_view;

    @BindView(R.id.main_context_drawer_layout)
    LinearLayout main_context_drawer_layout;

    @BindView(R.id.screen_iv)
    ImageView screen_iv;
    @BindView(R.id.add_task)
    ImageView add_task;
    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    @BindView(R.id.avatar_iv)
    ImageView avatar_iv;
    @BindView(R.id.avatar_layout)
    RelativeLayout avatar_layout;
    @BindView(R.id.information_layout)
    LinearLayout information_layout;
    @BindView(R.id.setting_layout)
    LinearLayout setting_layout;

    @BindView(R.id.guanlian_user_layout)
    LinearLayout guanlian_user_layout;

    @BindView(R.id.activity_na)
    DrawerLayout drawerLayout;

    @BindView(R.id.boss_remind_tv)
    TextView boss_remind_tv;

    @BindView(R.id.copy_layout)
    LinearLayout copy_layout;
    @BindView(R.id.city_layout)
    LinearLayout city_layout;

    @BindView(R.id.exit_layout)
    LinearLayout exit_layout;
    @BindView(R.id.name_text)
    TextView name_text;     //昵称

    @BindView(R.id.group_leader_search_layout)
    NestedScrollView group_leader_search_layout;


    /**
     * Created on the first exit request and reused by later ones.
     */
    SystemIOSDialog dialog;
    ArrayList<GroupLearderTaskResppnse> list = new ArrayList<>();
    /**
     * The day whose tasks are requested, in yyyy-MM-dd form. It starts as today and changes only
     * when the calendar screen returns a time.
     */
    private String dateTime;

    @Override
    protected void init() {
        super.init();
        boss_remind_tv.setVisibility(View.GONE);
        // The fragment handles every click registered here, and onClick tells them apart by view
        // id.
        exit_layout.setOnClickListener(this);
        actionBar.addLeftImageView(R.drawable.three_menu);
        actionBar.setLeftImgListener(this);
        actionBar.addRightImageView(R.drawable.listview_sift_type);
        actionBar.setRightImgListener(this);
        actionBar.addRightImageView2(R.drawable.calendar_icon);
        actionBar.setRightImg2Listener(this);
        actionBar.setTitleText(R.string.task_time);
        avatar_layout.setOnClickListener(this);
        information_layout.setOnClickListener(this);
        setting_layout.setOnClickListener(this);

        transparent_layout.setOnClickListener(this);
        copy_layout.setOnClickListener(this);
        city_layout.setOnClickListener(this);

        screen_iv.setOnClickListener(this);
        add_task.setOnClickListener(this);
        guanlian_user_layout.setOnClickListener(this);

        // 只有 500 级别显示关联用户入口
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 300:
                guanlian_user_layout.setVisibility(View.GONE);
                break;
            case 400:
                guanlian_user_layout.setVisibility(View.GONE);
                break;
            case 500:
                guanlian_user_layout.setVisibility(View.VISIBLE);
                break;
        }


        // Schedules the helper's layout animation on roor_view so that its children animate at the
        // next layout pass.
        LayoutAnimationController controller = MyLayoutAnimationHelper.makeLayoutAnimationController();
        roor_view.setLayoutAnimation(controller);
        roor_view.scheduleLayoutAnimation();

        name_text.setText(UserInfoManager.getInstance().getNickName());
        // The avatar URL is the photo base URL followed by the stored photo path, drawn as a
        // circle, with default_icon passed as the default image.
        ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(), avatar_iv, R.drawable.default_icon);

        // The date title replaces the task_time title set above. dateTime also feeds every later
        // request until the calendar changes it.
        dateTime = DateUtils.getNowDateFormat("yyyy-MM-dd");
        actionBar.setTitleText(dateTime);


        // The filter view reports back through this fragment's chooseGroupLeaderTask methods and
        // sits inside the search panel, which onClick shows and hides.
        GroupLeaderTaskChooseView searchTypeView = new GroupLeaderTaskChooseView(activity,this);
        group_leader_search_layout.addView(searchTypeView.view);

        // The first request uses today's date with all six filter flags at 1.
        getData();
    }





    @Override
    public ViewHolderItme<GroupLearderTaskResppnse> initItem(int type) {
        // Every view type gets the same row holder.
        return new TaskTimeItem();
    }

    @Override
    public TaskTimePresent newP() {
        return new TaskTimePresent();
    }

    @Override
    protected TaskTimePresent getP() {
        // The cast holds because newP supplies a TaskTimePresent.
        return (TaskTimePresent) super.getP();
    }


     /**
      * Filter flags sent with each request. All start at 1, so a load before any filter choice
      * passes 1 for each, and they change only through the six-argument chooseGroupLeaderTask.
      */
     private int  Started = 1;
     private int  Finished = 1;
     private int  NotBegin = 1;
     private int MorningShift = 1;
     private int AfternoonShift = 1;
     private int NightShift = 1;


    @Override
    public void chooseGroupLeaderTask(int statusType) {
        // Only closes the filter panel; the flags and the list stay as they were.
        group_leader_search_layout.setVisibility(View.GONE);
    }

    @Override
    public void chooseGroupLeaderTask(int MorningShift, int AfternoonShift, int NightShift, int Started, int Finished, int NotBegin) {
        // Parameters arrive shifts first, then statuses, while getData passes statuses first, then
        // shifts, so the order differs between the two calls.
        this.MorningShift = MorningShift;
        this.AfternoonShift = AfternoonShift;
        this.NightShift = NightShift;
        this.Started = Started;
        this.Finished = Finished;
        this.NotBegin = NotBegin;
        group_leader_search_layout.setVisibility(View.GONE);
        // Reloads at once with the new flags and the current dateTime.
        getData();
    }

    public void getResults(List<GroupLearderTaskResppnse> entity) {
        mAdapter.getData();
        // Hands the received list to setData, then tells the adapter everything changed so that
        // all rows redraw.
        setData(entity);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Nickname and avatar are read again on every resume, so values stored while the fragment
        // was away show up.
        name_text.setText(UserInfoManager.getInstance().getNickName());
        ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(), avatar_iv, R.drawable.default_icon);
        // Passing false makes the loaData override below call getData, which reloads tasks for the
        // current date and filters.
        loaData(false);
    }


    @Override
    protected int layoutViewId() {
        return R.layout.android_main_fragment_layou;
    }

    @Override
    protected int bgColor() {
        return R.color.c00000000;
    }

    @Override
    protected PtrFrameLayout.Mode getMode() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    public void onClick(View view) {
        // One Intent is shared by the branches that start an activity, and each branch sets its
        // own target class.
        Intent intent = new Intent();

        // Any click first closes the filter panel; the two branches that open it set it visible
        // again afterwards.
        group_leader_search_layout.setVisibility(View.GONE);

        switch (view.getId()) {
            case R.id.actionbar_left_img_click:
                // Widens the swipe area of the drawer to 0.3 of the screen width before opening
                // it.
                setDrawerLeftEdgeSize(activity, drawerLayout, 0.3F);
                drawerLayout.openDrawer(drawerLayout_left);
                break;
            case R.id.transparent_layout:
                group_leader_search_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.information_layout:
            case R.id.avatar_layout:
                intent.setClass(getContext(), PersonalDataActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_layout:
                intent.setClass(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.add_deep_layout:
                JumperUtils.JumpTo(activity, AddDeepCleanTaskActivity.class);
                break;
            case R.id.general_layout:
                JumperUtils.JumpTo(activity, AddGeneralCleanTaskActivity.class);
                break;
            case R.id.add_task:
                // A new task gets a random UUID string as its id and the arguments 1 and 0,
                // whereas a row click passes the order id, 0 and the task state.
                GroupLearderTaskDetailsActivity.startGroupLearderTaskDetailsActivity(activity, String.valueOf(java.util.UUID.randomUUID()), 1, 0);
                break;
            case R.id.copy_layout:
                JumperUtils.JumpTo(activity, CopyTaskActivity.class);
                break;
            case R.id.guanlian_user_layout:
                JumperUtils.JumpTo(activity, RelevanceUserActivity.class);
                break;
            case R.id.exit_layout:
                showDialog();
                break;
            case R.id.city_layout:
                intent.setClass(getContext(), SearchCityActivity.class);
                // Request code 200 is matched in onActivityResult to save the chosen city.
                startActivityForResult(intent, 200);
                break;
            case R.id.actionbar_right_img_click2:
                intent.setClass(getContext(), CalendarTimeActivity.class);
                // Request code 100 brings back a new date from the calendar screen.
                startActivityForResult(intent, 100);
                break;
            case R.id.actionbar_right_img_click:
                group_leader_search_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.message_layout:
                intent.setClass(getContext(), MessageListActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void loaData(boolean isFrist) {
        // With isFrist true only the base loading runs; with false the tasks are also reloaded
        // through getData.
        super.loaData(isFrist);
        if (!isFrist){
            getData();
        }
    }

    public void getData(){
        // Requests are made only for levels 300, 400 and 500, so any other level, such as the 0
        // written on logout, sends nothing.
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 300:
            case 400:
            case 500:
                // The argument order here is the date, then the status flags Started, Finished and
                // NotBegin, then the shift flags.
                getP().getLeaderTaskList(dateTime,Started,Finished,NotBegin,MorningShift,AfternoonShift,NightShift);
                break;
        }
    }


    /**
     * Row holder for one task; its view fields are set by
     * GroupLeaderFragment$TaskTimeItem_ViewBinding.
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
        @BindView(R.id.leader_name)
        TextView leader_name;


        @Override
        public int getContentViewId() {
            return R.layout.activity_group_learder_first_item;
        }

        @Override
        public void handleData(GroupLearderTaskResppnse data, int position, int viewtype) {
            // HH:mm keeps only the 24-hour time, so a task scheduled at five past two in the
            // afternoon shows 14:05.
            time.setText(DateUtils.formatDate(data.getScheduleDate(), "HH:mm"));
            train_clean_type.setText(data.getTripCleanTypeName());
            train_name.setText(data.getVoyageNumber());
            // Joins the type name and platform gate with a middle dot and then appends the
            // platform string, so type A at gate 3 gives "A · 3" followed by that string.
            train_work_type.setText(data.getWorkingHourTypeName() + " · " + data.getPlatformGate()+getString(R.string.platform));
            ImageUtils.loadImageCircle(GroupLeaderFragment.this, HttpUrlUtils.loadUserPhotosUrl + data.getPhotoPath(), user_avater, R.drawable.default_icon);

            leader_name.setText(""+data.getContactName());
            // State 0 gives a white background with black text, state 1 a solid color with white
            // text, and state 2 the underway drawable with white text. Any other state sets
            // nothing, so a reused row keeps its earlier look.
            if (data.getTaskState() == 0) {
                task_item_bj.setBackgroundResource(R.color.white);
                train_clean_type.setTextColor(ResourcesUtils.getColor(R.color.black));
            }
            if (data.getTaskState() == 1) {
                task_item_bj.setBackgroundResource(R.color.c3399FE);
                train_clean_type.setTextColor(ResourcesUtils.getColor(R.color.white));
            }
            if (data.getTaskState() == 2) {
                train_clean_type.setTextColor(ResourcesUtils.getColor(R.color.white));
                task_item_bj.setBackgroundResource(R.drawable.underway_bj);
            }


            // A new listener is set on each bind, so a click always opens the data currently shown
            // in this row.
            layout_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GroupLearderTaskDetailsActivity.startGroupLearderTaskDetailsActivity(activity, data.getTripCleanOrderID(), 0,data.getTaskState());

                }
            });
        }
    }


    @SuppressWarnings("ConstantConditions")
    public void showDialog() {
        // The dialog is built once and reused, but its texts and listener are set again on every
        // call.
        if (dialog == null) {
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

                // Resets the shared level, contact id and date held in ConstantsUtils before
                // UserInfoManager ends the login, so getData sends no requests afterwards.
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
        // Only resultCode 1 from the calendar is used, and its time extra becomes both the title
        // and the new request date.
        if (requestCode == 100 && resultCode == 1) {
            dateTime = data.getStringExtra("time");
            actionBar.setTitleText(dateTime);
            getData();
        }
        if (requestCode == 200) {
            if (data == null || data.equals("")) {
                return;
            }
            // Missing ids fall back to 0.
            final int CityID = data.getIntExtra("cityId", 0);
            final int AreaID = data.getIntExtra("areaId", 0);
            final String CityName = data.getStringExtra("cityName");
            final String AreaName = data.getStringExtra("areaName");
            // The chosen city and area are first saved on the server. Local values change only
            // when the response status is 1, and errors leave them untouched.
            HttpUtils.getInstance().userPersonalApi.postUpdateCityAndArea(CityID, AreaID, new SimpleCallBack<BaseResponse>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(BaseResponse response) {
                    if (response.status == 1) {
                        UserInfoManager.getInstance().setAreaName(AreaName);
                        UserInfoManager.getInstance().setCityName(CityName);
                        UserInfoManager.getInstance().setAreaId(AreaID);
                        UserInfoManager.getInstance().setCityId(CityID);

                    }
                }

            });
        }
    }

    /**
     * 修改android滑动菜单边缘距不能滑出的问题
     * 设置抽屉可以开启的范围
     * 边缘触发范围占整个屏幕宽度的比例，取值范围是0~1
     */
    private void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        // A null activity or drawer leaves the drawer unchanged.
        if (activity == null || drawerLayout == null) return;
        try {
            // 找到 ViewDragHelper 并设置 Accessible 为true
            Field leftDraggerField =
                    drawerLayout.getClass().getDeclaredField("mLeftDragger");
            leftDraggerField.setAccessible(true);
            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);

            // 找到 edgeSizeField 并设置 Accessible 为true
            Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(leftDragger);

            // 设置新的边缘大小
            Point displaySize = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
            // The new edge is the larger of the current size and the screen width times the
            // fraction. For example, a 1080 px wide screen at 0.3 gives 324, which replaces a
            // smaller edge such as 40, and repeated calls keep 324.
            edgeSizeField.setInt(leftDragger, Math.max(edgeSize, (int) (displaySize.x *
                    displayWidthPercentage)));
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }


}
