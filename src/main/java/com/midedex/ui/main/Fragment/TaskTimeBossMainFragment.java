/*
 * Shows a list of TaskBossResponse entries for one date and lets the user filter it, pick the date
 * and navigate from a slide-out side menu. getData sends the current date string and six filter
 * values to TaskTimePresent.getBossData. getResults takes the returned list and passes it to
 * setData, and each row is then drawn by BossTaskTimeItem. The filter values change through the
 * chooseBoseTask callbacks from BossChooseTypeView. The date changes through results with request
 * code 100 from the calendar or trip search screens. Static state is shared through
 * ConstantsUtils: dataTime keeps the chosen date, and bossRemind decides whether results shake the
 * reminder text.
 */
package com.midedex.ui.main.Fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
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
import com.midedex.response.TaskBossResponse;
import com.midedex.response.TaskTimeResponse;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.R;
import com.midedex.ui.calender.CalendarActivity;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.SearchCityActivity;
import com.midedex.ui.main.activity.AddDeepCleanTaskActivity;
import com.midedex.ui.main.activity.AddGeneralCleanTaskActivity;
import com.midedex.ui.main.activity.BossSearchTripActivity;
import com.midedex.ui.main.activity.MessageListActivity;
import com.midedex.ui.main.activity.PersonalDataActivity;
import com.midedex.ui.main.activity.SettingActivity;
import com.midedex.ui.main.view.BossChooseTypeView;
import com.midedex.ui.main.view.DeepCleanView;
import com.midedex.ui.main.view.RegularCleaningView;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.UiUtil;
import com.midedex.view.ActionBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * Implements both chooseBoseTask overloads. One only shows or hides the filter panel; the other
 * applies a new filter and reloads.
 */
public class TaskTimeBossMainFragment extends BaseListFragment<TaskBossResponse> implements View.OnClickListener,BossChooseTypeView.ChooseBoseTaskTypeInterface {


    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.isOneself_checkBox)
    CheckBox isOneself_checkBox;
    @BindView(R.id.have_proble_checkBox)
    CheckBox have_proble_checkBox;
    @BindView(R.id.start_checkBox)
    CheckBox start_checkBox;


    @BindView(R.id.main_left_drawer_layout)
    LinearLayout main_left_drawer_layout;

    @BindView(R.id.main_context_drawer_layout)
    LinearLayout main_context_drawer_layout;


    @Override
    protected int bgColor() {
        return R.color.c00000000;
    }

    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;

    @BindView(R.id.actionBar)
    ActionBar actionBar;

    @BindView(R.id.general_layout)
    LinearLayout general_layout;
    @BindView(R.id.add_deep_layout)
    LinearLayout add_deep_layout;

    @BindView(R.id.avatar_layout)
    RelativeLayout avatar_layout;

    @BindView(R.id.scoring_layout)
    LinearLayout scoring_layout;

    @BindView(R.id.message_layout)
    LinearLayout  message_layout;

    @BindView(R.id.information_layout)
    LinearLayout information_layout;

    @BindView(R.id.setting_layout)
    LinearLayout setting_layout;


    @BindView(R.id.city_layout)
    LinearLayout city_layout;

    @BindView(R.id.serachtype)
    RelativeLayout serachtype;

    @BindView(R.id.root_view)
    LinearLayout roor_view;

    @BindView(R.id.exit_layout)
    LinearLayout exit_layout;


    @BindView(R.id.name_text)
    TextView name_text;

    /**
     * Every view type gets the same item class, so viewType plays no part in row layout.
     */
    @Override
    public ViewHolderItme<TaskBossResponse> initItem(int viewType) {
        return new BossTaskTimeItem();
    }

    @BindView(R.id.avatar_iv)
    ImageView avatar_iv;
    /**
     * A row holder whose single NestedScrollView is refilled on every bind with a view built from
     * the row's data.
     */
    class BossTaskTimeItem extends ViewHolderItme<TaskBossResponse>{
        @BindView(R.id.no_scrollview)
        NestedScrollView no_scrollview;
        @Override
        public void handleData(TaskBossResponse taskBossResponse, int position, int itemViewType) {
            // Holders are recycled, and a NestedScrollView accepts only one direct child. Without
            // clearing it first, the addView below would throw on a reused row.
            no_scrollview.removeAllViews();
             // Only dataType 2 gets DeepCleanView, which is also given the reminder text view.
             // Every other value, including 1 and 0, falls through to RegularCleaningView, which
             // receives the fragment itself.
             if(taskBossResponse.getDataType()==2){
                 DeepCleanView view=new DeepCleanView(activity,taskBossResponse,boss_remind_tv);
                 no_scrollview.addView(view.view);
             }else{
                 RegularCleaningView view=new RegularCleaningView(TaskTimeBossMainFragment.this,activity,taskBossResponse);
                 no_scrollview.addView(view.view);
             }
        }

        @Override
        public int getContentViewId() {
            return R.layout.noscrollerview;
        }
    }
    @Override
    protected PtrFrameLayout.Mode getMode() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    protected TaskTimePresent getP() {
        // The cast holds only while newP returns a TaskTimePresent; any other presenter type would
        // raise ClassCastException here.
        return (TaskTimePresent) super.getP();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_frist;
    }

    @Override
    protected void init() {
        super.init();
        exit_layout.setOnClickListener(this);
        main_left_drawer_layout.setOnClickListener(this);
        // The four action bar images map to cases in onClick: left opens the side menu, right
        // shows the filter panel, right2 opens the calendar and right3 opens trip search.
        actionBar.addLeftImageView(R.drawable.three_menu);
        actionBar.setLeftImgListener(this);
        actionBar.addRightImageView(R.drawable.listview_sift_type);
        actionBar.setRightImgListener(this);
        actionBar.addRightImageView2(R.drawable.calendar_icon);
        actionBar.setRightImg2Listener(this);
        actionBar.addRightImageView3(R.drawable.search);
        actionBar.setRightImg3Listener(this);

        actionBar.setRightImgListener(this);
        transparent_layout.setOnClickListener(this);
        add_deep_layout.setOnClickListener(this);
        general_layout.setOnClickListener(this);
        name_text.setText(UserInfoManager.getInstance().getNickName());
        actionBar.setTitleText(R.string.task_time);
        avatar_layout.setOnClickListener(this);

        city_layout.setOnClickListener(this);
        message_layout.setOnClickListener(this);
        information_layout.setOnClickListener(this);
        setting_layout.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        // serachtype starts hidden, and onClick hides it again on every click.
        serachtype.setVisibility(View.GONE);


        LayoutAnimationController controller = MyLayoutAnimationHelper.makeLayoutAnimationController();
        roor_view.setLayoutAnimation(controller);
        roor_view.scheduleLayoutAnimation();
        // The date defaults to today as yyyy-MM-dd. A non-empty ConstantsUtils.dataTime overrides
        // it, so a date picked earlier survives a rebuild of this fragment. Logging out resets
        // that value to "", which brings back today.
        dateTime= DateUtils.getNowDateFormat("yyyy-MM-dd");
        if(ConstantsUtils.dataTime!=null&&!ConstantsUtils.dataTime.equals("")){
            dateTime=ConstantsUtils.dataTime;
        }
        // The header reads "----  <date>  ----". It is kept in a field so onActivityResult can
        // rewrite it when the date changes.
        textView=new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setText("----  "+dateTime+"  ----");
        mAdapter.addHeaderView(textView);
        ImageUtils.loadImageCircle(activity,HttpUrlUtils.loadUserPhotosUrl+UserInfoManager.getInstance().getPhotoPath(),avatar_iv,R.drawable.default_icon);
        getData();
        // The filter panel lives inside boss_search_layout and reports back to this fragment
        // through chooseBoseTask.
        BossChooseTypeView view=new BossChooseTypeView(activity,this);
        boss_search_layout.addView(view.view);
    }
    ArrayList<TaskTimeResponse> list=new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    public TaskTimePresent newP() {
        return new TaskTimePresent();
    }



    /**
     * When bossRemind is 1 the reminder text shakes before the list is set. Any click in onClick
     * sets bossRemind to 2, so later results arrive without the shake.
     */
    public void getResults(ArrayList<TaskBossResponse> results) {
        if(ConstantsUtils.bossRemind==1){
            TranslateAnimation();
        }
        setData(results);
    }
    /**
     * Private and never reassigned here, so the check in onResume always finds 0.
     */
    private int currentIndex=0;

    @BindView(R.id.boss_search_layout)
    NestedScrollView boss_search_layout;

    @Override
    public void chooseBoseTask(int type) {
        boss_search_layout.setVisibility(type);
    }
    /**
     * These six filter values are passed to getBossData in this order: DeepClean, NormalClean,
     * Started, Finished, NotBegin, DataType. Before any filter is chosen, all are 1 except
     * Finished, which is 0.
     */
    int DeepClean=1 ;
    int NormalClean=1;
    int Started =1;
    int Finished=0;
    int NotBegin=1;
    int DataType=1;
    @Override
    public void chooseBoseTask(int deepType, int normalClean, int started, int finished, int notBegin,int DataType) {
        // All six fields are stored before getData runs because getData reads them. The panel is
        // then hidden.
        this.DataType=DataType;
        this.DeepClean=deepType;
        this.NormalClean=normalClean;
        this.Started=started;
        this.Finished=finished;
        this.NotBegin=notBegin;
        getData();
        boss_search_layout.setVisibility(View.GONE);
    }

    /**
     * Shifts the main content 265dp to the right over 500 ms while the menu slides in. The
     * transparent overlay is shown so a tap beside the menu reaches closeLeftLayout.
     */
    public void openLeftLayout(){
        main_left_drawer_layout.setAnimation(AnimationUtils.loadAnimation(MideDexApplication.getInstance().getApplicationContext(), R.anim.slide_in_right));
        ObjectAnimator mAnimator1 = ObjectAnimator.ofFloat(main_context_drawer_layout, "translationX", 0,  UiUtil.dip2px(265f)).setDuration(500);
        mAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator1.start();
        transparent_layout.setVisibility(View.VISIBLE);
        main_left_drawer_layout.setVisibility(View.VISIBLE);
    }
    public void closeLeftLayout(){
        // The exact reverse of openLeftLayout: the content moves from 265dp back to 0 over 500 ms,
        // and the overlay and menu are hidden.
        ObjectAnimator mAnimator1 = ObjectAnimator.ofFloat(main_context_drawer_layout, "translationX", UiUtil.dip2px(265f), UiUtil.dip2px(0f)).setDuration(500);
        mAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator1.start();
        main_left_drawer_layout.setAnimation(AnimationUtils.loadAnimation(MideDexApplication.getInstance().getApplicationContext(), R.anim.slide_out_left_main));
        transparent_layout.setVisibility(View.GONE);
        main_left_drawer_layout.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v) {
        // Each click first hides the reminder text, serachtype and the filter panel, and sets
        // bossRemind to 2. For the right image the panel is then made visible again below, so it
        // ends up shown.
        boss_remind_tv.setVisibility(View.GONE);
        Intent intent=new Intent();
        serachtype.setVisibility(View.GONE);
        boss_search_layout.setVisibility(View.GONE);
        ConstantsUtils.bossRemind=2;
        switch (v.getId()){
            case R.id.avatar_layout:
            case R.id.information_layout:
                intent.setClass(getContext(), PersonalDataActivity.class);
                startActivity(intent);
                break;
            case R.id.main_left_drawer_layout:
            case R.id.transparent_layout:
                closeLeftLayout();
                break;
            case R.id.exit_layout:
                showDialog();
                break;
            case R.id.actionbar_left_img_click:
                openLeftLayout();
                break;
            case R.id.actionbar_right_img_click:
                boss_search_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.general_layout:
                JumperUtils.JumpTo(activity, AddGeneralCleanTaskActivity.class);
                break;
            case R.id.add_deep_layout:
                JumperUtils.JumpTo(activity, AddDeepCleanTaskActivity.class);
                break;
            case R.id.city_layout:
                intent.setClass(getContext(), SearchCityActivity.class);
                // The city screen uses request code 200. onActivityResult reacts only to 100, so
                // this result is not read here.
                startActivityForResult(intent,200);
                break;
            case R.id.message_layout:
                intent.setClass(getContext(), MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_layout:
                intent.setClass(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.actionbar_right_img_click2:
                intent.setClass(getContext(), CalendarActivity.class);
                // The calendar and trip search both use request code 100. They must return result
                // code 1 with a "time" extra for the date to change.
                startActivityForResult(intent,100);
                break;
            case R.id.actionbar_right_img_click3:
                JumperUtils.JumpToForResult(activity, BossSearchTripActivity.class,100);
                break;
        }
    }

    @Override
    protected void loaData(boolean init) {
        super.loaData(init);
        // When init is false, the list is requested again with the current date and filters.
        if(!init) {
            getData();
        }
    }

    @BindView(R.id.boss_remind_tv)
    TextView boss_remind_tv;
    String dateTime;
    public void getData(){
        // Only DataType 2 shows the reminder text. No value hides it here; onClick is what hides
        // it.
        if(DataType==2){
            boss_remind_tv.setVisibility(View.VISIBLE);
        }
        getP().getBossData(dateTime,DeepClean,NormalClean,Started,Finished,NotBegin,DataType);
    }
    TextView textView;
    @Override
    public void onResume() {
        super.onResume();
        if(currentIndex==0){
            playLayoutAnimation(MyLayoutAnimationHelper.getAnimationSetFromRight());
        }
        name_text.setText(UserInfoManager.getInstance().getNickName());
        ImageUtils.loadImageCircle(activity,HttpUrlUtils.loadUserPhotosUrl+UserInfoManager.getInstance().getPhotoPath(),avatar_iv,R.drawable.default_icon);
        getData();
    }

    /**
     * Shakes the reminder text 50 px left. REVERSE with a repeat count of 3 gives four 300 ms
     * passes (left, back, left, back), about 1200 ms in all, ending where it started.
     */
    public void TranslateAnimation(){
      //水平来回移动的动画（位移动画）
       TranslateAnimation transAnimation = new TranslateAnimation(0, -50, 0, 0);
       transAnimation.setInterpolator(new OvershootInterpolator());//设置动画速率
       transAnimation.setDuration(300);//设置动画的时间
       transAnimation.setRepeatCount(3);//循环的次数
       transAnimation.setRepeatMode(TranslateAnimation.REVERSE);//重复的方式
        transAnimation.setFillBefore(true);//在转换之前先移动到这个地方

       boss_remind_tv.setAnimation(transAnimation);//为提示文字设置动画
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 1 is handled. The returned "time" string replaces
        // the date, updates the header, is kept in ConstantsUtils.dataTime for later rebuilds, and
        // triggers a reload.
        if(requestCode==100){
            if(resultCode==1){
                 dateTime=data.getStringExtra("time");
                textView.setText("----  "+dateTime+"  ----");
                ConstantsUtils.dataTime=dateTime;
                getData();
            }
        }
    }
    public void showDialog(){
        // One dialog instance is created on first use and reused. Its texts and listener are set
        // again on each call.
        if (dialog==null){
            dialog = new SystemIOSDialog(activity);
        }

        dialog.setString(getString(R.string.picture_prompt),getString(R.string.confirm_exit_from_application),
                getString(R.string.picture_cancel),getString(R.string.versionchecklib_confirm),true
        );
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onDetermine(Object object) {
            }
            @Override
            public void onCancel() {

                // Clears the static user level, contact id and saved date before exitLogin, so the
                // next login starts from today's date in init.
                ConstantsUtils.UserInfo.LEVEL=0;
                ConstantsUtils.UserInfo.contantsId=null;
                ConstantsUtils.dataTime="";

                UserInfoManager.getInstance().exitLogin();

            }
        });
        dialog.show();
    }
    SystemIOSDialog dialog;
}
