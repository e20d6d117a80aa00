/*
 * Shows the day's cleaning tasks for one date in a list, with a slide-out side menu, a filter
 * panel and a calendar picker. init builds the action bar, the listeners and a date header, then
 * calls getData. getData asks TaskTimePresent for either the employee or the leader task list,
 * chosen by ConstantsUtils.UserInfo.LEVEL (300 or 400), and getResults puts a result list into the
 * adapter. The chosen date lives both in dateTime and in ConstantsUtils.dataTime, so it outlasts
 * this fragment. The filter flags isAllocate, isHavePro and isTaskState are kept between requests
 * and are changed only by the filter panel's buttons.
 */
package com.midedex.ui.main.Fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseListFragment;
import com.midedex.base.OnDialogListener;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.TaskTimePresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.animation.MyLayoutAnimationHelper;
import com.midedex.response.TaskTimeResponse;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.R;
import com.midedex.ui.calender.CalendarActivity;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.SearchCityActivity;
import com.midedex.ui.main.activity.AddDeepCleanTaskActivity;
import com.midedex.ui.main.activity.AddGeneralCleanTaskActivity;
import com.midedex.ui.main.activity.MessageListActivity;
import com.midedex.ui.main.activity.PersonalDataActivity;
import com.midedex.ui.main.activity.SettingActivity;
import com.midedex.ui.main.activity.TaskTimeDetailsActivity;
import com.midedex.ui.main.activity.TaskTimeOtherDetailsActivity;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.FragmentUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.TextViewUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.utils.UiUtil;
import com.midedex.view.ActionBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskTimeMainFragment extends BaseListFragment<TaskTimeResponse> implements View.OnClickListener {

    ArrayList<TaskTimeResponse> list = new ArrayList<>();
    /**
     * Each BindView field is looked up by its id in this fragment's layout; roor_view is the root
     * that plays the entry layout animation.
     */
    @BindView(R.id.root_view)
    LinearLayout roor_view;
    @BindView(R.id.message_layout)
    LinearLayout message_layout;
    @BindView(R.id.information_layout)
    LinearLayout information_layout;
    @BindView(R.id.setting_layout)
    LinearLayout setting_layout;
    @BindView(R.id.city_layout)
    LinearLayout city_layout;
    @BindView(R.id.scoring_layout)
    LinearLayout scoring_layout;
    @BindView(R.id.name_text)
    TextView name_text;
    @BindView(R.id.avatar_layout)
    RelativeLayout avatar_layout;
    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    @BindView(R.id.main_context_drawer_layout)
    LinearLayout main_context_drawer_layout;
    @BindView(R.id.main_left_drawer_layout)
    LinearLayout main_left_drawer_layout;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.exit_layout)
    LinearLayout exit_layout;
    @BindView(R.id.avatar_iv)
    ImageView avatar_iv;
    @BindView(R.id.general_layout)
    LinearLayout general_layout;
    @BindView(R.id.add_deep_layout)
    LinearLayout add_deep_layout;
    @BindView(R.id.serachtype)
    RelativeLayout serachtype;
    @BindView(R.id.have_proble_checkBox)
    CheckBox have_proble_checkBox;
    @BindView(R.id.start_checkBox)
    CheckBox start_checkBox;
    @BindView(R.id.isOneself_checkBox)
    CheckBox isOneself_checkBox;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.isOneselfLayout)
    RelativeLayout isOneselfLayout;
    @BindView(R.id.boss_remind_tv)
    TextView boss_remind_tv;

    /**
     * Created on the first showDialog call and reused after that.
     */
    SystemIOSDialog dialog;
    /**
     * Date as yyyy-MM-dd sent with every request: today by default, the globally saved date if one
     * exists, or the date returned by the calendar.
     */
    private String dateTime;
    /**
     * List header that shows dateTime between dashes, and is updated when a new date is picked.
     */
    TextView textView;
    /**
     * 1 when the "has problem" box was checked at the last commit, else 0.
     */
    private int isHavePro = 0;
    /**
     * Starts at 1, but the first commit or cancel in the filter panel sets it to 0 unless the box
     * is checked, so later leader requests default to all tasks.
     */
    private int isAllocate = 1;//是否只是我的任务 0全部 1自己的
    private int isTaskState = 0;//任务是否开始0 全部 1开始
    /**
     * upOrDown and currentIndex stay at their initial 0 in this class and are passed as they are
     * to the employee request.
     */
    private int upOrDown= 0;
    private int currentIndex = 0;//分页

    @Override
    protected int bgColor() {
        return R.color.c00000000;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_frist;
    }

    /**
     * The cast holds because newP supplies a TaskTimePresent.
     */
    @Override
    protected TaskTimePresent getP() {
        return (TaskTimePresent) super.getP();
    }

    @Override
    protected PtrFrameLayout.Mode getMode() {
        // Pull-to-refresh only, with no pull-up loading.
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    protected void init() {
        super.init();
        // Hidden from the start; nothing in this class shows it again.
        boss_remind_tv.setVisibility(View.GONE);
        exit_layout.setOnClickListener(this);
        main_left_drawer_layout.setOnClickListener(this);
        // Left image opens the side menu, right image opens the filter panel, the second right
        // image opens the calendar; onClick tells them apart by view id.
        actionBar.addLeftImageView(R.drawable.three_menu);
        actionBar.setLeftImgListener(this);
        actionBar.addRightImageView(R.drawable.listview_sift_type);
        actionBar.setRightImgListener(this);
        actionBar.addRightImageView2(R.drawable.calendar_icon);
        actionBar.setRightImg2Listener(this);
        actionBar.setTitleText(R.string.task_time);
        avatar_layout.setOnClickListener(this);
        city_layout.setOnClickListener(this);
        message_layout.setOnClickListener(this);
        information_layout.setOnClickListener(this);
        setting_layout.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        transparent_layout.setOnClickListener(this);
        general_layout.setOnClickListener(this);
        add_deep_layout.setOnClickListener(this);
        // The filter panel stays hidden until the right action-bar image is tapped.
        serachtype.setVisibility(View.GONE);
        LayoutAnimationController controller = MyLayoutAnimationHelper.makeLayoutAnimationController();
        roor_view.setLayoutAnimation(controller);
        roor_view.scheduleLayoutAnimation();
        // Same profile refresh as in onResume.
        name_text.setText(UserInfoManager.getInstance().getNickName());
        ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl+UserInfoManager.getInstance().getPhotoPath(), avatar_iv,R.drawable.default_icon);
        // Today is the fallback; a date saved earlier by the calendar, or by a previous instance
        // of this screen, wins when it is neither null nor empty.
        dateTime = DateUtils.getNowDateFormat("yyyy-MM-dd");
        if(ConstantsUtils.dataTime !=null && !ConstantsUtils.dataTime.equals("")){
            dateTime = ConstantsUtils.dataTime;
        }
        // Built in code and added as the adapter header, so it scrolls with the list.
        textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setText("----  "+dateTime+"  ----");
        mAdapter.addHeaderView(textView);
        getData();
    }

    @Override
    public ViewHolderItme<TaskTimeResponse> initItem(int viewType) {
        // Every view type uses the same row holder.
        return new TaskTimeItem();
    }

    @Override
    public TaskTimePresent newP() {
        return new TaskTimePresent();
    }

    /**
     * Hands the new list to the base setData, redraws the list and replays the row animation,
     * sliding in from the right.
     */
    public void getResults(List<TaskTimeResponse> result){
        mAdapter.getData();
        setData(result);
        mAdapter.notifyDataSetChanged();
        playLayoutAnimation(MyLayoutAnimationHelper.getAnimationSetFromRight());
    }

    /**
     * Row holder for one task; its fields are filled by
     * TaskTimeMainFragment$TaskTimeItem_ViewBinding.
     */
    class TaskTimeItem extends ViewHolderItme<TaskTimeResponse>{

        @BindView(R.id.task_item_bj)
        RelativeLayout task_item_bj;
        @BindView(R.id.train_name)
        TextView train_name;
        @BindView(R.id.train_station_txt)
        TextView train_station_txt;
        @BindView(R.id.start_train_time)
        TextView start_train_time;
        @BindView(R.id.end_train_time)
        TextView end_train_time;
        @BindView(R.id.deepcleaning_text)
        TextView deepcleaning_text;
        @BindView(R.id.problem_text)
        TextView problem_text;
        @Override
        public int getContentViewId() {
            return R.layout.fragment_task_time;
        }

        /**
         * Sets row text, icons, colours and background from the task's state (0, 1 or 2),
         * deep-clean flag and allocate value, then attaches the click routing.
         */
        @Override
        public void handleData(final TaskTimeResponse data, int position, int size) {
            train_name.setText(data.getVoyageNumber());

            // Only state 2 shows an end time.
            if(data.getTaskState() == 2){
                end_train_time.setVisibility(View.VISIBLE);
            }else{
                end_train_time.setVisibility(View.GONE);
            }
            // Non-deep-clean tasks show "from → to" with black icons. Deep-clean tasks show the
            // destination city and platform gate with the other icon set.
            if(data.getIsDeepClean() == 0){
                train_station_txt.setText(data.getFromCityName()+" → "+data.getToCityName());
                TextViewUtils.setTextViewDrawableLeft(start_train_time,R.drawable.time_start_black);
                TextViewUtils.setTextViewDrawableLeft(end_train_time,R.drawable.time_start_black);
                TextViewUtils.setTextViewDrawableLeft(train_station_txt,R.drawable.small_train_blackicon);
            }else{
                train_station_txt.setText(data.getToCityName()+" "+data.getPlatformGate());
                TextViewUtils.setTextViewDrawableLeft(start_train_time,R.drawable.time_icon);
                TextViewUtils.setTextViewDrawableLeft(end_train_time,R.drawable.time_icon);
                TextViewUtils.setTextViewDrawableLeft(train_station_txt,R.drawable.small_train_icon);
            }

            // The task state overrides the icons chosen above: state 2 is white, state 0 is black,
            // and any other state keeps the icons from the deep-clean branch but uses white text.
            // For example, with deep-clean 0 and state 1, the row gets black icons and white text.
            if(data.getTaskState() == 2){
                TextViewUtils.setTextViewDrawableLeft(start_train_time,R.drawable.time_icon);
                TextViewUtils.setTextViewDrawableLeft(end_train_time,R.drawable.time_icon);
                TextViewUtils.setTextViewDrawableLeft(train_station_txt,R.drawable.small_train_icon);
                TextViewUtils.setTextViewColor(new TextView[]{train_name,start_train_time,end_train_time,train_station_txt},R.color.white);
            }else if(data.getTaskState() == 0){
                TextViewUtils.setTextViewDrawableLeft(start_train_time,R.drawable.time_start_black);
                TextViewUtils.setTextViewDrawableLeft(end_train_time,R.drawable.time_start_black);
                TextViewUtils.setTextViewDrawableLeft(train_station_txt,R.drawable.small_train_blackicon);
                TextViewUtils.setTextViewColor(new TextView[]{train_name,start_train_time,end_train_time,train_station_txt},R.color.black);
            }else{
                TextViewUtils.setTextViewColor(new TextView[]{train_name,start_train_time,end_train_time,train_station_txt},R.color.white);
            }
            // Always hidden, whatever the data.
            deepcleaning_text.setVisibility(View.GONE);
            // Problem badge shows for any non-zero IsHavePro.
            if(data.getIsHavePro() == 0){
                problem_text.setVisibility(View.GONE);
            }else{
                problem_text.setVisibility(View.VISIBLE);
            }
            // The shown times depend on state: 2 shows arrival and end, 1 shows start, and
            // anything else shows the creation date, all as MM-dd HH:mm.
            if(data.getTaskState() == 2){
                start_train_time.setText(DateUtils.formatDate(data.getArrivalDate(),"MM-dd HH:mm"));
                end_train_time.setText(DateUtils.formatDate(data.getEndDate(),"MM-dd HH:mm"));
            }else if(data.getTaskState() == 1){
                start_train_time.setText(DateUtils.formatDate(data.getStartDate(),"MM-dd HH:mm"));
            }else{
                start_train_time.setText(DateUtils.formatDate(data.getCreateDate(),"MM-dd HH:mm"));
            }

            // getAllocate is a String, so the two ints are appended as text: allocate "1",
            // deep-clean 0, state 2 gives "102". That key is looked up in TaskTimeItemType, and
            // the matching index picks the background from the parallel TaskTimeItemBg array.
            String taskType = data.getAllocate()+data.getIsDeepClean()+data.getTaskState();
            for(int i=0;i<ConstantsUtils.TaskTimeItemBg.TaskTimeItemType.length;i++){
                // Only the first match is used; with no match the row keeps whatever background it
                // already had.
                if(ConstantsUtils.TaskTimeItemBg.TaskTimeItemType[i].equals(taskType)){
                    task_item_bj.setBackgroundResource( ConstantsUtils.TaskTimeItemBg.TaskTimeItemBg[i]);
                    break;
                }
            }
            // Passes the task's id, deep-clean flag, state, allocate and voyage number on to the
            // next screen.
            task_item_bj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TripOrderID",data.getTripCleanOrderID());
                    bundle.putInt("IsDeepClean",data.getIsDeepClean());
                    bundle.putInt("TaskState",data.getTaskState());
                    bundle.putString("Allocate",data.getAllocate());
                    bundle.putString("VoyageNumber",data.getVoyageNumber());
                    // Levels other than 300 and 400 make the tap do nothing.
                    switch (ConstantsUtils.UserInfo.LEVEL){
                        // Level 300 shows a toast for state 0 and opens TaskTimeFragment for
                        // states 1 and 2.
                        case 300:
                            if(data.getTaskState() == 0){
                                //任务未开始
                                ToastUtils.toastShort("任务尚未开始");
                            }
                            if(data.getTaskState() == 1){
                              //任务进行中
                                FragmentUtils.replaceFragment(activity, new TaskTimeFragment(), true,bundle);
                            }

                            if(data.getTaskState() == 2){
                                FragmentUtils.replaceFragment(activity, new TaskTimeFragment(), true,bundle);
                                //任务结束
                            }
                            break;
                        // Level 400 opens one of two detail activities for a state-0 task,
                        // depending on whether allocate is "1". Every other state opens
                        // TaskTimeFragment.
                        case 400:
                            if(data.getTaskState()== 0 ){
                                if(data.getAllocate().equals("1")){
                                    JumperUtils.JumpTo(activity,TaskTimeDetailsActivity.class,bundle);
                                }else{
                                    JumperUtils.JumpTo(activity,TaskTimeOtherDetailsActivity.class,bundle);
                                }
                            }else{
                                FragmentUtils.replaceFragment(activity, new TaskTimeFragment(), true,bundle);
                            }
                            break;
                    }
                }
            });
        }
    }
    @Override
    public void onResume() {
        // Refreshes name and avatar each time the screen returns, so profile edits made elsewhere
        // show up, and then reloads the list.
        super.onResume();
        name_text.setText(UserInfoManager.getInstance().getNickName());
        ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl+UserInfoManager.getInstance().getPhotoPath(), avatar_iv,R.drawable.default_icon);
        loaData(false);
    }
    /**
     * Slides the main content 265 dp to the right over 500 ms, then shows the clickable overlay
     * and the menu, which plays slide_in_right.
     */
    public void openLeftLayout() {

        main_left_drawer_layout.setAnimation(AnimationUtils.loadAnimation(MideDexApplication.getInstance().getApplicationContext(), R.anim.slide_in_right));
        ObjectAnimator animator = ObjectAnimator.ofFloat(main_context_drawer_layout, "translationX", new float[]{0, UiUtil.dip2px(265.0F)});
        animator.setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        transparent_layout.setVisibility(View.VISIBLE);
        main_left_drawer_layout.setVisibility(View.VISIBLE);


    }

    /**
     * Reverses openLeftLayout: the content slides back to 0, and the overlay and menu are hidden
     * after their slide-out animation is set.
     */
    public void closeLeftLayout() {

        ObjectAnimator animator = ObjectAnimator.ofFloat(main_context_drawer_layout, "translationX", new float[]{UiUtil.dip2px(265.0F), UiUtil.dip2px(0.0F)});
        animator.setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        main_left_drawer_layout.setAnimation(AnimationUtils.loadAnimation(MideDexApplication.getInstance().getApplicationContext(), R.anim.slide_out_left_main));
        transparent_layout.setVisibility(View.GONE);
        main_left_drawer_layout.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Every click first hides the filter panel; only the filter image shows it again below.
        Intent intent = new Intent();
        serachtype.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                openLeftLayout();
                break;
            // The avatar and the personal-info entry open the same screen.
            case R.id.avatar_layout:
            case R.id.information_layout:
                closeLeftLayout();
                intent.setClass(getContext(), PersonalDataActivity.class);
                startActivity(intent);
                break;
            case R.id.message_layout:
                closeLeftLayout();
                intent.setClass(getContext(), MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_layout:
                closeLeftLayout();
                intent.setClass(getContext(), SettingActivity.class);
                startActivity(intent);

                break;
            case R.id.city_layout:
                intent.setClass(getContext(), SearchCityActivity.class);
                // Request codes: 200 is the city search, 100 is the calendar; onActivityResult
                // reacts only to 100.
                startActivityForResult(intent, 200);
                break;
            case R.id.exit_layout:
                showDialog();
                break;
            // Tapping the overlay or the menu background closes the menu.
            case R.id.transparent_layout:
            case R.id.main_left_drawer_layout:
                closeLeftLayout();
                break;
            case R.id.actionbar_right_img_click2:
                intent.setClass(getContext(), CalendarActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.actionbar_right_img_click:
                serachtype.setVisibility(View.VISIBLE);
                break;
            // Rebuilds all three flags from the checkboxes, so an unchecked box always means 0.
            // The list then reloads, and the panel is already hidden by the step above.
            case R.id.btn_commit:
                isAllocate = 0;
                isHavePro = 0;
                isTaskState = 0;
                if(isOneself_checkBox.isChecked()){
                    isAllocate = 1;
                }
                if(have_proble_checkBox.isChecked()){
                    isHavePro = 1;
                }
                if(start_checkBox.isChecked()){
                    isTaskState = 1;
                }
                getData();
                break;
            // Clears the flags without reloading; the cleared values take effect on the next
            // getData.
            case R.id.btn_cancel:
                isAllocate = 0;
                isHavePro = 0;
                isTaskState = 0;
                serachtype.setVisibility(View.GONE);
                break;
            case R.id.general_layout:
                JumperUtils.JumpTo(activity, AddGeneralCleanTaskActivity.class);
                break;
            case R.id.add_deep_layout:
                JumperUtils.JumpTo(activity, AddDeepCleanTaskActivity.class);
                break;
        }
    }

    @Override
    protected void loaData(boolean showHintView) {
        super.loaData(showHintView);
        mAdapter.getData();
        if(!showHintView){
            getData();
        }
    }

    /**
     * Level 300 hides the "only mine" box, because the employee request takes no allocate flag.
     * Level 400 shows it and sends all three flags. Any other level, such as 0 after logout, sends
     * no request.
     */
    public void getData(){
        switch (ConstantsUtils.UserInfo.LEVEL){
            case 300:
                isOneselfLayout.setVisibility(View.GONE);
                getEmployeeData();
                break;
            case 400:
                isOneselfLayout.setVisibility(View.VISIBLE);
                getP().getLeaderTaskTime(dateTime,isHavePro,isAllocate,isTaskState);
                break;
        }
    }

    public void getEmployeeData(){
        // The literal 6 and the two zero fields go to the presenter as they are.
        getP().getEmployeeData(dateTime,isHavePro,isTaskState,6,upOrDown,currentIndex);//人员获取任务时间轴
    }

    /**
     * Reuses the dialog and resets its texts and listener each time it is shown.
     */
    public void showDialog() {
        if (dialog == null)
            dialog = new SystemIOSDialog(activity);
        dialog.setString(getString(R.string.picture_prompt), getString(R.string.confirm_exit_from_application),
                getString(R.string.picture_cancel), getString(R.string.versionchecklib_confirm), true);
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onCancel() {
                // Clearing LEVEL stops getData from sending requests, and emptying the saved date
                // makes the next init fall back to today.
                ConstantsUtils.UserInfo.LEVEL = 0;
                ConstantsUtils.UserInfo.contantsId = null;
                ConstantsUtils.dataTime = "";
                UserInfoManager.getInstance().exitLogin();
            }

            @Override
            public void onDetermine(Object o) {
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The calendar reports a picked date with result code 1 and a "time" extra. That date is
        // kept locally and globally, shown in the header, and used for a reload.
        if(requestCode == 100 && resultCode ==1){
            dateTime = data.getStringExtra("time");
            ConstantsUtils.dataTime = dateTime;
            textView.setText("----  "+dateTime+"  ----");
            getData();
        }
    }
}
