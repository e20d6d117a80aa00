/*
 * Runs a clock-in screen that shows a map with circular geofences around the allowed work
 * locations, tracks whether the device is inside any of them, and lets the user clock in, while a
 * sliding drawer lists one month of punch records. Each resume asks the presenter for the punch
 * status; its reply in UpStartSecces sets the punched and inside-zone state and, the first time
 * only, adds markers and geofences through FenceInit. Fence creation reports back in
 * onGeoFenceCreateFinished, which hands off through the handler to a thread that draws the circles
 * under a shared lock. Enter and leave broadcasts update a per-fence map from which isInWorke is
 * recomputed, and setClickWorkText redraws the button after every state change. Tapping the button
 * either punches directly or, when outside all fences, asks for confirmation first; month records
 * flow from getWokeRecord to UpRecordSecces or UpRecordFiled.
 */
package com.midedex.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.appolica.flubber.utils.DimensionUtils;
import com.midedex.UserInfoManager;
import com.midedex.base.BaseFragment;
import com.midedex.base.BasePresent;
import com.midedex.entity.WokeItemModel;
import com.midedex.entity.WokeStateModel;
import com.midedex.present.WokePresent;
import com.midedex.ui.R;
import com.midedex.ui.WorkRecordActivity;
import com.midedex.ui.adapter.WokeAdatper;
import com.midedex.ui.dialog.DimissionDialog;
import com.midedex.ui.main.taskdetails.view.TwoWheelDataView;
import com.midedex.utils.BuildNotificationUtils;
import com.midedex.utils.Const;
import com.midedex.utils.DateUtils;
import com.midedex.utils.SpUtils;
import com.midedex.utils.language.MultiLanguageUtil;
import com.midedex.view.DiffuseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own map location source, location listener, geofence listener, drawer open
 * and close listener, info window adapter and month-picker listener, so the map, location client,
 * fence client and picker all call back into this one object.
 */
public class UpWokeFragment extends BaseFragment
        implements WorkRecordActivity.IDateListner, View.OnClickListener,
        TwoWheelDataView.SeletionNumListener, LocationSource,
        AMapLocationListener, GeoFenceListener, SlidingDrawer.OnDrawerCloseListener,
        SlidingDrawer.OnDrawerOpenListener, AMap.InfoWindowAdapter {

    /**
     * The same action string registers the receiver and creates the fence client's pending intent;
     * the two must match for enter and leave events to reach mGeoFenceReceiver.
     */
    public static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast_upWore";
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.rl_woke_clock)
    RelativeLayout rlWokeClock;
    @BindView(R.id.tmv_up_woke)
    TextureMapView tmvUpWoke;
    @BindView(R.id.nlv_woke_list)
    ListView nlvWokeList;
    @BindView(R.id.sdr_worke)
    SlidingDrawer sdrWorke;
    @BindView(R.id.tv_woke_clock)
    TextView tvWokeClock;
    @BindView(R.id.iv_woke_right)
    ImageView ivWokeRight;
    @BindView(R.id.tv_woke_time)
    TextView tvWokeTime;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.tv_arit_name)
    TextView tvAritName;
    @BindView(R.id.iv_tishi_icon)
    ImageView ivTishiIcon;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.diffuseView)
    DiffuseView diffuseView;
    @BindView(R.id.tv_open_list)
    TextView tvOpenList;
    /**
     * Created in init and read without a null check in onDestroyView, so init must have run before
     * the view is destroyed.
     */
    private DimissionDialog mDimissionDialog;

    /**
     * Holds only the month set in init; later picks are kept as the text of tvWokeTime, which is
     * what reloads read.
     */
    private String mDateTime;

    private WokeAdatper mAdaprer;
    /**
     * Shared with the adapter and refilled in place with clear and addAll, so the adapter's
     * reference stays valid.
     */
    private List<WokeItemModel> mdataLists;

    /**
     * Supplied by the map in activate and cleared in deactivate; location fixes are forwarded only
     * while it is set.
     */
    private LocationSource.OnLocationChangedListener mListener;

    /**
     * Inside flag per fence, keyed by the custom id given when the fence was added; isInWorke is
     * true when any entry is true.
     */
    private HashMap<String, Boolean> mInGeoFen = new HashMap<>();
    private AMap mMap;
    private UiSettings mUiSettings;


    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private GeoFenceClient mGeoFenceClient;
    /**
     * Appended in the creation callback and iterated on the drawing thread, so both accesses hold
     * lock.
     */
    private List<GeoFence> fenceList = new ArrayList<>();// 存放围栏
    /**
     * Keyed by fence id; drawFence2Map walks the whole of fenceList on every call and uses this
     * map to skip circles it has already drawn.
     */
    private HashMap<String, GeoFence> fenceMap = new HashMap<>();
    /**
     * Each drawn circle adds its centre here.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder(); // 围栏中心点范围

    private boolean isInWorke = false;  // 是否是在围栏内
    private boolean isOpenList = false;  //  是否展开列表

    /**
     * 0 means not yet punched; any other value is treated as punched by setClickWorkText.
     */
    private int mIsPunched = 0; // 是否已经打卡

    /**
     * 0 means the last punch was outside every fence; any other value means it was inside.
     */
    private int mInsideZone = 0; // 上次打卡是否在范围内

    /**
     * Status is fetched on every resume, and this flag keeps FenceInit from adding the same fences
     * again after the first reply.
     */
    private boolean isFenceAdded = false; // 是否已经添加围栏


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The TextureMapView needs onCreate with the saved state before its map is used, and later
        // lifecycle calls are forwarded the same way.
        tmvUpWoke.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
    }

    // 设置签到或者签退的类型
    private void setClickWorkText() {
        // Five button states: not punched and inside shows clock-in in blue; not punched and
        // outside shows out-of-range in red; punched outside and now inside offers an update in
        // blue; punched outside and still outside offers an update in orange with an outside note;
        // punched inside hides the text and shows the check icon.
        if (mIsPunched == 0) {   // 未打卡
            if (isInWorke) { // 如果在围栏内
                ivWokeRight.setVisibility(View.INVISIBLE);
                tvWokeClock.setVisibility(View.VISIBLE);
                tvWokeClock.setText(R.string.clock_in);
                tvWokeClock.setTextColor(getResources().getColor(R.color.c3665FF));
            } else {
                ivWokeRight.setVisibility(View.INVISIBLE);
                tvWokeClock.setVisibility(View.VISIBLE);
                tvWokeClock.setText(R.string.clock_out_of_range);
                tvWokeClock.setTextColor(getResources().getColor(R.color.cff3636));

            }
        } else { // 已打卡
            if (mInsideZone == 0) { // 上次打卡在范围外
                if (isInWorke) {
                    ivWokeRight.setVisibility(View.INVISIBLE);
                    tvWokeClock.setVisibility(View.VISIBLE);
                    tvWokeClock.setText(R.string.update_the_clock_in);
                    tvWokeClock.setTextColor(getResources().getColor(R.color.c3665FF));
                } else {
                    ivWokeRight.setVisibility(View.INVISIBLE);
                    tvWokeClock.setVisibility(View.VISIBLE);
                    // Builds a two-line label: the update text, a newline, then the outside-range
                    // text in parentheses.
                    tvWokeClock.setText(getString(R.string.update_the_clock_in) + "\n("+getString(R.string.outside_the_range)+")");
                    tvWokeClock.setTextColor(getResources().getColor(R.color.cffa400));

                }
            } else { // 上次打卡在范围内
                // Once the check icon is visible, onClick returns early, so no further punch can
                // be made from the button.
                tvWokeClock.setVisibility(View.INVISIBLE);
                ivWokeRight.setVisibility(View.VISIBLE);
            }

        }
    }


    // 初始化围栏
    private void initGeoFence() {
        // Drops flags from any earlier fences so isInWorke is not derived from stale entries.
        mInGeoFen.clear();
        mGeoFenceClient = new GeoFenceClient(getActivity());
        mGeoFenceClient.setGeoFenceListener(this);
        mGeoFenceClient.setActivateAction(3); // 进入和离开围栏时触发

        // Connectivity changes are also delivered to the receiver, but onReceive acts only on the
        // geofence action.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        // Paired with the unregisterReceiver call in onDestroyView.
        getActivity().registerReceiver(mGeoFenceReceiver, filter);

        // Fence events are then sent as broadcasts with this action, which is how they reach the
        // receiver registered above.
        mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
    }

    @Override
    protected void init() {
        // Must come first, because FenceInit, run from the status reply, uses mGeoFenceClient.
        initGeoFence(); // 初始化围栏
        mDimissionDialog = new DimissionDialog(activity);
        mDateTime = DateUtils.getNowDateFormat("yyyy-MM");
        tvWokeTime.setText(mDateTime);
        diffuseView.setCoreRadius((int) DimensionUtils.dp2px(50));
        mdataLists = new ArrayList<>();
        mAdaprer = new WokeAdatper(activity, mdataLists);
        nlvWokeList.setAdapter(mAdaprer);
        mAdaprer.notifyDataSetChanged();
        diffuseView.start();
        rlWokeClock.setOnClickListener(this);
        sdrWorke.setOnDrawerCloseListener(this);
        sdrWorke.setOnDrawerOpenListener(this);
        tvOpenList.setOnClickListener(this);
        tvWokeClock.setVisibility(View.VISIBLE);
        // A saved "en" or "zh" picks the text size directly; "-1" is the default when nothing is
        // saved and follows the system locale, giving 15 for English and 24 otherwise; any other
        // value leaves the size unchanged.
        String language = SpUtils.getString(getActivity(), "save_language", "-1");
        switch (language) {
            case "en":
                tvWokeClock.setTextSize(15);
                break;
            case "zh":
                tvWokeClock.setTextSize(24);
                break;
            case "-1":
                if (MultiLanguageUtil.getInstance().getSysLocale().getLanguage().equals("en")) {
                    tvWokeClock.setTextSize(15);
                } else {
                    tvWokeClock.setTextSize(24);
                }
                break;
        }
        mMap = tmvUpWoke.getMap();
        mMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        mMap.setInfoWindowAdapter(this);
        mUiSettings = mMap.getUiSettings();
        // Clearing the list and the flag lets the next status reply add and draw fences again.
        fenceList.clear();
        isFenceAdded = false;
        tvAritName.setText("(" + UserInfoManager.getInstance().getCityName() + UserInfoManager.getInstance().getAreaName() + ")");
        // Removes any markers and circles already on the map.
        mMap.clear();
        myLoction(); // 设置MyLocationSource
        setClickWorkText(); // 设置按钮的文字
        getWokeRecord(tvWokeTime.getText().toString()); // 拿到数据
    }


    /**
     * For each location, a titled marker is added only when the address is non-empty, but a round
     * fence is always registered with that centre, a radius of getDistance, and the configuration
     * id as its custom id, which the receiver reads back as customId. Results arrive
     * asynchronously in onGeoFenceCreateFinished.
     */
    private void FenceInit(List<WokeStateModel.LocationListBean> locationList) {
        for (WokeStateModel.LocationListBean item : locationList) {
            String addressDetail = item.getAddressDetail();
            if (addressDetail != null && !"".equals(addressDetail)) {
                addMarkersToMap(new LatLng(item.getLatitude(), item.getLongitude()), addressDetail);
            }
            mGeoFenceClient.addGeoFence(new DPoint(item.getLatitude(), item.getLongitude()), item.getDistance(), item.getShiftsLocationConfigureID() + "");

        }

    }

    private void myLoction() {
        // Registering this fragment as the location source makes the map call activate, which
        // starts the location client.
        mMap.setLocationSource(this);
        mMap.setMyLocationEnabled(true);

        // 普通地图
        mMap.setMapType(1);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 连续定位，定位点随设备方向旋转
        myLocationStyle.myLocationType(4);
        // Requests a location update every 2000 ms.
        myLocationStyle.interval(2000);
        mMap.setMyLocationStyle(myLocationStyle);
        mUiSettings.setZoomControlsEnabled(false);
    }

    @Override
    protected WokePresent getP() {
        // The cast holds because newP creates a WokePresent.
        return (WokePresent) super.getP();
    }

    @Override
    public BasePresent newP() {
        return new WokePresent();
    }

    // 获取签到状态
    private void getWokeStat() {
        // The reply arrives in UpStartSecces with a list; this runs from onResume, so the button
        // reflects fresh state after each return to the screen.
        HashMap<String, Object> param = new HashMap<>();
        param.put("ContactID", UserInfoManager.getInstance().getContactID());
        param.put("isStart", 1);
        param.put("AreaID", UserInfoManager.getInstance().getAreaId());
        param.put("dateTimeTimeStamp", DateUtils.getNowData());
        getP().getUpWokeStat(param);
    }

    // 根据日期去总的签到记录
    private void getWokeRecord(String dataTime) {
        // Expects "yyyy-MM" text; a missing dash or a non-numeric part throws here or in the
        // parsing below. The query covers the first day of the month up to the first day of the
        // next month.
        String[] mArr = dataTime.split("-");
        String year = mArr[0];
        String month = mArr[1];
        String nextMonth = "";
        String nextYear = "";
        // Month "12" rolls over to "01" and adds one to the year; for example, month "03" becomes
        // "04" in the same year.
        if (Integer.valueOf(month) + 1 > 12) {
            nextMonth = "01";
            nextYear = Integer.valueOf(year) + 1 + "";
        } else {
            int next = Integer.valueOf(month) + 1;
            // Pads single-digit months, so 4 becomes "04" and matches the yyyy-MM-dd pattern.
            nextMonth = (next < 10 ? "0" : "") + next;
            nextYear = year;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("ContactID", UserInfoManager.getInstance().getContactID());
        param.put("isStart", 1);
        param.put("StartQueryTimeStamp", DateUtils.getTimeStamp(year + "-" + month + "-01", "yyyy-MM-dd"));
        param.put("EndQueryTimeStamp", DateUtils.getTimeStamp(nextYear + "-" + nextMonth + "-01", "yyyy-MM-dd"));
        getP().getUpWokeRecord(activity, param);
    }


    @Override
    protected int layoutViewId() {
        return R.layout.fragment_up_woke;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding afterwards fills the @BindView fields, and
        // the unbinder kept in the base class releases them.
        View mView = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Teardown removes the fences, closes the dialog, destroys the map view and location
        // client, and unregisters the receiver before the base class destroys the view.
        if (mGeoFenceClient != null) {
            mGeoFenceClient.removeGeoFence();
        }
        if (mDimissionDialog.isShowing()) {
            mDimissionDialog.dismiss();
        }
        if (tmvUpWoke != null) {
            tmvUpWoke.onDestroy();
        }
        if (mlocationClient != null) {      // 销毁定位对象
            mlocationClient.onDestroy();
        }
        getActivity().unregisterReceiver(mGeoFenceReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDateClick(String dateTime) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_woke_clock:
                // The visible check icon means the last punch was inside a fence, so a second tap
                // does nothing.
                if (ivWokeRight.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Inside a fence the punch is sent at once; outside, the confirmation dialog can
                // still send it with InsideZone 0.
                if (isInWorke) {
                    doWoke();
                } else {
                    showWorkeDialog();
                }
                break;
            case R.id.tv_drawerHandle: // 点击打开列表
                // isOpenList is kept in step by the drawer's open and close callbacks, so the
                // click animates toward the opposite state.
                if (isOpenList) {
                    sdrWorke.animateClose();
                } else {
                    sdrWorke.animateOpen();
                }
                break;
            case R.id.iv_woke_er:
                if (ivWokeRight.getVisibility() == View.VISIBLE) {
                    return;
                }
                break;
        }
    }

    // 开始签到
    private void doWoke() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("ContactID", UserInfoManager.getInstance().getContactID());
        // The current user is sent as both the contact and the scanning contact.
        param.put("ScanContactID", UserInfoManager.getInstance().getContactID());
        param.put("isStart", 1);
        param.put("AreaID", UserInfoManager.getInstance().getAreaId());
        // Records whether this punch was made inside a fence, using isInWorke at the moment of the
        // tap.
        param.put("InsideZone", isInWorke ? 1 : 0);
        param.put("dateTimeTimeStamp", DateUtils.getNowData());
        getP().getWokeClock(getActivity(), param);

    }

    /**
     * Only the first status entry is read, and an empty list leaves the button and the fences
     * unchanged.
     */
    public void UpStartSecces(ArrayList<WokeStateModel> wokeStateModels) {
        if (wokeStateModels.size() > 0) {
            WokeStateModel wokeState = wokeStateModels.get(0);
            mIsPunched = wokeState.getIsPunched();
            mInsideZone = wokeState.getInsideZone();
            setClickWorkText();
            // Set before FenceInit so fences are added only from the first successful reply.
            if (!isFenceAdded) {
                isFenceAdded = true;
                FenceInit(wokeState.getLocationList());
            }
        }

    }

    /**
     * After a punch, reloads the shown month's records, marks the user punched, stores whether the
     * punch was inside, and redraws the button.
     */
    public void UpStartSecces(Integer inside) {
        getWokeRecord(tvWokeTime.getText().toString()); // 拿到数据
        mInsideZone = inside;
        mIsPunched = 1;
        setClickWorkText();
    }

    public void UpStartFiled() {

    }

    @Override
    public void onResume() {
        super.onResume();
        tmvUpWoke.onResume();
        getWokeStat();
    }

    @Override
    public void onPause() {
        super.onPause();
        tmvUpWoke.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        tmvUpWoke.onSaveInstanceState(outState);
    }


    // 获取某月签到记录成功
    public void UpRecordSecces(List<WokeItemModel> wokeItem) {
        // Replaces the contents in place and notifies the adapter, then shows the placeholder if
        // the month is empty.
        mdataLists.clear();
        mdataLists.addAll(wokeItem);
        mAdaprer.notifyDataSetChanged();
        setNodata(mdataLists.size() == 0);
    }

    // 获取某月签到记录失败
    public void UpRecordFiled() {
        // A failed load is shown the same way as an empty month.
        mdataLists.clear();
        mAdaprer.notifyDataSetChanged();
        setNodata(mdataLists.size() == 0);
    }


    private void setNodata(boolean isNodata) {
        if (isNodata) {
            tvTishi.setText(R.string.no_clocking_record);
            ivTishiIcon.setImageResource(R.drawable.daka_nodata_icon);
            rlNodata.setVisibility(View.VISIBLE);
        } else {
            rlNodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshSeletionTwo(String num) {
        // The picked month becomes the label text, which later reloads read, and its records are
        // queried at once.
        tvWokeTime.setText(num);
        getWokeRecord(num);
    }


    public void getDate() {
        // The wheel is preset to the shown month, and the pick returns through refreshSeletionTwo.
        TwoWheelDataView twoWheelDataView = new TwoWheelDataView(activity, this);
        twoWheelDataView.show();
        twoWheelDataView.setdata(tvWokeTime.getText().toString());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The client is built only when none exists; deactivate destroys it and sets it to null,
        // so the next activate builds a fresh one. It runs with a foreground notification (id
        // 2001) for background location and in high-accuracy mode.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            mlocationClient.enableBackgroundLocation(2001, BuildNotificationUtils.buildNotification(getActivity()));
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);

            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            mlocationClient.setLocationOption(mLocationOption);
            // 开始定位，在deactivate()中停止并销毁
            mlocationClient.startLocation();
        }
    }


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener first stops any late fix from being forwarded to the map.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.disableBackgroundLocation(true);
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are dropped while no listener is set; error code 0 is forwarded so the map draws
        // the location dot, and any other code is logged with its error text.
        if (mListener != null) {
            if (amapLocation != null) {
                if (amapLocation != null
                        && amapLocation.getErrorCode() == 0) {
                    mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                } else {
                    String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                    Log.e("AmapErr", errText);
                }
            }
        }
    }

    /*
关于地理围栏的广播接收器
 */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extras carry the event code, the custom id, the fence id and the fence object;
            // only the event code and custom id are used.
            String action = intent.getAction();

            if (action.equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                int status = bundle.getInt("event");
                String customId = bundle.getString("customId");
                String fenceId = bundle.getString("fenceid");
                GeoFence fence = (GeoFence) bundle.getParcelable("fence");
                switch (status) {
                    case 1: // 进入围栏
                        mInGeoFen.put(customId, true);
                        // isInWorke is recomputed as an OR over all fences, so leaving one fence
                        // while still inside another keeps it true: after entering A and B, then
                        // leaving A, the map holds A false and B true, and isInWorke is still
                        // true.
                        isInWorke = false;
                        for (String key : mInGeoFen.keySet()) {
                            if (mInGeoFen.get(key) == true) {
                                isInWorke = true;
                            }
                        }
                        setClickWorkText();
                        break;
                    case 2: // 离开围栏
                        mInGeoFen.put(customId, false);
                        isInWorke = false;
                        for (String key : mInGeoFen.keySet()) {
                            if (mInGeoFen.get(key) == true) {
                                isInWorke = true;
                            }
                        }
                        setClickWorkText();

                        break;
                    default:
                        break;
                }
            }
        }

    };

    /*
       关于地理围栏的创建完成的回调
       */
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
        Message msg = Message.obtain();
        // Error code 0 means the fences were created; they are added under lock, and a message on
        // the handler starts drawing, while failures are only logged.
        if (errorCode == 0) { // 创建成功
            synchronized (lock) {
                fenceList.addAll(geoFenceList);
            }
            msg.obj = customId;
            msg.what = 0;
            handler.sendMessage(msg);
            //geoFenceList这个是创建成功的围栏
            Log.d("fence_debug", "成功");
        } else {
            Log.d("fence_debug", "失败" + errorCode);
        }
    }

    /**
     * Created when the fragment is constructed, so it handles messages on that thread's looper;
     * message 0 starts circle drawing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    drawFence2Map();
                    break;
            }
        }
    };

    void drawFence2Map() {
        // Drawing runs on a new thread that holds lock for the whole pass; an empty list returns
        // early, fences already in fenceMap are skipped, and any error is logged rather than
        // thrown.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (lock) {
                        if (fenceList == null || fenceList.isEmpty()) {
                            return;
                        }
                        for (GeoFence fence : fenceList) {
                            if (fenceMap.containsKey(fence.getFenceId())) {
                                continue;
                            }
                            drawCircle(fence);
                            fenceMap.put(fence.getFenceId(), fence);
                        }
                    }
                } catch (Throwable e) {
                    Log.e("fence_debug", "draw fence error", e);
                }
            }
        };
        thread.start();
    }


    //建议在子线程中执行绘制图
    Object lock = new Object();

    /*
    围栏是创建成功了，但是它只是一个地址概念。
    它有四个形状，分别是：
    1.Round 圆形
    2.District 行政区域
    3.PoiItem poi地点
    4.DistrictItem行政区边界
     */
    private void drawCircle(GeoFence fence) {
        // Uses the fence's own centre and radius, so the circle matches the area the fence client
        // watches.
        LatLng center = new LatLng(fence.getCenter().getLatitude(), fence.getCenter().getLongitude());
        mMap.addCircle(new CircleOptions().center(center).radius(fence.getRadius())
                .strokeColor(Const.STROKE_COLOR).fillColor(Const.FILL_COLOR).strokeWidth(5));
        boundsBuilder.include(center);
    }

    @Override
    public void onDrawerClosed() {
        // Keeps isOpenList in step with the drawer so the toggle click and the label text agree.
        isOpenList = false;
        tvOpenList.setText(R.string.check_the_punch_card_record);
    }

    @Override
    public void onDrawerOpened() {
        isOpenList = true;
        tvOpenList.setText(R.string.hide_clocking_records);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Markers with an empty or null title get no custom window; titled ones show their title
        // in custom_info_window.
        if ("".equals(marker.getTitle()) || marker.getTitle() == null) {
            return null;
        }
        View infoWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);

        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {

        return null;
    }

    private void render(Marker marker, View view) {
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(marker.getTitle());
    }


    private void addMarkersToMap(LatLng data, String title) {
        // Decodes the location icon from resources on each call and fixes the marker in place.
        mMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.worke_loction_icon)))
                .position(data).title(title).draggable(false));
    }

    private void showWorkeDialog() {
        // The dialog is shown before its texts and listeners are set. The "ok" view is labelled
        // cancel and only dismisses; the "clear" view is labelled confirm and dismisses, then
        // punches through doWoke.
        mDimissionDialog.show();
        mDimissionDialog.getTvDimissionTitle().setText(R.string.not_on_the_clock);
        mDimissionDialog.getTvDimissionTishi().setText(R.string.not_on_the_clock_tishi);
        mDimissionDialog.getTvOk().setText(R.string.cancel_the_clock);
        mDimissionDialog.getTvClear().setText(R.string.confirm_the_clock);
        mDimissionDialog.getTvOk().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDimissionDialog.dismiss();
            }
        });
        mDimissionDialog.getTvClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDimissionDialog.dismiss();
                doWoke();
            }
        });
    }
}
