/*
 * Drives a clock-out screen with a map, geofenced clock locations, a clock button and a monthly
 * record list in a sliding drawer. In onResume, getWokeStat asks the WokePresent for today's
 * status, and UpStartSecces(ArrayList) rebuilds markers and geofences from it. The GeoFenceClient
 * reports created fences to onGeoFenceCreateFinished, which posts to the handler so drawFence2Map
 * draws circles. Enter and leave broadcasts update mInGeoFen and isInWorke, and setClickWorkText
 * turns that state plus mIsPunched and mInsideZone into the button label. A tap sends doWoke,
 * directly or after a dialog; UpStartSecces(Integer) then marks the punch and reloads the records.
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

/*
**此类是下班打卡界面
 */

public class DownWokeFragment extends BaseFragment implements WorkRecordActivity.IDateListner,
        View.OnClickListener, TwoWheelDataView.SeletionNumListener
        , LocationSource, AMapLocationListener,GeoFenceListener,SlidingDrawer.OnDrawerCloseListener,
        SlidingDrawer.OnDrawerOpenListener,AMap.InfoWindowAdapter{
    /**
     * Action string tying the geofence PendingIntent created in initGeoFence to mGeoFenceReceiver;
     * both must use the same value or no enter or leave events arrive.
     */
    public static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast_DownWore";
    @BindView(R.id.sdr_worke)
    SlidingDrawer sdrWorke;
    @BindView(R.id.tv_arit_name)
    TextView tvAritName;
    @BindView(R.id.tv_woke_time)
    TextView tvWokeTime;
    @BindView(R.id.nlv_woke_list)
    ListView nlvWokeList;
    @BindView(R.id.diffuseView)
    DiffuseView diffuseView;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.iv_tishi_icon)
    ImageView ivTishiIcon;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.tv_woke_clock)
    TextView tvWokeClock;
    @BindView(R.id.iv_woke_right)
    ImageView ivWokeRight;
    @BindView(R.id.rl_woke_clock)
    RelativeLayout rlWokeClock;
    @BindView(R.id.tmv_up_woke)
    TextureMapView tmvUpWoke;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.tv_open_list)
    TextView tvOpenList;
    /**
     * Adapter built once in init over mdataLists, so that list must be changed in place rather
     * than replaced.
     */
    private WokeAdatper mAdaprer;
    private String mDateTime;//选中时间
    private List<WokeItemModel> mdataLists;
    private LocationSource.OnLocationChangedListener mListener;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;
    private UiSettings mUiSettings;
    private AMap mMap;
    private GeoFenceClient mGeoFenceClient;
    private  List<GeoFence> fenceList=new ArrayList<GeoFence>();
    private HashMap<String, GeoFence> fenceMap=new HashMap<String, GeoFence>();
    /**
     * True while at least one registered fence currently reports the device inside; recomputed by
     * the receiver from mInGeoFen and sent as InsideZone by doWoke.
     */
    private boolean isInWorke = false;//当前是否在打卡的位置
    private boolean isOpenList = false;
    private DimissionDialog mDimissionDialog;
    /**
     * Nonzero once today's clock-out exists, either from the status reply or after a successful
     * punch.
     */
    private int mIsPunched=0;
    private int mInsideZone=0;//是否在上班范内（0是不在，1是在）

    /**
     * TextureMapView needs its lifecycle forwarded by hand; onCreate here pairs with onResume,
     * onPause, onSaveInstanceState and onDestroy below.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        tmvUpWoke.onCreate(savedInstanceState);        
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Message 0 is posted by onGeoFenceCreateFinished after new fences are added to fenceList, and
     * triggers drawing of the ones not yet on the map.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0) {
                drawFence2Map();
            }
        }
    };

    /**
     * Chooses among three button states. When nothing is punched yet, it offers clock-out: blue
     * when inside a fence, red "out of range" otherwise. When a punch exists but was recorded
     * outside the zone, it offers an update: blue inside, orange with an out-of-range note
     * outside. When a punch was made inside the zone, it hides the text and shows the check icon,
     * which onClick uses to ignore further taps.
     */
    private void setClickWorkText() {
        if (mIsPunched == 0) {
            if (isInWorke) {
                ivWokeRight.setVisibility(View.INVISIBLE);
                tvWokeClock.setVisibility(View.VISIBLE);
                tvWokeClock.setText(R.string.clock_out);
                tvWokeClock.setTextColor(getResources().getColor(R.color.c3665FF));
            } else {
                ivWokeRight.setVisibility(View.INVISIBLE);
                tvWokeClock.setVisibility(View.VISIBLE);
                tvWokeClock.setText(R.string.clock_out_of_range);
                tvWokeClock.setTextColor(getResources().getColor(R.color.cff3636));
            }
        }else if (mInsideZone==0){
            if (isInWorke) {
                ivWokeRight.setVisibility(View.INVISIBLE);
                tvWokeClock.setVisibility(View.VISIBLE);
                tvWokeClock.setText(R.string.update_the_clock_in);
                tvWokeClock.setTextColor(getResources().getColor(R.color.c3665FF));
            } else {
                ivWokeRight.setVisibility(View.INVISIBLE);
                tvWokeClock.setVisibility(View.VISIBLE);
                tvWokeClock.setText(getString(R.string.update_the_clock_in)+"\n("+getString(R.string.outside_the_range)+")");
                tvWokeClock.setTextColor(getResources().getColor(R.color.cffa400));
            }
        }else {
            tvWokeClock.setVisibility(View.INVISIBLE);
            ivWokeRight.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Guards fenceList and fenceMap, which the fence callback, UpStartSecces and the drawing
     * thread all touch.
     */
    Object lock = new Object();
    /**
     * Inside or outside state per fence customId, which is the shiftsLocationConfigureID given in
     * FenceInit.
     */
    private HashMap<String, Boolean> mInGeoFen=new HashMap<String, Boolean>();
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter also admits connectivity broadcasts; this check makes only geofence
            // events change state.
            if (intent.getAction().equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                int status = bundle.getInt("event");
                //获取自定义的围栏标识
                String customId = bundle.getString("customId");
                //获取围栏ID
                String fenceId = bundle.getString("fenceid");
                //获取当前有触发的围栏对象
                GeoFence fence = bundle.getParcelable("fence");
                // Status 1 is entry and 2 is exit, as both were activated in initGeoFence.
                // isInWorke is an OR over all fences. For example, with fences 7 and 9, entering 9
                // and then leaving 7 gives {7:false, 9:true}, so it stays true.
                switch (status) {
                    case 1://进入围栏
                        mInGeoFen.put(customId,true);
                        isInWorke=false;
                        for (String customeID:mInGeoFen.keySet()){
                            if (mInGeoFen.get(customeID)==true){
                                isInWorke=true;
                            }
                        }
                        setClickWorkText();
                        break;
                    case 2://离开围栏
                        mInGeoFen.put(customId,false);
                        isInWorke=false;
                        for (String customeID:mInGeoFen.keySet()){
                            if (mInGeoFen.get(customeID)==true){
                                isInWorke=true;
                            }
                        }
                        setClickWorkText();
                        break;

                }
            }
        }
    };

    /**
     * 初始化围栏
     */
    private void initGeoFence() {
        // Clears stale per-fence states so isInWorke is rebuilt only from new events.
        mInGeoFen.clear();

        IntentFilter filter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        // Paired with the unregisterReceiver in onDestroyView; that call requires this
        // registration to have run.
        getActivity().registerReceiver(mGeoFenceReceiver, filter);

        //创建pendingIntent
        mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);

        // Create results for every addGeoFence call come back to onGeoFenceCreateFinished.
        mGeoFenceClient.setGeoFenceListener(this);
        //设置地理围栏的触发行为,默认为进入
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN
                | GeoFenceClient.GEOFENCE_OUT);
    }


    /**
     * 初始化界面显示
     */

    protected void init() {
        // Must exist before initGeoFence and FenceInit, which both use it.
        mGeoFenceClient = new GeoFenceClient(getActivity());
        mDimissionDialog=new DimissionDialog(activity);
        // The month is held as "yyyy-MM"; getWokeRecord splits this exact shape on '-'.
        mDateTime = DateUtils.getNowDateFormat("yyyy-MM");
        tvWokeTime.setText(mDateTime);
        diffuseView.setCoreRadius((int) DimensionUtils.dp2px(50));

        mdataLists = new ArrayList<WokeItemModel>();
        mAdaprer = new WokeAdatper(activity, mdataLists);
        nlvWokeList.setAdapter(mAdaprer);
        mAdaprer.notifyDataSetChanged();

        diffuseView.start();
        rlWokeClock.setOnClickListener(this);

        sdrWorke.setOnDrawerCloseListener(this);
        sdrWorke.setOnDrawerOpenListener(this);
        tvOpenList.setOnClickListener(this);
        tvWokeClock.setVisibility(View.VISIBLE);
        // Shrinks the button text for English, whose labels are longer. "-1" means no saved
        // choice, so the system locale decides. Any other saved value leaves the layout's size.
        switch (SpUtils.getString(getActivity(), "save_language", "-1")) {
            case "en":
                tvWokeClock.setTextSize(15);
                break;
            case "zh":
                tvWokeClock.setTextSize(24);
                break;
            case "-1":
                String language = MultiLanguageUtil.getInstance().getSysLocale().getLanguage();
                if (language.equals("en")) {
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
        fenceList.clear();
        tvAritName.setText("(" + UserInfoManager.getInstance().getCityName()
                + UserInfoManager.getInstance().getAreaName() + ")");
        // Removes leftover overlays before fences and markers are added by the status reply.
        mMap.clear();
        initGeoFence();
        myLoction();
        // Runs with the defaults (not punched, not inside), so the button shows the red
        // out-of-range label until geofence events or the status reply arrive.
        setClickWorkText();
        //获取打卡记录
        getWokeRecord(tvWokeTime.getText().toString());

    }

    /**
     * 地理围墙的初始化,从状态请求中出来的地理围墙
     * @param locationList
     */
    private void FenceInit(List<WokeStateModel.LocationListBean> locationList) {
        // Each configured location gets a geofence with its own radius and id. A marker is added
        // only when an address exists, because the address becomes the marker title shown by
        // getInfoWindow.
        for (WokeStateModel.LocationListBean areaZone:locationList){
            String addrOne=areaZone.getAddressDetail();
            if (addrOne!=null&&!"".equals(addrOne)){
                addMarkersToMap(new LatLng(areaZone.getLatitude(),areaZone.getLongitude()), addrOne);
            }
            mGeoFenceClient.addGeoFence(new DPoint(areaZone.getLatitude(), areaZone.getLongitude()),areaZone.getDistance(),areaZone.getShiftsLocationConfigureID()+"");
        }

    }

    /**
     * 初始化地图
     */
    private void myLoction() {
        //设置定位资源。如果不设置此定位资源则定位按钮不可点击。
        mMap.setLocationSource(this);
        mMap.setMyLocationEnabled(true);
        mMap.setMapType(AMap.MAP_TYPE_NORMAL);
        //设置自定义定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        // Refresh interval in milliseconds of the rotating my-location dot.
        myLocationStyle.interval(2000);
        mMap.setMyLocationStyle(myLocationStyle);
        //不显示放大缩小图标（中间大小间隔中的两个“+”“-”样式的东西）
        mUiSettings.setZoomControlsEnabled(false);
    }


    //获取presenter
    protected WokePresent getP() {
        // Safe cast only because newP below supplies a WokePresent.
        return (WokePresent) super.getP();
    }

    @Override
    public BasePresent newP() {
        return new WokePresent();
    }


    /**
     * 获取当天上班状态
     *
     */

    private void getWokeStat() {
        HashMap mMap = new HashMap();
        mMap.put("ContactID", UserInfoManager.getInstance().getContactID());
        // isStart 0 selects clock-out. The up-clock screens send 1 for the same request.
        mMap.put("isStart", 0);//在岗状态（0=下班打卡,1=上班打卡）
        mMap.put("AreaID", UserInfoManager.getInstance().getAreaId());
        mMap.put("dateTimeTimeStamp", DateUtils.getNowData());
        getP().getUpWokeStat(mMap);
    }

    /**
     * 获取当前月打卡列表
     *
     * @param dateTime
     */
    private void getWokeRecord(String dateTime) {
        // Builds a half-open range from the first day of the month to the first day of the next.
        // For "...-03", the range runs from "-03-01" to "-04-01". For "...-09", i+1 is 10, so no
        // zero is padded. For "...-12", i+1 is 13, so the end rolls to "-01-01" of the next year.
        // The input must contain a year and a numeric month.
        String timeArr[] = dateTime.split("-");

        String year = timeArr[0];
        String month = timeArr[1];
        String nowyearSatrt = year + "-" + month + "-01";
        String nowyearEnd;
        String nowmonthEnd;
        int i = Integer.valueOf(month);
        if ((i+1) > 12) {
            nowmonthEnd = "01";
            nowyearEnd = (Integer.valueOf(year) + 1)+"";
        } else {
            nowyearEnd=year;
            nowmonthEnd=(i + 1 < 10 ? "0" : "") + (i + 1);
        }


        HashMap mMap = new HashMap();
        mMap.put("ContactID", UserInfoManager.getInstance().getContactID());
        mMap.put("isStart", 0);
        mMap.put("StartQueryTimeStamp", DateUtils.getTimeStamp(nowyearSatrt,"yyyy-MM-dd"));
        mMap.put("EndQueryTimeStamp", DateUtils.getTimeStamp(nowyearEnd+"-"+nowmonthEnd+"-01","yyyy-MM-dd"));
        getP().getUpWokeRecord(activity, mMap);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_up_woke;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Populates every @BindView field; no view field can be used before this.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the registered fences so they stop triggering broadcasts after the view is gone.
        if (mGeoFenceClient!=null){
            mGeoFenceClient.removeGeoFence();
        }
        // Needs init to have run, since the dialog is created there.
        if (mDimissionDialog.isShowing()){
            mDimissionDialog.dismiss();
        }
        if (tmvUpWoke!=null){
            tmvUpWoke.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        // Cleared so a later activate builds a fresh option object along with the new client.
        mLocationOption = null;
        getActivity().unregisterReceiver(mGeoFenceReceiver);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_woke_clock://打卡
                // The check icon is visible only after a punch inside the zone, so taps are
                // ignored then.
                if (ivWokeRight.getVisibility()==View.VISIBLE){
                    return;
                }
                // Inside a fence the punch is sent at once; outside, the user must first confirm
                // in the dialog.
                if (isInWorke){
                    doWoke();
                }else {
                    showWorkeDialog();
                }
                break;
            case R.id.iv_woke_er:
                if (ivWokeRight.getVisibility()==View.VISIBLE){
                    return;
                }

                break;
            case R.id.tv_drawerHandle:
                // isOpenList is kept in sync by the drawer open and close callbacks, so this
                // toggles the drawer.
                if (isOpenList) {
                    sdrWorke.animateClose();
                } else {
                    sdrWorke.animateOpen();
                }

        }

    }

    private void doWoke() {
        HashMap map = new HashMap();
        map.put("ContactID", UserInfoManager.getInstance().getContactID());
        map.put("ScanContactID", UserInfoManager.getInstance().getContactID());
        map.put("isStart", 0);
        map.put("AreaID", UserInfoManager.getInstance().getAreaId());
        // Sent as 1 only when the geofence state says the device is inside at tap time. The
        // confirmed out-of-range path sends 0.
        map.put("InsideZone", isInWorke?1:0);//0为不在范围内
        map.put("dateTimeTimeStamp", DateUtils.getNowData());
        getP().getWokeClock(getActivity(), map);
    }

    public void UpStartFiled() {

    }

    /**
     * 获取状态成功
     *
     */

    public void UpStartSecces(ArrayList<WokeStateModel> models) {
        // Only the first status entry is used; an empty list leaves the current state and fences
        // untouched.
        if (models.size()>0){
            WokeStateModel bean=models.get(0);
            mIsPunched=bean.getIsPunched();
            mInsideZone=bean.getInsideZone();
            setClickWorkText();
            // Old fences and overlays are removed first, so a repeated onResume does not stack
            // duplicate fences, circles or markers.
            mGeoFenceClient.removeGeoFence();
            // The true argument keeps the my-location layer while markers and circles are cleared.
            mMap.clear(true);
            synchronized (lock) {
                // Clearing fenceMap as well lets drawFence2Map redraw every fence that FenceInit
                // registers again.
                fenceList.clear();
                fenceMap.clear();
            }
            FenceInit(bean.getLocationList());
        }

    }
    /**
     *打卡成功
     * @param id
     */
    public void UpStartSecces(Integer id) {
        // Reloads the month shown in the header, not necessarily the current month.
        getWokeRecord(tvWokeTime.getText().toString());
        // The returned value is stored as the inside-zone flag. With 1, setClickWorkText shows the
        // check icon; with 0, it offers the update label.
        mInsideZone=id;
        mIsPunched=1;
        setClickWorkText();
    }

    @Override
    public void onResume() {
        super.onResume();
        tmvUpWoke.onResume();
        // Runs on every resume, so fences and button state reflect the server each time the screen
        // returns.
        getWokeStat();//获取上下班的状态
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

    @Override
    public void onDateClick(String dateTime) {

    }

    /**
     * 更新卡片获取列表
     *
     * @param mdataLists
     */
    public void UpRecordSecces(List<WokeItemModel> mdataLists) {
        // Copies into the list the adapter already holds instead of replacing the reference.
        this.mdataLists.clear();
        this.mdataLists.addAll(mdataLists);
        mAdaprer.notifyDataSetChanged();
        setNodata(this.mdataLists.size() == 0);
    }

    public void UpRecordFiled() {
        // On failure the list is emptied, so the no-data placeholder is shown.
        mdataLists.clear();
        mAdaprer.notifyDataSetChanged();
        setNodata(mdataLists.size() == 0);
    }

    private void setNodata(boolean islist) {
        if (islist) {
            tvTishi.setText(R.string.no_clocking_record);
            ivTishiIcon.setImageResource(R.drawable.daka_nodata_icon);
            rlNodata.setVisibility(View.VISIBLE);
        } else {
            rlNodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshSeletionTwo(String date) {
        // The picker's date must follow the "yyyy-MM" form that getWokeRecord parses.
        tvWokeTime.setText(date);
        getWokeRecord(date);

    }

    //    获取时间
    public void getDate() {
        TwoWheelDataView mTimeDlg = new TwoWheelDataView(activity, this);
        mTimeDlg.show();
        // Preselects the wheels with the month currently shown.
        mTimeDlg.setdata(tvWokeTime.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The client is created once per activation. deactivate nulls it so the next activate
        // creates a new one.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            // Background location is set up with notification id 2001 and then turned off again,
            // and the notification is removed by passing true.
            mlocationClient.enableBackgroundLocation(2001, BuildNotificationUtils.buildNotification(getActivity()));
            mlocationClient.disableBackgroundLocation(true);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();

        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.disableBackgroundLocation(true);
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Nulling here is what makes activate rebuild the client next time.
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes arriving after deactivate, when mListener is null, are dropped.
        if (mListener != null && aMapLocation != null) {
            // Only error code 0 moves the map's location dot; other codes are only logged with
            // their code and message.
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示地图上定位结果
                //定位成功
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
        Message msg= Message.obtain();
        // fenceList is only appended under the lock; drawing happens later through the handler,
        // which calls drawFence2Map.
        if (errorCode==0){
            synchronized (lock) {
                fenceList.addAll(geoFenceList);
            }
            //绘制地理围栏
            msg.obj=customId;
            msg.what=0;
            handler.sendMessage(msg);
            Log.d("niufeifei", "成功");
        }else {
            Log.d("niufeifei", "失败"+errorCode);
        }
    }
    void drawFence2Map() {
        // Drawing runs on a worker thread while holding the lock, so fenceList cannot change
        // during the loop.
        new Thread() {
            public void run() {
                try {
                    synchronized (lock) {
                        if (fenceList == null || fenceList.isEmpty()) {
                            return;
                        }
                        for (GeoFence fence : fenceList) {
                            // fenceMap records fences already drawn by id, so repeated messages
                            // add no duplicate circles.
                            if (fenceMap.containsKey(fence.getFenceId())) {
                                continue;
                            }
                            drawCircle(fence);
                            fenceMap.put(fence.getFenceId(), fence);
                        }
                    }
                } catch (Throwable e) {
                    Log.e("AmapErr", "drawFence2Map", e);
                }
            }
        }.start();
    }

    @Override
    public void onDrawerOpened() {
        // Keeps the toggle state and the handle label in step with the drawer, including drags
        // that bypass onClick.
        isOpenList=true;
        tvOpenList.setText(R.string.hide_clocking_records);

    }

    @Override
    public void onDrawerClosed() {
        isOpenList=false;
        tvOpenList.setText(R.string.check_the_punch_card_record);
    }


    // 在地图上添加打卡地点标记
    private void addMarkersToMap(LatLng location, String title) {
        mMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.worke_loction_icon)))
                .position(location)
                .title(title)
                .draggable(false)
        );
    }
    @Override
    public View getInfoWindow(Marker marker) {
        // Markers without a title get null, which leaves the map to its default info window
        // handling.
        if ("".equals(marker.getTitle()) || marker.getTitle() == null) {
            return null;
        }
        View view = getLayoutInflater().inflate(R.layout.custom_info_window,
                null);
        render(marker, view);
        return view;
    }
    private void render(Marker marker, View view) {
        TextView title = ((TextView) view.findViewById(R.id.tv_title));
        title.setText(marker.getTitle());
    }
    private void drawCircle(GeoFence fence) {
        LatLng center = new LatLng(fence.getCenter().getLatitude(),
                fence.getCenter().getLongitude());
        // The circle uses the fence's own radius, so the drawn area matches the area that triggers
        // enter and leave events.
        mMap.addCircle(new CircleOptions().center(center).radius(fence.getRadius())
                .strokeColor(Const.STROKE_COLOR).fillColor(Const.FILL_COLOR).strokeWidth(5));
    }
    /**
     * Listeners are reassigned on every show. Here the "ok" view carries the cancel text and only
     * dismisses, while the "clear" view carries the confirm text and sends an out-of-range punch.
     */
    private void showWorkeDialog() {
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

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
