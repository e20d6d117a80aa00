/*
 * Task-detail screen for one cleaning order that shows six tab fragments in one container. The
 * radio group picks a tab by index, and leaving a tab first saves that fragment's unsaved edits.
 * Badge counts come from the server once when the fragments are built and again on every String
 * event posted to the default EventBus. Leaving the screen starts a save for each of the four
 * tracked fragments still unsaved, and finishCall counts how many results have come back before it
 * finishes. After permissions are granted, a one-shot location fix is taken and uploaded, at most
 * once per cached time window.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midedex.AllResourceUtils;
import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.OnDialogListener;
import com.midedex.entity.TaskSiteTypeModel;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.R;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.activity.HellpWebActivity;
import com.midedex.ui.main.taskdetails.fragment.AddCarNumFragment;
import com.midedex.ui.main.taskdetails.fragment.AddLeaderMemberFragment;
import com.midedex.ui.main.taskdetails.fragment.FeedbackFragment;
import com.midedex.ui.main.taskdetails.fragment.OtherFragment;
import com.midedex.ui.main.taskdetails.fragment.QualityCheckPhotosFragment;
import com.midedex.ui.main.taskdetails.fragment.SettingTaskTimeFragment;
import com.midedex.ui.main.taskdetails.response.BubbleDataResponse;
import com.midedex.ui.main.taskdetails.response.LeaderMemberResponse;
import com.midedex.ui.main.taskdetails.response.TaskTrainLinkResponse;
import com.midedex.utils.ACache;
import com.midedex.utils.DateUtils;
import com.midedex.utils.DeviceInfoUtils;
import com.midedex.utils.InputMethodUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.PermissionsUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.MyNestRadioGroup;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Acts as its own click handler, location listener and permission callback, so its callbacks
 * mostly forward to the fragments held below.
 */
public class GroupLearderTaskDetailsActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener, PermissionsUtils.PremissionsCall {

    /**
     * Position in mFragments of the tab now shown; it starts at 0, matching the only fragment
     * added in loadFragment.
     */
    private int mIndex;

    private String TripCleanOrderID;
    /**
     * Static, so one value is shared by every instance. A save click sets it to 0, and
     * onActivityResult sets it to 1 unless the photo or feedback tab is visible.
     */
    public static int isEdit = 0;

    AddLeaderMemberFragment addLeaderMemberFragment;
    AddCarNumFragment addCarNumFragment;
    SettingTaskTimeFragment settingTaskTimeFragment;
    QualityCheckPhotosFragment qualityCheckPhotosFragment;
    FeedbackFragment feedbackFragment;
    OtherFragment otherFragment;
    /**
     * List order is the tab order: index i matches button rb_task_detail_0(i+1) and entry i of
     * mTaskTrainlist.
     */
    List<Fragment> mFragments;
    @BindView(R.id.iv_retern)
    ImageView ivRetern;
    @BindView(R.id.myRadioGroup)
    MyNestRadioGroup myRadioGroup;
    @BindView(R.id.tv_sava)
    TextView tvSava;
    @BindView(R.id.fragment_layout)
    RelativeLayout fragment_layout;
    SystemIOSDialog dialog;
    private int mTarkState;
    //判断页面是否是新建页面
    int isCreated;
    /**
     * Number of saves started by the latest finished() call; finishCall compares its own count
     * against this.
     */
    private int noSavaNum = 0;
    /**
     * Number of finishCall calls since finished() last reset the counters.
     */
    private int noSavaCall = 0;
    @BindView(R.id.iv_task_train)
    ImageView ivTaskTrain;
    /**
     * Training pages indexed by tab; chosen by user level in init.
     */
    private List<TaskTrainLinkResponse> mTaskTrainlist;
    private TaskSiteTypeModel mTaskCityMode;
    @BindView(R.id.add_car_qipao)
    TextView add_car_qipao;
    @BindView(R.id.zhijian_qipao)
    TextView zhijian_qipao;
    @BindView(R.id.fankun_qipao)
    TextView fankun_qipao;
    @BindView(R.id.leader_qipao)
    TextView leader_qipao;
    //整备任务总数量
    private int carJIeshuNum = 0;

    public String getTripCleanOrderID() {
        return TripCleanOrderID;
    }

    public int getmTarkState() {
        return mTarkState;
    }

    /**
     * Only ever raises the state. For example, with a current value of 3, a call with 2 is ignored
     * and a call with 5 stores 5.
     */
    public void setmTarkState(int mTarkState) {
        if (this.mTarkState > mTarkState) {
            return;
        }
        this.mTarkState = mTarkState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_group_learder_task_details;
    }


    @Override
    public BasePresent newP() {
        // No presenter; every request goes straight through HttpUtils.
        return null;
    }

    @Override
    protected void init() {

        tvSava.setOnClickListener(this);
        ivRetern.setOnClickListener(this);
        ivTaskTrain.setOnClickListener(this);
        // Levels 400 and 500 parse their training list from JSON held in AllResourceUtils. Any
        // other level gets an empty list, which makes the training icon do nothing.
        int level = UserInfoManager.getInstance().getLevel();
        Gson gson = new Gson();
        switch (level) {
            case 400:
                //组长
                mTaskTrainlist = gson.fromJson(AllResourceUtils.TaskGroupLeaderTraining, new TypeToken<List<TaskTrainLinkResponse>>() {
                }.getType());
                break;
            case 500:
                //副主任
                mTaskTrainlist = gson.fromJson(AllResourceUtils.TaskDirectorTraining, new TypeToken<List<TaskTrainLinkResponse>>() {
                }.getType());
                break;
            default:
                mTaskTrainlist = new ArrayList<>();
                break;
        }


        // Missing keys give the Bundle defaults: TarkState and isCreated fall back to 0, and
        // taskCityMode is null when the first start method was used.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            TripCleanOrderID = extras.getString("TripCleanOrderID");
            mTarkState = extras.getInt("TarkState");
            isCreated = extras.getInt("isCreated", 0);
            mTaskCityMode = (TaskSiteTypeModel) extras.getSerializable("taskCityMode");

        }


        // Maps each button to its tab index. The save button shows only on the first two tabs,
        // which matches onClick saving only those two fragments.
        myRadioGroup.setOnCheckedChangeListener(new MyNestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyNestRadioGroup group, int checkedId) {
                // Hides the keyboard so it does not stay open over the next fragment.
                InputMethodUtils.hideSoftInput(activity);
                switch (checkedId) {
                    case R.id.rb_task_detail_01:
                        setIndexSelected(0);
                        tvSava.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_task_detail_02:
                        setIndexSelected(1);
                        tvSava.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_task_detail_03:
                        setIndexSelected(2);
                        tvSava.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_task_detail_04:
                        setIndexSelected(3);
                        tvSava.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_task_detail_05:
                        setIndexSelected(4);
                        tvSava.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_task_detail_06:
                        setIndexSelected(5);
                        tvSava.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });
        //加载fragment
        loadFragment();
        // Registration makes userEventBus receive String events until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //初始化定位
        List<String> premissionLt = new ArrayList<>();
        premissionLt.add(PermissionsUtils.ACCESS_COARSE_LOCATION);
        premissionLt.add(PermissionsUtils.ACCESS_FINE_LOCATION);
        premissionLt.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
        premissionLt.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
        premissionLt.add(PermissionsUtils.READ_PHONE_STATE);
        if (PermissionsUtils.requestPermission(this, premissionLt)) {
            initLocation();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsUtils reports back through the three PremissionsCall methods of this class.
        // The photo fragment gets the same result, but only while it is visible.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, this);
        if (qualityCheckPhotosFragment.isVisible()) {
            qualityCheckPhotosFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    public AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Skips the fix when less than 60*60 units have passed since the time cached in
     * onLocationDate, using the same scale as DateUtils.getNowData. For example, cached 1000 and
     * now 4000 gives 3000, so it returns; now 4700 gives 3700, so it runs. That time is cached
     * only after a successful upload, so a failed upload does not start the window.
     */
    private void initLocation() {
        long nowData = DateUtils.getNowData();
        long onLocation = ACache.getInstance().getInt("onLocationDate");
        //一小时内不进行重复定位操作
        if (nowData - onLocation < 60 * 60) {
            return;
        }
        LogUtils.d("niufeifei1", "定位了");
        // Uses the application context, so the client holds no reference to this activity;
        // onDestroy still releases it.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：该方法默认为false。
        mLocationOption.setOnceLocation(true);
        //设置单次定位请求时，获取到的定位结果是否为当前最新返回，默认为false，
        // 返回的定位结果可能是之前已经请求过定位的缓存结果。请注意：
        // 发起首次定位请求时不支持本接口，只在一次发起多次请求实时定位的情况下才生效
        // 如：连续 setOnceLocation(true)并使用startlocation方式调用定位请求时，
        //会忽略缓存策略，实现真正实时的连续单次定位请求功能。
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * Builds all six fragments and hands each the order ID, but adds only the first one to the
     * container. The other five are added lazily by setIndexSelected the first time their tab is
     * chosen.
     */
    public void loadFragment() {
        mFragments = new ArrayList<>();
        //添加车辆数
        addCarNumFragment = new AddCarNumFragment();
        addCarNumFragment.setTripCleanOrderID(TripCleanOrderID);
        //指派车组长
        addLeaderMemberFragment = new AddLeaderMemberFragment();
        addLeaderMemberFragment.setTripCleanOrderID(TripCleanOrderID);
        //其他
        otherFragment = new OtherFragment();
        otherFragment.setTripCleanOrderID(TripCleanOrderID);
        //任务下达
        settingTaskTimeFragment = new SettingTaskTimeFragment();
        // Only the task-time fragment gets isCreated and the city mode read from the extras, so
        // these must be read before this method runs.
        settingTaskTimeFragment.setTripCleanOrderID(TripCleanOrderID, isCreated, mTaskCityMode);
        //质检照片
        qualityCheckPhotosFragment = new QualityCheckPhotosFragment();
        qualityCheckPhotosFragment.setTripCleanOrderID(TripCleanOrderID);
        //场景反馈
        feedbackFragment = new FeedbackFragment();
        feedbackFragment.setTripCleanOrderID(TripCleanOrderID);
        //添加显示的顺序
        mFragments.add(settingTaskTimeFragment);
        mFragments.add(addLeaderMemberFragment);
        mFragments.add(addCarNumFragment);
        mFragments.add(feedbackFragment);
        mFragments.add(qualityCheckPhotosFragment);
        mFragments.add(otherFragment);
        //为fragmentManager的管理者对象开启了一个事务。
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, settingTaskTimeFragment).commit();
        //默认选中第一个
        checkIndexRadioBotton(0);
        // First badge load; later loads come from userEventBus.
        GetBubbleData();

    }

    /**
     * Any index outside 0 to 5 falls back to the first button.
     */
    private void checkIndexRadioBotton(int index) {
        RadioButton myRadioButton;
        switch (index) {
            case 0:
                myRadioButton = (RadioButton) myRadioGroup.findViewById(R.id.rb_task_detail_01);
                break;
            case 1:
                myRadioButton = (RadioButton) myRadioGroup.findViewById(R.id.rb_task_detail_02);
                break;
            case 2:
                myRadioButton = (RadioButton) myRadioGroup.findViewById(R.id.rb_task_detail_03);
                break;
            case 3:
                myRadioButton = (RadioButton) myRadioGroup.findViewById(R.id.rb_task_detail_04);
                break;
            case 4:
                myRadioButton = (RadioButton) myRadioGroup.findViewById(R.id.rb_task_detail_05);
                break;
            case 5:
                myRadioButton = (RadioButton) myRadioGroup.findViewById(R.id.rb_task_detail_06);
                break;
            default:
                myRadioButton = (RadioButton) myRadioGroup.findViewById(R.id.rb_task_detail_01);
                break;
        }
        myRadioButton.setChecked(true);
    }

    /**
     * 切换tab的fragment
     *
     * @param index
     */
    private void setIndexSelected(int index) {

        // Choosing the same tab again does nothing, so no save is triggered.
        if (mIndex == index) {
            return;
        }
        //开启事务
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏
        ft.hide(mFragments.get(mIndex));
        //当隐藏当前的fragment时，如果是数据编辑状态则保存数据。
        jumbSava(mIndex);
        //判断是否添加
        if (!mFragments.get(index).isAdded()) {
            ft.add(R.id.fragment_layout, mFragments.get(index)).show(mFragments.get(index));
        } else {
            ft.show(mFragments.get(index));
        }

        ft.commit();
        //再次赋值
        mIndex = index;
    }

    /**
     * Saves the given fragment only when its saved flag is false. The feedback and other fragments
     * have no branch here, so leaving them saves nothing.
     */
    private void jumbSava(int mIndex) {
        Fragment fragment = mFragments.get(mIndex);
        if (fragment instanceof SettingTaskTimeFragment) {
            SettingTaskTimeFragment mfragment = (SettingTaskTimeFragment) fragment;
            if (!mfragment.isSava()) {
                mfragment.saveTaskTime();
            }
        } else if (fragment instanceof AddLeaderMemberFragment) {
            AddLeaderMemberFragment mfragment = (AddLeaderMemberFragment) fragment;
            if (!mfragment.isSava()) {
                mfragment.saveLeaderMember();
            }
        } else if (fragment instanceof AddCarNumFragment) {
            AddCarNumFragment mfragment = (AddCarNumFragment) fragment;
            if (!mfragment.isSave()) {
                mfragment.savaCard();
            }
        } else if (fragment instanceof QualityCheckPhotosFragment) {
            QualityCheckPhotosFragment mfragment = (QualityCheckPhotosFragment) fragment;
            if (!mfragment.isSava()) {
                mfragment.savaZijian();
            }
            //页面跳转时，偵測分数展示情况
            mfragment.fenshuTishi();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sava:
            case R.id.actionbar_right_text_click2:
                // Clears the shared edit flag before saving. Each fragment saves only if it is
                // visible, so at most the current tab is saved.
                isEdit = 0;
                if (settingTaskTimeFragment.isVisible()) {
                    settingTaskTimeFragment.saveTaskTime();
                }
                if (addLeaderMemberFragment.isVisible()) {
                    addLeaderMemberFragment.saveLeaderMember();
                }
                break;
            case R.id.iv_retern:
                finished();
                break;
            case R.id.iv_task_train:
                //打开当前tab对应的培训页面
                if (mTaskTrainlist.size() == 0) {
                    return;
                }
                if (mIndex > mTaskTrainlist.size() - 1) {
                    return;
                }
                TaskTrainLinkResponse response = mTaskTrainlist.get(mIndex);
                // The page address is HttpUrlUtils.urlH5 with the entry's relative link appended.
                String url = HttpUrlUtils.urlH5 + response.getTrainingDetailLink();
                HellpWebActivity.invoke(this, url, response.getDetailName());

                break;
            default:
                break;
        }
    }


    /**
     * 跳转
     *
     * @param context
     * @param TripCleanOrderID 相关整备生成编号
     * @param isCreated        是否刚新建整备（1是）
     */
    public static void startGroupLearderTaskDetailsActivity(Activity context, String TripCleanOrderID, int isCreated, int tarkState) {
        Bundle bundle = new Bundle();
        bundle.putString("TripCleanOrderID", TripCleanOrderID);
        bundle.putInt("isCreated", isCreated);
        bundle.putInt("TarkState", tarkState);
        JumperUtils.JumpTo(context, GroupLearderTaskDetailsActivity.class, bundle);
    }

    /**
     * 带cityTaskMode对象的跳转
     *
     * @param context
     * @param TripCleanOrderID 相关整备生成编号
     * @param isCreated        是否刚新建整备（1是）
     */
    public static void startGroupLearderTaskDetailsActivity(Activity context, String TripCleanOrderID, int isCreated, int tarkState, TaskSiteTypeModel mTaskCityMode) {
        Bundle bundle = new Bundle();
        bundle.putString("TripCleanOrderID", TripCleanOrderID);
        bundle.putInt("isCreated", isCreated);
        bundle.putInt("TarkState", tarkState);
        bundle.putSerializable("taskCityMode", mTaskCityMode);
        JumperUtils.JumpTo(context, GroupLearderTaskDetailsActivity.class, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set to 1 first, then cleared only when the photo or feedback tab is the one receiving
        // the result.
        isEdit = 1;
        if (qualityCheckPhotosFragment.isVisible()) {
            isEdit = 0;
            qualityCheckPhotosFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (feedbackFragment.isVisible()) {
            isEdit = 0;
            feedbackFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (settingTaskTimeFragment.isVisible()) {
            settingTaskTimeFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (addLeaderMemberFragment.isVisible()) {
            addLeaderMemberFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (addCarNumFragment.isVisible()) {
            addCarNumFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Uses only the first result; an empty list leaves every badge as it was. Each count is
     * handled the same way: 0 hides the badge, 1 to 99 shows the number, and above 99 shows "99+",
     * so 150 shows "99+".
     */
    public void GetBubbleData() {
        HttpUtils.getInstance().groupLeaderTaskDetailsApi.GetBubbleData(activity, TripCleanOrderID, new SimpleCallBack<BaseListResponse<BubbleDataResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<BubbleDataResponse> response) {
                List<BubbleDataResponse> results = response.results;
                if (results.size() == 0) {
                    return;
                }
                BubbleDataResponse bubbleDataResponse = results.get(0);
                int transDetCount = bubbleDataResponse.getTransDetCount();
                if (transDetCount != 0) {
                    add_car_qipao.setVisibility(View.VISIBLE);
                    if (transDetCount > 99) {
                        add_car_qipao.setText("99+");
                    } else {
                        add_car_qipao.setText(String.valueOf(transDetCount));
                    }
                } else {
                    add_car_qipao.setVisibility(View.GONE);
                }
                int qualityCheckPhotoCount = bubbleDataResponse.getQualityCheckPhotoCount();
                if (qualityCheckPhotoCount != 0) {
                    zhijian_qipao.setVisibility(View.VISIBLE);
                    if (qualityCheckPhotoCount > 99) {
                        zhijian_qipao.setText("99+");
                    } else {
                        zhijian_qipao.setText(String.valueOf(qualityCheckPhotoCount));
                    }
                } else {
                    zhijian_qipao.setVisibility(View.GONE);
                }
                int siteAndRemarkCount = bubbleDataResponse.getSiteAndRemarkCount();
                if (siteAndRemarkCount != 0) {
                    fankun_qipao.setVisibility(View.VISIBLE);
                    if (siteAndRemarkCount > 99) {
                        fankun_qipao.setText("99+");
                    } else {
                        fankun_qipao.setText(String.valueOf(siteAndRemarkCount));
                    }
                } else {
                    fankun_qipao.setVisibility(View.GONE);
                }
                int workerCount = bubbleDataResponse.getWorkerCount();
                if (workerCount != 0) {
                    leader_qipao.setVisibility(View.VISIBLE);
                    if (workerCount > 99) {
                        leader_qipao.setText("99+");
                    } else {
                        leader_qipao.setText(String.valueOf(workerCount));
                    }
                } else {
                    leader_qipao.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if initLocation got past its time check, hence the null check.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受eventbus的方法，来通知数据页面的更新。
     *
     * @param str
     */
    @org.simple.eventbus.Subscriber
    public void userEventBus(String str) {
        GetBubbleData();
    }

    /**
     * Creates the dialog once and reuses it. The cancel button closes the screen, and the confirm
     * button only dismisses the dialog and keeps the user here.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new SystemIOSDialog(activity);
        }
        dialog.setString(getString(R.string.picture_prompt), getString(R.string.sava_tishi), getString(R.string.picture_cancel), getString(R.string.ok), true);
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onDetermine(Object callBackData) {

            }
        });
        dialog.show();
    }

    /**
     * 返回键的监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same save-then-finish path as the return icon, and the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finished();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so back presses do not reach the default finish and skip the unsaved-data check.
     */
    @Override
    public void onBackPressed() {
        //不执行父类的方法，返回键由onKeyDown处理
    }

    /**
     * Finishes at once only when all four tracked fragments report saved; the feedback and other
     * fragments are not checked. Otherwise it resets both counters, then counts and starts a save
     * for each unsaved fragment.
     */
    public void finished() {
        if (settingTaskTimeFragment.isSava() && addLeaderMemberFragment.isSava() && addCarNumFragment.isSave() && qualityCheckPhotosFragment.isSava()) {
            finish();
        } else {
            noSavaCall = 0;
            noSavaNum = 0;
            if (!settingTaskTimeFragment.isSava()) {
                noSavaNum += 1;
                settingTaskTimeFragment.saveTaskTime();
            }
            if (!addLeaderMemberFragment.isSava()) {
                noSavaNum += 1;
                addLeaderMemberFragment.saveLeaderMember();
            }
            if (!addCarNumFragment.isSave()) {
                noSavaNum += 1;
                addCarNumFragment.savaCard();
            }
            if (!qualityCheckPhotosFragment.isSava()) {
                noSavaNum += 1;
                qualityCheckPhotosFragment.savaZijian();
            }
        }
    }

    /**
     * Acts only when the call count equals the number of saves started. For example, with two
     * saves started, the first call does nothing and the second checks the flags again, then
     * finishes or shows a toast. With noSavaNum at 0 the first call makes 1, so nothing happens.
     */
    public void finishCall() {
        noSavaCall += 1;
        if (noSavaCall == noSavaNum) {
            if (settingTaskTimeFragment.isSava() && addLeaderMemberFragment.isSava() && addCarNumFragment.isSave() && qualityCheckPhotosFragment.isSava()) {
                finish();
            } else {
                ToastUtils.toastShort(getString(R.string.sava_tishi2));
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only a successful fix is uploaded: the user ID, device ID, latitude and longitude.
        if (amapLocation != null && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

            //定位成功回调信息，设置相关消息
            amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
            amapLocation.getLatitude();//获取纬度
            amapLocation.getLongitude();//获取经度
            amapLocation.getAccuracy();//获取精度信息
            amapLocation.getTime();//获取定位时间
            HashMap<String, Object> map = new HashMap<>();
            String userId = UserInfoManager.getInstance().getUserId();
            map.put("UserID", userId);
            map.put("MobileID", DeviceInfoUtils.getDeviceId(this));
            map.put("Latitude", amapLocation.getLatitude());
            map.put("Longitude", amapLocation.getLongitude());
            HttpUtils.getInstance().groupLeaderTaskDetailsApi.upLocation(map, new SimpleCallBack<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                    if (response.status == 1) {
                        // Caches the current time only when the server returns status 1, which
                        // starts the time window checked by initLocation.
                        ACache.getInstance().putInt("onLocationDate", (int) DateUtils.getNowData());
                    }
                    LogUtils.d("niufeifei", response.status + response.message);
                }

                @Override
                public void onError(ApiException e) {
                    LogUtils.d("niufeifei", e.getMessage());
                }
            });
            LogUtils.d("niufeifei", "定位来源：" + amapLocation.getLocationType() + "\n" +
                    "精度" + amapLocation.getLongitude() + "\n" +
                    "维度" + amapLocation.getLatitude() + "\n" +
                    "精度信息" + amapLocation.getAccuracy() + "\n" +
                    "定位时间" + amapLocation.getTime());


        }


    }


    /**
     * No action for a single denied permission; onAllPremissionHava handles the overall outcome.
     */
    @Override
    public void onErrorPremissions(String permissionsStr) {

    }

    @Override
    public void onSuccessPremissions(String permissionsStr) {

    }

    @Override
    public void onAllPremissionHava(boolean isHava) {
        // Starts location once every requested permission is granted; otherwise a toast asks the
        // user to turn them on in settings.
        if (isHava) {
            initLocation();
        } else {
            ToastUtils.toastShort(getString(R.string.please_turn_on_location_permissions_in_settings));
        }
    }

    /**
     * 人员更新
     *
     * @param allLeaderMembers
     * @param onlleaddaLeaderMember
     */
    public void uplodeUser(List<LeaderMemberResponse> allLeaderMembers, List<LeaderMemberResponse> onlleaddaLeaderMember) {
        int size = allLeaderMembers.size();
        size += onlleaddaLeaderMember.size();
        if (size != 0) {
            leader_qipao.setVisibility(View.VISIBLE);
            if (size > 99) {
                leader_qipao.setText("99+");
            } else {
                leader_qipao.setText(String.valueOf(size));
            }
        } else {
            leader_qipao.setVisibility(View.GONE);
        }
        if (addLeaderMemberFragment != null) {
            addLeaderMemberFragment.uplodeUsers(allLeaderMembers, onlleaddaLeaderMember);
        }
    }

    public int getCarJIeshuNum() {
        return carJIeshuNum;
    }

    /**
     * Also marks the task-time fragment unsaved, so leaving that tab or the screen will save it.
     */
    public void setCarJIeshuNum(int carJIeshuNum) {
        this.carJIeshuNum = carJIeshuNum;
        if (settingTaskTimeFragment != null) {
            settingTaskTimeFragment.setSava(false);
        }
    }
    /**
     * Stores the total and pushes it to the car-count fragment without changing any saved flag.
     */
    public void setCarJIeshuNumResuUi(int carJIeshuNum) {
        this.carJIeshuNum = carJIeshuNum;
        if (addCarNumFragment != null) {
            addCarNumFragment.upLodeTotalVaggons(this.carJIeshuNum);
        }
    }

}
