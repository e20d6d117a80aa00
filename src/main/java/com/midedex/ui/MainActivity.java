/*
 * Hosts the main screen: a bottom RadioGroup that swaps four fragments into the content area, and
 * a left drawer whose items depend on login state, level and account flags. Checking a radio
 * button, by tap or through jumbFragment, runs onCheckedChanged and then SelectNavigation, which
 * replaces the current fragment. refreish decides which drawer items belong in showView and either
 * shows them at once or hands them to ItemAnThread, which posts indexes to mHandler so the items
 * slide in one after another, 20 ms apart. Login state is read from UserInfoManager and mirrored
 * into ConstantsUtils.UserInfo; logout and failed login both clear it and fall back to the first
 * tab. Scan results arriving in onActivityResult are opened as web pages or decrypted and posted
 * through the presenter, and a one-shot AMap location fix, started after the permission check, is
 * uploaded with the device id.
 */
package com.midedex.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.midedex.R;
import com.midedex.UserInfoManager;
import com.midedex.aes.AES;
import com.midedex.base.BaseActivity;
import com.midedex.base.BaseResponse;
import com.midedex.base.OnDialogListener;
import com.midedex.entity.MemoCalendarListModel;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.present.LoginPresent;
import com.midedex.response.LoginResponse;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.Permission.PermissionChangeActivity;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.Fragment.HomeGameFragment;
import com.midedex.ui.main.Fragment.Home_geren_Fragment;
import com.midedex.ui.main.Fragment.Home_news_Fragment;
import com.midedex.ui.main.Fragment.TaskTimeGroupLeaderFragment;
import com.midedex.ui.main.SearchCityActivity;
import com.midedex.ui.main.activity.CultivateListActivity;
import com.midedex.ui.main.activity.CustomCaptureActivity;
import com.midedex.ui.main.activity.DepthCleaningActivity;
import com.midedex.ui.main.activity.DimissionActivity;
import com.midedex.ui.main.activity.FielMenagerActivity;
import com.midedex.ui.main.activity.HellpWebActivity;
import com.midedex.ui.main.activity.LanguageSwichActivity;
import com.midedex.ui.main.activity.LogingActivity;
import com.midedex.ui.main.activity.Memo.MemoCalendarActivity;
import com.midedex.ui.main.activity.PersonalDataActivity;
import com.midedex.ui.main.activity.QuestionnaireActivity;
import com.midedex.ui.main.activity.TestFirstListActivity;
import com.midedex.ui.main.activity.WebActivity;
import com.midedex.ui.main.activity.WebBaoBiaoActivity;
import com.midedex.ui.main.taskdetails.activity.CopyTaskActivity;
import com.midedex.ui.main.taskdetails.activity.RelevanceUserActivity;
import com.midedex.utils.ACache;
import com.midedex.utils.ActivityUtils;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.DeviceInfoUtils;
import com.midedex.utils.FragmentUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.Memo.TimingUtils;
import com.midedex.utils.PermissionsUtils;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements its own click, tab-change, location and permission callbacks, so every listener
 * registered in init and initLocation routes back into this one object.
 */
public class MainActivity extends BaseActivity<LoginPresent> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener
        , AMapLocationListener, PermissionsUtils.PremissionsCall {

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.avatar_layout)
    RelativeLayout avatarLayout;
    @BindView(R.id.language_layout)
    LinearLayout languageLayout;
    @BindView(R.id.information_layout)
    LinearLayout informationLayout;
    @BindView(R.id.city_layout)
    LinearLayout cityLayout;
    @BindView(R.id.guanlian_user_layout)
    LinearLayout guanlianUserLayout;
    @BindView(R.id.copy_layout)
    LinearLayout copyLayout;
    @BindView(R.id.hellp_layout)
    LinearLayout hellpLayout;
    @BindView(R.id.peixuan_layout)
    LinearLayout peixuanLayout;
    @BindView(R.id.exit_layout)
    LinearLayout exitLayout;
    @BindView(R.id.exit)
    TextView exit;
    @BindView(R.id.rl_close_dl)
    RelativeLayout rlCloseDl;
    @BindView(R.id.rl_left_drawe)
    RelativeLayout rlLeftDrawe;
    @BindView(R.id.dl_mainLogin)
    DrawerLayout dlMainLogin;
    @BindView(R.id.beiwanglu_layout)
    LinearLayout beiwangluLayout;
    @BindView(R.id.test_layout)
    LinearLayout testLayout;
    @BindView(R.id.wenjuan_layout)
    LinearLayout wenjuanLayout;
    @BindView(R.id.daka_layout)
    LinearLayout dakaLayout;
    @BindView(R.id.qingjia_layout)
    LinearLayout qingjiaLayout;
    @BindView(R.id.depth_cleaning_layout)
    LinearLayout depthCleaningLayout;
    @BindView(R.id.file_layout)
    LinearLayout fileLayout;
    @BindView(R.id.baobiao_layout)
    LinearLayout baobiaoLayout;
    @BindView(R.id.lizhi_layout)
    LinearLayout lizhiLayout;
    @BindView(R.id.permission_layout)
    LinearLayout permissionLayout;
    @BindView(R.id.setting_layout)
    LinearLayout settingLayout;

    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.animation_point_view)
    LottieAnimationView animationPointView;

    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    @BindView(R.id.sc_main_lift)
    ScrollView scMainLift;

    @BindView(R.id.rl_lift)
    RelativeLayout rlLift;

    @BindView(R.id.noScrollViewPager)
    LinearLayout noScrollViewPager;
    /**
     * Options for the current location client; initLocation rebuilds them each time it runs.
     */
    private AMapLocationClientOption mLocationOption;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    /**
     * References to the fragments last placed by SelectNavigation. They are cleared on each tab
     * change, so each switch builds a new fragment, and mHomeGameFragment is read when the points
     * animation ends.
     */
    private TaskTimeGroupLeaderFragment mTaskTimeGroupLeaderFragment;
    private Home_news_Fragment mHome_news_fragment;
    private Home_geren_Fragment mHome_geren_Fragment;
    private HomeGameFragment mHomeGameFragment;
    /**
     * The thread currently staggering drawer items, kept so openDraw and isLoginJumb can stop it
     * before another run starts.
     */
    private ItemAnThread itemAnThread;

    /**
     * Single AMap client; initLocation destroys any previous one before creating another, and
     * onDestroy releases it.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Every drawer item in a fixed order. Each item's index in this array becomes its tag, which
     * ViewSorts uses to order showView.
     */
    private View[] leftItemView;

    public int fragmentCount;

    /**
     * Reads the fragment back-stack depth on each call and also stores it in fragmentCount, so the
     * field only holds the value from the latest call.
     */
    public int getFragmentCount() {
        fragmentCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        return fragmentCount;
    }

    @Override
    public LoginPresent newP() {
        return new LoginPresent();
    }

    @Override
    protected LoginPresent getP() {
        return super.getP();
    }

    @Override
    protected void init() {
        // The array order defines the drawer sort order: languageLayout gets tag 0 and exitLayout
        // gets tag 18.
        leftItemView = new View[]{languageLayout, informationLayout, cityLayout,
                guanlianUserLayout, copyLayout, depthCleaningLayout
                , peixuanLayout, testLayout, wenjuanLayout, dakaLayout, qingjiaLayout, lizhiLayout, permissionLayout,
                fileLayout, baobiaoLayout, beiwangluLayout, hellpLayout, settingLayout, exitLayout,};
        for (int i = 0; i < leftItemView.length; i++) {
            leftItemView[i].setTag(i);
        }
        // Clears the stored points flag for this user, so animationView stays hidden until
        // IntagerSata stores a non-zero value.
        ACache.getInstance().putInt(intagersata_key, 0);
        // While locked closed, the drawer cannot be opened by swiping; openDraw opens it
        // programmatically instead.
        dlMainLogin.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dlMainLogin.setFocusableInTouchMode(false);
        avatarLayout.setOnClickListener(this);
        rlCloseDl.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        testLayout.setOnClickListener(this);
        wenjuanLayout.setOnClickListener(this);
        peixuanLayout.setOnClickListener(this);
        guanlianUserLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);
        hellpLayout.setOnClickListener(this);
        languageLayout.setOnClickListener(this);
        dakaLayout.setOnClickListener(this);
        qingjiaLayout.setOnClickListener(this);
        depthCleaningLayout.setOnClickListener(this);
        fileLayout.setOnClickListener(this);
        lizhiLayout.setOnClickListener(this);
        permissionLayout.setOnClickListener(this);
        rgMain.setOnCheckedChangeListener(this);
        baobiaoLayout.setOnClickListener(this);
        animationView.setOnClickListener(this);
        beiwangluLayout.setOnClickListener(this);

        // For a logged-in user, re-checks the saved login and loads the memo settings for the
        // current month, passed as a year-month string in yyyy-MM form.
        if (UserInfoManager.getInstance().isLogin()) {
            LoginDetection();
            getMemoData(DateUtils.formatDate(DateUtils.getNowData() + "", "yyyy-MM"));
        }

        // Builds the drawer list and selects the starting tab, showing the items at once rather
        // than animating them.
        refreish(true, true);
    }

    //获取备忘长设置
    private void getMemoData(String month) {
        // Sends the user id and the month text to the presenter.
        HashMap<String, Object> stringMap = new HashMap<>();
        stringMap.put("UserID", UserInfoManager.getInstance().getUserId());
        stringMap.put("MonthText", month);
        getP().getMemoCalenData(stringMap);
    }

    /**
     * Looks up the contact id stored for the current login name among the saved logins; when
     * several entries share the name, the last one wins. Nothing is posted if either the name or
     * the found id is empty, for example when no saved login matches.
     */
    private void LoginDetection() {
        List<SelectedMembers> loginLists = UserInfoManager.getInstance().getLoginLists();
        String loginName = UserInfoManager.getInstance().getLoginName();
        String ContactId = "";
        for (SelectedMembers loginList : loginLists) {
            if (loginName.equals(loginList.getUserName())) {
                ContactId = loginList.getContactID();
            }
        }
        if ("".equals(loginName) || "".equals(ContactId)) {
            return;
        }
        getP().postLoginDetection(loginName, ContactId);
    }

    /**
     * Posts one message per showView index, 20 ms apart, so the main-thread handler starts each
     * item's slide in turn; with 12 items, the last slide starts about 220 ms after the first.
     * setRun(false) makes the loop return before its next post, but messages already queued are
     * still handled.
     */
    public class ItemAnThread extends Thread {
        private boolean isRun = true;

        public void setRun(boolean run) {
            isRun = run;
        }

        @Override
        public void run() {
            super.run();
            // The size is re-read on each pass because refreish on the main thread can clear and
            // refill showView in the meantime; mHandler re-checks the index for the same reason.
            for (int i = 0; i < showView.size(); i++) {
                if (!isRun) return;
                Message message = new Message();
                message.what = 0;
                message.arg1 = i;
                mHandler.sendMessage(message);
                // An interrupted sleep is only logged; the loop goes on to the next index.
                try {
                    sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Refreshes the drawer header each time the screen returns to the front, but only while a
     * contact id is present; the type line joins the area name and the level name with a middle
     * dot.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserInfoManager.getInstance().getContactID() != null && !UserInfoManager.getInstance().getContactID().equals("")) {
            nameText.setText(UserInfoManager.getInstance().getNickName());
            tvUserType.setText(UserInfoManager.getInstance().getAreaName() + "·" + UserInfoManager.getUsetTypeName(UserInfoManager.getInstance().getLevel(), this));
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(),
                    avatarIv, R.drawable.default_icon);
        }
    }


    /**
     * Second header line, holding the area and level name; it is cleared when logged out.
     */
    @BindView(R.id.tv_user_type)
    TextView tvUserType;

    // 获取版本号
    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        // Flag 0 asks only for basic package info. versionName is returned, or an empty string if
        // the package lookup fails.
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Rebuilds showView from scratch. ju chooses whether to move to a tab (tab 0 when logged out,
     * tab 1 when logged in), and isAll chooses between making every listed item visible at once
     * and the staggered slide-in. Items that are never added keep their current visibility, which
     * is why each branch hides several of them explicitly.
     */
    private void refreish(boolean ju, boolean isAll) {
        showView.clear();
        // The version line shows the string resource followed by versionName in parentheses.
        tvVersionCode.setText(getString(R.string.current_version) + "(" + getVersionName() + ")");
        // A null or empty contact id counts as logged out: only the help, language and
        // peixuanLayout items are offered, and the header shows the not-logged-in text with the
        // default avatar.
        if (UserInfoManager.getInstance().getContactID() == null || UserInfoManager.getInstance().getContactID().equals("")) {
            jumbFragment(0);
            beiwangluLayout.setVisibility(View.GONE);
            copyLayout.setVisibility(View.GONE);
            cityLayout.setVisibility(View.GONE);
            guanlianUserLayout.setVisibility(View.GONE);
            exitLayout.setVisibility(View.GONE);
            avatarIv.setImageResource(R.drawable.default_avatar);
            testLayout.setVisibility(View.GONE);
            wenjuanLayout.setVisibility(View.GONE);
            dakaLayout.setVisibility(View.GONE);
            qingjiaLayout.setVisibility(View.GONE);
            depthCleaningLayout.setVisibility(View.GONE);
            lizhiLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.GONE);
            fileLayout.setVisibility(View.GONE);
            baobiaoLayout.setVisibility(View.GONE);
            nameText.setText(R.string.not_log);
            tvUserType.setText("");
            showView.add(hellpLayout);
            showView.add(languageLayout);
            showView.add(peixuanLayout);
        } else {
            nameText.setText(UserInfoManager.getInstance().getNickName());
            tvUserType.setText(UserInfoManager.getInstance().getAreaName() + "·" + UserInfoManager.getUsetTypeName(UserInfoManager.getInstance().getLevel(), this));
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(),
                    avatarIv, R.drawable.default_icon);
            // Mirrors the contact id and level into ConstantsUtils.UserInfo; the level switches
            // below read the level from there.
            ConstantsUtils.UserInfo.contantsId = UserInfoManager.getInstance().getContactID();
            ConstantsUtils.UserInfo.LEVEL = UserInfoManager.getInstance().getLevel();

            if (ju) {
                // All three branches select tab 1, so every level opens on the second tab.
                switch (ConstantsUtils.UserInfo.LEVEL) {
                    case 300:
                        jumbFragment(1);
                        break;
                    case 400:
                    case 500:
                        jumbFragment(1);
                        break;
                    default:
                        jumbFragment(1);
                        break;
                }
            }

            // cityLayout is offered only when the station flag equals 1.
            if (UserInfoManager.getInstance().getIsHaveStation() == 1) {
                cityLayout.setVisibility(View.VISIBLE);
                showView.add(cityLayout);
            } else {
                cityLayout.setVisibility(View.GONE);
            }

            // Level 500 adds all five role items, level 400 adds only guanlianUserLayout and
            // lizhiLayout, and 300 or any other level adds none of them.
            switch (ConstantsUtils.UserInfo.LEVEL) {
                case 400:
                    showView.add(guanlianUserLayout);
                    copyLayout.setVisibility(View.GONE);
                    depthCleaningLayout.setVisibility(View.GONE);
                    showView.add(lizhiLayout);
                    permissionLayout.setVisibility(View.GONE);
                    break;
                case 500:
                    showView.add(guanlianUserLayout);
                    showView.add(copyLayout);
                    showView.add(depthCleaningLayout);
                    showView.add(lizhiLayout);
                    showView.add(permissionLayout);
                    break;
                case 300:
                default:
                    guanlianUserLayout.setVisibility(View.GONE);
                    copyLayout.setVisibility(View.GONE);
                    depthCleaningLayout.setVisibility(View.GONE);
                    lizhiLayout.setVisibility(View.GONE);
                    permissionLayout.setVisibility(View.GONE);
                    break;
            }

            // The report item is added for any non-zero report flag.
            if (UserInfoManager.getInstance().getIsHaveReport() == 0) {
                baobiaoLayout.setVisibility(View.GONE);
            } else {
                showView.add(baobiaoLayout);
            }

            // For logged-in users, wenjuanLayout and qingjiaLayout are always hidden, while the
            // eight common items below are always added.
            noScrollViewPager.setVisibility(View.VISIBLE);
            wenjuanLayout.setVisibility(View.GONE);
            qingjiaLayout.setVisibility(View.GONE);
            showView.add(hellpLayout);
            showView.add(languageLayout);
            showView.add(exitLayout);
            showView.add(peixuanLayout);
            showView.add(testLayout);
            showView.add(dakaLayout);
            showView.add(fileLayout);
            showView.add(beiwangluLayout);
        }
        // Sorting by tag makes the slide-in sequence follow leftItemView order. Example: level 400
        // with both flags set yields tags 0, 2, 3, 6, 7, 9, 11, 13, 14, 15, 16, 18, so
        // languageLayout comes first and exitLayout last.
        Collections.sort(showView, new ViewSorts());
        if (isAll) {
            for (View view : showView) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            showDrawerItemAnimotion();
        }
    }

    //获取积分
    private void GetIntegral() {
        // Asks the presenter for the user's points; SelectNavigation calls this on every tab
        // change while logged in.
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserID", UserInfoManager.getInstance().getUserId());
        getP().postGetIntegral(map);
    }

    //领取积分
    private void GetIntegralAward() {
        // Claims points with AccessType 1; tapping animationView triggers it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserID", UserInfoManager.getInstance().getUserId());
        map.put("AccessType", 1);
        getP().postGetIntegralAward(map);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When a new intent reaches this running instance, the starting tab is re-selected and the
        // drawer list is redisplayed without animation.
        super.onNewIntent(intent);
        refreish(true, true);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.beiwanglu_layout:
                closeDraw();
                MemoCalendarActivity.invoke(this);
                break;
            case R.id.animation_view:
                //领取积分
                GetIntegralAward();
                break;
            case R.id.rl_close_dl:
                closeDraw();
                break;
            case R.id.baobiao_layout:
                // Builds the report page URL from the H5 base, with the user and contact ids as
                // query parameters.
                WebBaoBiaoActivity.invoke(activity,
                        HttpUrlUtils.urlH5 + "/H5/Reports/UserReport.aspx?SiteID=" + 1 + "&UserID=" + UserInfoManager.getInstance().getUserId() + "&ContactID=" + UserInfoManager.getInstance().getContactID()
                        , getString(R.string.export_report), 0);
                closeDraw();
                break;
            case R.id.permission_layout:
                PermissionChangeActivity.invoke(this);
                closeDraw();
                break;
            case R.id.lizhi_layout:
                DimissionActivity.invoke(this, 0);
                closeDraw();
                break;
            case R.id.file_layout:
                FielMenagerActivity.invoke(this);
                closeDraw();
                break;
            case R.id.wenjuan_layout:
                QuestionnaireActivity.invoke(this);
                closeDraw();
                break;
            case R.id.qingjia_layout:
                WorkRecordActivity.invoke(this, 2);
                closeDraw();
                break;
            case R.id.daka_layout:
                WorkRecordActivity.invoke(this, 0);
                closeDraw();
                break;
            case R.id.test_layout:
                closeDraw();
                TestFirstListActivity.invoke(this);
                break;
            case R.id.peixuan_layout:
                closeDraw();
                CultivateListActivity.invoke(this);

                break;
            case R.id.depth_cleaning_layout:
                DepthCleaningActivity.invoke(this);
                closeDraw();
                break;
            case R.id.guanlian_user_layout:
                JumperUtils.JumpTo(activity, RelevanceUserActivity.class);
                closeDraw();
                break;
            case R.id.copy_layout:
                JumperUtils.JumpTo(activity, CopyTaskActivity.class);
                closeDraw();
                //抄送我的
                break;
            case R.id.city_layout:
                intent = new Intent();
                intent.setClass(this, SearchCityActivity.class);
                // Request code 200 is not a scan request, so its result reaches the else branch of
                // onActivityResult.
                startActivityForResult(intent, 200);
                closeDraw();
                break;
            case R.id.hellp_layout:
                HellpWebActivity.invoke(this, HttpUrlUtils.urlH5 + "/H5/Help/index.html", getString(R.string.usinghelp));
                closeDraw();
                break;
            case R.id.exit_layout:
                // Exit only asks for confirmation here; the logout itself happens in the dialog
                // callback.
                closeDraw();
                showDialog();

                break;
            case R.id.language_layout:
                LanguageSwichActivity.invoke(this);
                break;
            case R.id.avatar_layout:
                closeDraw();

                // Without a login, isLoginJumb opens the login screen and the personal data screen
                // is not opened.
                if (!isLoginJumb()) {
                    return;
                } else {
                    intent = new Intent();
                    intent.setClass(this, PersonalDataActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Reuses one dialog instance and installs a fresh listener on each call. The onCancel callback
     * performs the logout: it resets the ConstantsUtils fields and UserInfoManager, returns to tab
     * 0 and rebuilds the drawer for the logged-out state. onDetermine does nothing.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new SystemIOSDialog(activity);
        }

        dialog.setString(getString(R.string.picture_prompt),
                getString(R.string.confirm_exit_from_application), getString(R.string.picture_cancel),
                getString(R.string.picture_confirm), true);
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onDetermine(Object data) {
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                ConstantsUtils.UserInfo.LEVEL = 0;
                ConstantsUtils.UserInfo.contantsId = null;
                ConstantsUtils.dataTime = "";
                UserInfoManager.getInstance().exitLogin();
                closeDraw();
                jumbFragment(0);
                refreish(true, true);
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @BindView field from the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * 名称:SelectNavigation
     * 详细介绍:Tablayout标题栏
     */
    public void SelectNavigation(int position) {
        // Runs for each checked tab. It requests points while logged in, drops all four fragment
        // references so the chosen tab gets a new instance, hides animationView, then replaces the
        // fragment. Tabs 1 to 3 need a login: without one, the login screen opens and the news tab
        // is checked, which calls back into this method with position 0.
        if (UserInfoManager.getInstance().isLogin()) {

            GetIntegral();
        }

        mTaskTimeGroupLeaderFragment = null;
        mHome_news_fragment = null;
        mHome_geren_Fragment = null;
        mHomeGameFragment = null;
        // After this, animationView becomes visible again only through ShowInager.
        animationView.setVisibility(View.GONE);
        switch (position) {
            case 0:

                if (mHome_news_fragment == null) {
                    mHome_news_fragment = new Home_news_Fragment();
                }
                FragmentUtils.replaceFragment(activity, mHome_news_fragment, false);
                break;
            case 1:
                if (!isLoginJumb()) {
                    jumbFragment(0);
                    return;
                }
                if (mTaskTimeGroupLeaderFragment == null) {
                    mTaskTimeGroupLeaderFragment = new TaskTimeGroupLeaderFragment();
                }
                FragmentUtils.replaceFragment(activity, mTaskTimeGroupLeaderFragment, false);
                break;
            case 2:
                if (!isLoginJumb()) {
                    jumbFragment(0);
                    return;
                }
                if (mHomeGameFragment == null) {
                    mHomeGameFragment = new HomeGameFragment();
                }
                FragmentUtils.replaceFragment(activity, mHomeGameFragment, false);
                break;
            case 3:
                if (!isLoginJumb()) {
                    jumbFragment(0);
                    return;
                }
                if (mHome_geren_Fragment == null) {
                    mHome_geren_Fragment = new Home_geren_Fragment();
                }
                FragmentUtils.replaceFragment(activity, mHome_geren_Fragment, false);
                break;
        }
    }

    public boolean DrawerLayoutIsOpen() {
        return dlMainLogin.isDrawerOpen(rlLeftDrawe);
    }

    /**
     * Resets the scroll, stops any running slide-in, hides every item from the previous list,
     * opens the drawer and calls refreish(false, false), which rebuilds the list and starts a new
     * ItemAnThread. Hiding first lets each item appear from hidden, and items that dropped out of
     * the list stay hidden.
     */
    public void openDraw() {
        scMainLift.scrollTo(0, 0);
        if (itemAnThread != null) {
            itemAnThread.setRun(false);
        }
        for (View view : showView) {
            view.setVisibility(View.GONE);
        }
        dlMainLogin.openDrawer(Gravity.LEFT);
        refreish(false, false);

    }

    /**
     * Orders views by their integer tag from init, ascending, and puts a view without a tag first.
     * Subtraction cannot overflow here because the tags run only from 0 to 18.
     */
    public class ViewSorts implements Comparator<View> {
        @Override
        public int compare(View o1, View o2) {
            //升序排列
            if (o1.getTag() == null) {
                return -1;
            }
            if (o2.getTag() == null) {
                return 1;
            }
            return (int) o1.getTag() - (int) o2.getTag();
        }
    }

    /**
     * The drawer items to show in the current state, in slide-in order; refreish rebuilds it and
     * the handler messages index into it.
     */
    private List<View> showView = new ArrayList<>();

    /**
     * 显示视图item动画
     */
    private void showDrawerItemAnimotion() {
        // Creates a new thread on each call, since a Thread can only be started once.
        itemAnThread = new ItemAnThread();
        itemAnThread.start();
    }

    public void closeDraw() {
        dlMainLogin.closeDrawer(rlLeftDrawe);
    }

    /**
     * Starts this activity from another one with a plain intent.
     */
    public static void invoke(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        // Releases the location client so it stops delivering fixes to this activity.
        super.onDestroy();
        mTaskTimeGroupLeaderFragment = null;
        mHome_news_fragment = null;
        mHome_geren_Fragment = null;
        mHomeGameFragment = null;
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        ActivityUtils.getInstance().exit();
    }

    /**
     * Stops the drawer animation first. A null or empty contact id then counts as logged out: the
     * login screen opens and false is returned, so callers abandon the action.
     */
    private boolean isLoginJumb() {
        if (itemAnThread != null) {
            itemAnThread.setRun(false);
        }
        if (UserInfoManager.getInstance().getContactID() == null || UserInfoManager.getInstance().getContactID().equals("")) {
            LogingActivity.invoke(this);
            return false;
        }
        return true;
    }

    public void erWeimaOnClick() {
        CustomCaptureActivity.invoke(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for requests that are not scans, which sends them to
        // the base class and the task fragment. A null content means the scan was cancelled, and
        // nothing happens.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                String content = result.getContents();
                // Plain web addresses open in the web screen without decryption.
                if (content.startsWith("http://") || content.startsWith("https://")) {
                    WebActivity.invoke(MainActivity.this, content, getString(R.string.web_page_for_details));
                    return;
                }
                try {
                    // Any other content must decrypt to exactly three comma-separated fields, used
                    // below as contact id, start flag and timestamp; a two-field result, for
                    // example, gets the invalid-scan toast. A decryption error lands in the catch
                    // and shows the same toast.
                    String orderInfo = AES.getInstance().decryptTwo(content);
                    String[] s = orderInfo.split(",");
                    if (s.length != 3) {
                        ToastUtils.toastShort(getString(R.string.scanning_invalid));
                        return;
                    }
                    // Only logged-in users at level 400 or 500 post the record, and they cannot
                    // scan their own contact id; other users get no feedback.
                    if (UserInfoManager.getInstance().isLogin()) {
                        if (UserInfoManager.getInstance().getLevel() == 400 || UserInfoManager.getInstance().getLevel() == 500) {
                            if (UserInfoManager.getInstance().getContactID().equals(s[0])) {
                                ToastUtils.toastShort(getString(R.string.unable_to_clock_himself_in));
                                return;
                            }
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("ContactID", s[0]);
                            map.put("ScanContactID", UserInfoManager.getInstance().getContactID());
                            map.put("isStart", s[1]);
                            map.put("dateTimeTimeStamp", s[2]);
                            getP().postShangban(map);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.toastShort(getString(R.string.scanning_invalid));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // Passes non-scan results on to the task fragment when one is currently referenced.
            if (mTaskTimeGroupLeaderFragment != null) {
                mTaskTimeGroupLeaderFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Stores the new login and refreshes the drawer at once without switching tabs.
     */
    public void successLogin(LoginResponse responseBody) {
        UserInfoManager.getInstance().setLoginInfo(responseBody);
        ConstantsUtils.UserInfo.contantsId = responseBody.getContactID();
        ConstantsUtils.UserInfo.LEVEL = responseBody.getLevel();
        refreish(false, true);
    }

    /**
     * Resets the same state as the logout in showDialog; msg is not used.
     */
    public void filedLogin(String msg) {
        ConstantsUtils.UserInfo.LEVEL = 0;
        ConstantsUtils.UserInfo.contantsId = null;
        ConstantsUtils.dataTime = "";
        UserInfoManager.getInstance().exitLogin();
        jumbFragment(0);
        refreish(true, true);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_news:
                SelectNavigation(0);
                break;
            case R.id.rb_take:
                SelectNavigation(1);
                break;
            case R.id.rb_game:
                SelectNavigation(2);
                break;
            case R.id.rb_mine:
                SelectNavigation(3);
                break;
            default:
                SelectNavigation(0);
                break;
        }

    }

    /**
     * 名称:jumbFragment
     * 详细介绍:跳转到指定fragment
     */
    public void jumbFragment(int type) {
        // Switches tabs indirectly: checking the radio button fires onCheckedChanged, which runs
        // SelectNavigation. If the target button is already checked, the group reports no change
        // and no fragment is replaced. Unknown types select the news tab.
        RadioGroup radioGroup = rgMain;
        RadioButton viewById;
        switch (type) {

            case 0:
                viewById = (RadioButton) radioGroup.findViewById(R.id.rb_news);
                break;
            case 1:
                viewById = (RadioButton) radioGroup.findViewById(R.id.rb_take);
                break;
            case 2:
                viewById = (RadioButton) radioGroup.findViewById(R.id.rb_game);
                break;
            case 3:
                viewById = (RadioButton) radioGroup.findViewById(R.id.rb_mine);
                break;
            default:
                viewById = (RadioButton) radioGroup.findViewById(R.id.rb_news);
        }
        viewById.setChecked(true);
    }

    /**
     * 系统提示消息
     */
    private SystemIOSDialog dialog;
    /**
     * Created without an explicit Looper, this handler runs on the thread that constructed the
     * activity, so the view work happens on the main thread even though the messages come from
     * ItemAnThread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    final int position = msg.arg1;
                    // A message can outlive the list it indexed: openDraw may have rebuilt a
                    // shorter showView since it was sent, so an out-of-range index is dropped.
                    if (position >= showView.size()) {
                        break;
                    }
                    final View veiw = showView.get(position);
                    // Slides the item from half its own width to the left into place over 350 ms.
                    // fillAfter keeps it at the end position, and the item is made visible only
                    // when the slide starts.
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                    animation.setDuration(350);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            veiw.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    veiw.startAnimation(animation);
                    break;
            }
        }
    };

    /**
     * Per-user key for the stored points flag, built once when the activity object is created,
     * from the user id at that time.
     */
    private String intagersata_key = UserInfoManager.getInstance().getUserId() + "INTAGERSATA";

    public void IntagerSata(int it) {
        // Stores the points flag and updates animationView from it.
        ACache.getInstance().putInt(intagersata_key, it);
        ShowInager();
    }

    private void ShowInager() {
        // animationView is shown only for a logged-in user whose stored flag is non-zero; a zero
        // flag or being logged out hides it.
        if (!UserInfoManager.getInstance().isLogin()) {
            animationView.setVisibility(View.GONE);
            return;
        }
        if (ACache.getInstance().getInt(intagersata_key) == 0) {
            animationView.setVisibility(View.GONE);
            return;
        }
        animationView.setVisibility(View.VISIBLE);
    }

    //0不显示
    public void IntegralAwardStat(int it) {
        // Value 1 plays the point animation and clears the flag when it ends, 2 clears the flag at
        // once, and any other value does nothing.
        switch (it) {
            case 1:
                //显示
                animationPointView.useExperimentalHardwareAcceleration();
                //解决缺陷bug
                animationPointView.enableMergePathsForKitKatAndAbove(true);
                animationPointView.playAnimation();
                // Existing listeners are removed first, so repeated calls do not stack several end
                // handlers.
                animationPointView.removeAllAnimatorListeners();
                animationPointView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the flag hides animationView, and a visible game tab then
                        // reloads its data.
                        ACache.getInstance().putInt(intagersata_key, 0);
                        ShowInager();
                        if (mHomeGameFragment != null && mHomeGameFragment.isVisible()) {
                            mHomeGameFragment.getGameData(false);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                break;
            case 2:
                ACache.getInstance().putInt(intagersata_key, 0);
                ShowInager();
                break;
        }
    }

    private void showShakeAnimation(final View view, int px) {
        // Only negative offsets run. With px = -100, the view starts 100 pixels above its place,
        // moves down to it over 3 seconds and stays there; zero or a positive px returns without
        // animating.
        if (px >= 0) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(0, 0, px, 0);
        animation.setDuration(3000);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    public void location() {
        // Requests the location, storage and phone-state permissions together, and starts location
        // at once when requestPermission returns true. The grant result otherwise reaches
        // onRequestPermissionsResult, and onAllPremissionHava starts location when all permissions
        // are held.
        List<String> objects = new ArrayList<>();
        objects.add(PermissionsUtils.ACCESS_COARSE_LOCATION);
        objects.add(PermissionsUtils.ACCESS_FINE_LOCATION);
        objects.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
        objects.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
        objects.add(PermissionsUtils.READ_PHONE_STATE);
        if (PermissionsUtils.requestPermission(this, objects)) {
            initLocation();
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        if (mLocationClient != null) {
            // Destroying the old client before replacing it keeps a single client reporting to
            // this listener.
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听

        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);


        // Together with setOnceLocation(true), the client delivers one result per startLocation
        // call instead of continuous updates.
        mLocationOption.setOnceLocationLatest(true);

        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a valid fix, and only then are the user id, device id, latitude and
        // longitude uploaded. The server reply is not acted on, and failed fixes are dropped
        // without notice.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                int locationType = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                float accuracy = aMapLocation.getAccuracy();//获取精度信息
                long time = aMapLocation.getTime();//定位时间
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("UserID", UserInfoManager.getInstance().getUserId());
                hashMap.put("MobileID", DeviceInfoUtils.getDeviceId(this));
                hashMap.put("Latitude", aMapLocation.getLatitude());
                hashMap.put("Longitude", aMapLocation.getLongitude());
                HttpUtils.getInstance().groupLeaderTaskDetailsApi.upLocationByGame(hashMap, new SimpleCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> responseBody) {
                        int status = responseBody.status;

                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
                LogUtils.d("devtag", "定位来源：" + aMapLocation.getLocationType() + "\n" + "精度" + aMapLocation.getLongitude() + "\n" + "维度" + aMapLocation.getLatitude() + "\n" + "精度信息" + aMapLocation.getAccuracy() + "\n" + "定位时间" + aMapLocation.getTime());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result to PermissionsUtils with this activity as the callback target
        // for the three methods below.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, MainActivity.this);

    }

    @Override
    public void onSuccessPremissions(String permission) {

    }

    @Override
    public void onErrorPremissions(String permission) {

    }

    @Override
    public void onAllPremissionHava(boolean isHave) {
        // Starts location once all requested permissions are held; otherwise shows a toast asking
        // the user to enable location in settings.
        if (isHave) {
            //所有权限都拥有的情况在这里写
            initLocation();

        } else {
            //权限被拒绝后的处理区间在这里，一般写一个弹窗判断让用户去打开权限
            ToastUtils.toastShort(getString(R.string.please_turn_on_location_permissions_in_settings));
        }
    }

    public void getMemoCalenDataSuccess(ArrayList<MemoCalendarListModel> responseBody) {
        // Flattens the calendar lists of all returned entries and splits them on the delete flag:
        // live entries go to TimingUtils.TimingForTime and deleted ones to ClearTiming. An empty
        // response passes two empty lists.
        List<MemoCalendarListModel.CalendarListBean> beans = new ArrayList<>();
        List<MemoCalendarListModel.CalendarListBean> clearBeans = new ArrayList<>();
        for (MemoCalendarListModel memoCalendarListModel : responseBody) {
            List<MemoCalendarListModel.CalendarListBean> calendarList = memoCalendarListModel.getCalendarList();

            for (MemoCalendarListModel.CalendarListBean calendarListBean : calendarList) {
                if (!calendarListBean.isIsDelete()) {
                    beans.add(calendarListBean);
                } else {
                    clearBeans.add(calendarListBean);
                }
            }
        }
        TimingUtils.TimingForTime(this, beans);
        TimingUtils.ClearTiming(this, clearBeans);
    }
}
