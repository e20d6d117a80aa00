/*
 * Fragment for a cleaning task's scheduling form: work category, customer company, planned, start
 * and end times, platform gate, priority, working hours, city and area, and voyage number. init
 * fills the city label from the user profile, then asks GroupLeaderPresent either for an existing
 * task by ID or for a new-task template. Presenter callbacks such as succeedResults, setResultNew
 * and timeSuccessResults push server data into the fields and views through initSucceesData.
 * Picker dialogs report back through the three listener interfaces, and saveTaskTime sends all
 * fields in one request. isSava is cleared by user edits and set again after loads and saves;
 * setTripCleanOrderID must be called before init runs.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseFragment;
import com.midedex.entity.TaskSiteTypeModel;
import com.midedex.entity.TaskeJourneySearchByNewModel;
import com.midedex.ui.R;
import com.midedex.ui.dialog.SeletionTimeDialog;
import com.midedex.ui.main.SearchCityActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.ui.main.taskdetails.response.OneWheelConfigPresent;
import com.midedex.ui.main.taskdetails.response.TaskDetailsResponse;
import com.midedex.ui.main.taskdetails.view.OneWheelView;
import com.midedex.ui.main.taskdetails.view.TwoWheelView;
import com.midedex.utils.DateUtils;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.InputMethodUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.PickerViewUtil;
import com.midedex.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class SettingTaskTimeFragment extends BaseFragment implements OneWheelView.SeletionNumListener, SeletionTimeDialog.SeletionTimeListener, TwoWheelView.SeletionNumListener {
    @BindView(R.id.train_work_type)
    TextView train_work_type;
    @BindView(R.id.company_type)
    TextView company_type;
    @BindView(R.id.task_rank)
    SeekBar task_rank;
    @BindView(R.id.search_txt)
    TextView search_txt;
    @BindView(R.id.work_time_tv)
    TextView work_time_tv;
    @BindView(R.id.planned_time_tv)
    TextView planned_time_tv;
    @BindView(R.id.start_time_tv)
    TextView start_time_tv;
    @BindView(R.id.end_time_tv)
    TextView end_time_tv;
    @BindView(R.id.edit_platform)
    EditText edit_platform;
    @BindView(R.id.search_car_num)
    EditText search_car_num;
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;

    /**
     * Stays "0" until a category is picked or loaded, and is sent as-is both when saving and in
     * the voyage-number search.
     */
    private String TripCleanTypeID = "0";//作业类别
    private String TripCleanTypeName;

    private String CompanyID = "0";//客户公司
    private String CompanyName = "";

    /**
     * Timestamps are kept as strings, and an empty string means unset; saveTaskTime refuses to
     * submit while ScheduleDateTimeStamp is empty.
     */
    private String ScheduleDateTimeStamp = "";//计划时间
    private String StartDateTimeStamp = "";//开始执行时间
    private String EndDateTimeStamp = "";//结束执行时间
    private String PlatformGate = "";//站台站口
    private String WorkingHoursTypeID = "0";//工作时长
    private String WorkingHourTypeName;

    private String CityID = "0";//城市代码
    private String CityName;
    private String AreaID = "0";//区县代码
    private String AreaName;

    /**
     * Holds the seek bar progress, taken only when the user releases the bar or when task data is
     * loaded.
     */
    private int OrderPriority = 0;//排序以及紧急程度
    private String OrderScore;
    /**
     * Set in OnClick before a time picker opens (1 planned, 2 start, 3 end) and read in
     * refreshSeletionTime to choose which field gets the picked time.
     */
    int selectionTimeType;

    SeletionTimeDialog dialog;

    private TaskSiteTypeModel mTaskCityMode;

    private String TripCleanOrderID;
    /**
     * 0 means an existing task is edited and loaded by ID, 1 means a new task; init and
     * initSucceesData branch on it.
     */
    private int IsCreate;

    /**
     * 用来控制fragement切换控制保存
     */
    private boolean isSava = true;

    private Drawable drawable;
    /**
     * Index 0 is the start button and index 1 the end button; once either time is recorded, its
     * flag turns false and that button no longer sends a request.
     */
    private boolean[] timeSata = new boolean[]{true, true};//true 表示可以设置时间
    private String VoyageNumber = "";
    /**
     * Must run before init, because init reads IsCreate and TripCleanOrderID to pick the request.
     */
    public void setTripCleanOrderID(String TripCleanOrderID,int IsCreate,TaskSiteTypeModel mTaskCityMode) {
        this.TripCleanOrderID = TripCleanOrderID;
        this.IsCreate = IsCreate;
        this.mTaskCityMode = mTaskCityMode;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_setting_task;
    }

    @Override
    public GroupLeaderPresent newP() {
        return new GroupLeaderPresent();
    }

    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }

    @Override
    protected void init() {
        search_car_num.setLongClickable(false);
        edit_platform.setLongClickable(false);
        // Profile city and area seed the fields so the label shows something before the server
        // answers; initSucceesData may replace them later.
        CityID = String.valueOf(UserInfoManager.getInstance().getCityId());
        AreaID = String.valueOf(UserInfoManager.getInstance().getAreaId());
        CityName = UserInfoManager.getInstance().getCityName();
        AreaName = UserInfoManager.getInstance().getAreaName();
        city_tv.setText(CityName + AreaName);
        // Any IsCreate other than 0 is treated as a new task.
        if (IsCreate == 0) {//修改任务
            getP().getTaskDetailByTaskID(activity, TripCleanOrderID);
        } else {
            getP().getNewTaskDetail(activity);
        }
        //拖动滚动条事件
        task_rank.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only the position at release is stored, so a drag changes OrderPriority once, when
            // the finger lifts.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSava = false;
                OrderPriority = seekBar.getProgress();
            }
        });
        edit_platform.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isSava = false;
            }
        });

        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size once here.
        drawable = getResources().getDrawable(R.drawable.mine_search);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        search_car_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of inserted characters, so any insertion hides the search icon;
                // afterTextChanged puts it back when the field becomes empty again.
                if (i2 != 0) {
                    search_car_num.setCompoundDrawables(null, null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    search_car_num.setCompoundDrawables(drawable, null, null, null);
                }
                isSava = false;
            }
        });

    }

    @OnClick({R.id.city_tv, R.id.train_work_type, R.id.company_type, R.id.planned_time_tv, R.id.search_txt, R.id.work_time_tv,R.id.startTime
            , R.id.start_time_tv, R.id.endTime, R.id.end_time_tv})
    public void OnClick(View view) {
        // The keyboard is hidden first so the picker or dialog opened below is not covered by it.
        InputMethodUtils.hideSoftInput(activity);//隐藏键盘
        switch (view.getId()) {
            case R.id.city_tv:
                isSava = false;
                JumperUtils.JumpToForResult(activity, SearchCityActivity.class, 100);
                break;
            case R.id.train_work_type:
                isSava = false;
                showDialog2(1, train_work_type.getText().toString());
                break;
            case R.id.company_type:
                isSava = false;
                showDialog(2, company_type.getText().toString());
                break;
            case R.id.planned_time_tv:
                isSava = false;
                selectionTimeType = 1;
                PickerViewUtil.getTimePickerView(activity, this);
                break;
            // Unlike the planned time, picking start or end time here does not clear isSava.
            case R.id.start_time_tv:
                selectionTimeType = 2;
                PickerViewUtil.getTimePickerView(activity, this);
                break;
            case R.id.end_time_tv:
                selectionTimeType = 3;
                PickerViewUtil.getTimePickerView(activity, this);
                break;
            case R.id.work_time_tv:
                isSava = false;
                showDialog(3, work_time_tv.getText().toString());
                break;
            case R.id.search_txt:
                isSava = false;
                VoyageNumber = search_car_num.getText().toString();
                // An empty voyage number only shows a toast and sends no search request.
                if (EmptyUtils.isEmpty(VoyageNumber)) {
                    ToastUtils.toastShort(getString(R.string.the_input_cannot_be_null));
                    return;
                }
                getSerachVoyageNumNew();
                break;
            case R.id.startTime:
                // isStartTime records which button was pressed so timeSuccessResults knows which
                // field the server's answer belongs to; "1" is sent for start and "2" for end.
                if(timeSata[0]){
                    isStartTime = 0;
                    getP().AddTaskStartAndEndTime(activity, "1", TripCleanOrderID);
                }
                break;
            case R.id.endTime:
                if(timeSata[1]){
                    isStartTime = 1;
                    getP().AddTaskStartAndEndTime(activity, "2", TripCleanOrderID);
                }
                break;
        }
    }

    /**
     * The request carries the current TripCleanTypeID, so a search run before any category is
     * chosen sends "0"; the answer arrives in setResultNew.
     */
    private void getSerachVoyageNumNew() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("TripCleanOrderID", TripCleanOrderID);
        maps.put("TripCleanTypeID", TripCleanTypeID);
        maps.put("ContactID", UserInfoManager.getInstance().getContactID());
        maps.put("VoyageNumber", VoyageNumber);
        getP().GetCompanyByVoyageNumberNewTask(activity, maps);
    }

    @Override
    public void refreshSeletion(int resultCode, OneWheelConfigPresent result) {
        // Sets the activity's static edit flag even for result codes not handled below.
        GroupLearderTaskDetailsActivity.isEdit = 1;
        // Codes match the type passed to showDialog: 2 for the company picker, 3 for the
        // working-hours picker.
        switch (resultCode) {
            case 2://客户公司
                CompanyID = result.getID();
                company_type.setText(result.getName());
                break;
            case 3://工作时长
                WorkingHoursTypeID = result.getID();
                work_time_tv.setText(result.getName());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshSeletionTime(String time) {
        // The picker string is parsed with Chinese year, month, day, hour, minute and second
        // units, then stored as a timestamp string and shown as "MM-dd HH:mm". If no time button
        // was clicked, selectionTimeType is 0 and no field changes.
        long timeStamp = DateUtils.getTimeStamp(time, "yyyy年MM月dd日HH时mm分ss秒");
        GroupLearderTaskDetailsActivity.isEdit = 1;
        switch (selectionTimeType) {
            case 1://计划时间
                ScheduleDateTimeStamp = String.valueOf(timeStamp);
                planned_time_tv.setText(DateUtils.formatDate(String.valueOf(timeStamp), "MM-dd HH:mm"));
                break;
            case 2://开始执行时间
                StartDateTimeStamp = String.valueOf(timeStamp);
                start_time_tv.setText(DateUtils.formatDate(String.valueOf(timeStamp), "MM-dd HH:mm"));
                break;
            case 3://结束实行时间
                EndDateTimeStamp = String.valueOf(timeStamp);
                end_time_tv.setText(DateUtils.formatDate(String.valueOf(timeStamp), "MM-dd HH:mm"));
                break;
        }
    }

    /**
     * One dialog instance is created lazily and reused on every later call.
     */
    public void showTimeDialog() {
        if (dialog == null) {
            dialog = new SeletionTimeDialog(activity, this);
        }
        dialog.show();
    }

    /**
     * Two-level picker used for the work category (index 1); its choice comes back in
     * refreshSeletionTwo.
     */
    private void showDialog2(int index, String name) {
        TwoWheelView oneWheelView = new TwoWheelView(activity, index, this, name);
        oneWheelView.show();
    }

    private void showDialog(int type, String name) {
        OneWheelView oneWheelView = new OneWheelView(activity, type, this, name);
        oneWheelView.show();
    }

    public void setResult(List<OneWheelConfigPresent> results) {
        // A null or empty list leaves the label as it is.
        if (results == null || results.size() == 0) {
            return;
        }
        // Only the first entry's name is shown; CompanyID is not changed here.
        company_type.setText(results.get(0).getName());
    }

    /**
     * getter method
     *
     * @return the isSava
     */
    public boolean isSava() {
        return isSava;
    }

    public void saveTaskTime() {
        // Checks run in order: planned time first, then the carriage count held by the host
        // activity; start and end times may stay empty.
        if (EmptyUtils.isEmpty(ScheduleDateTimeStamp)) {
            ToastUtils.toastShort(getString(R.string.schedule_time));
            return;
        }
        int carJIeshuNum = ((GroupLearderTaskDetailsActivity) activity).getCarJIeshuNum();
        if (carJIeshuNum == 0) {
            ToastUtils.toastShort(getString(R.string.please_select_the_number_of_trains_in_the_add_train_number));
            return;
        }
        // Platform and voyage number are read from the inputs at save time and trimmed, so edits
        // made after loading are included.
        PlatformGate = edit_platform.getText().toString().trim();
        VoyageNumber = search_car_num.getText().toString().trim();
        //提交时间信息
        getP().saveTripCleanOrderTask(activity, IsCreate, TripCleanOrderID, TripCleanTypeID, CompanyID, ScheduleDateTimeStamp, StartDateTimeStamp, EndDateTimeStamp, PlatformGate, OrderPriority,
                WorkingHoursTypeID, CityID, AreaID, VoyageNumber,carJIeshuNum);
    }

    /**
     * Stays -1 until a start or end button sends a request, and timeSuccessResults ignores answers
     * while it is -1; it is never reset afterwards.
     */
    private int isStartTime = -1;
    /**
     * On confirmation of a start or end time, the matching button is locked and greyed, its label
     * is updated, and the activity gets task state 1 for start or 2 for end.
     */
    public void timeSuccessResults(String timeStampValues) {
        GroupLearderTaskDetailsActivity.isEdit = 1;
        if(isStartTime == 0){
            timeSata[0] = false;
            StartDateTimeStamp = String.valueOf(timeStampValues);
            startTime.setBackgroundResource(R.drawable.bg_cd9d9d9_radius3);
            start_time_tv.setText(DateUtils.formatDate(String.valueOf(timeStampValues), "MM-dd HH:mm"));
            ((GroupLearderTaskDetailsActivity) activity).setmTarkState(1);
        }
        if(isStartTime==1){
            timeSata[1] = false;
            EndDateTimeStamp = String.valueOf(timeStampValues);
            endTime.setBackgroundResource(R.drawable.bg_cd9d9d9_radius3);
            end_time_tv.setText(DateUtils.formatDate(String.valueOf(timeStampValues), "MM-dd HH:mm"));
            ((GroupLearderTaskDetailsActivity) activity).setmTarkState(2);
        }
    }

    /**
     * initSucceesData sets text on both edit fields, and their watchers clear isSava, so the flag
     * is set back to true only after the data is applied.
     */
    public void succeedResults(TaskDetailsResponse response) {
        initSucceesData(response);
        isSava = true;
    }

    //新建
    public void succeesCread(TaskDetailsResponse response) {
        initSucceesData(response);
        isSava = true;
    }

    /**
     * setter method
     *
     * @param isSava the isSava to set
     */
    public void setSava(boolean isSava) {
        this.isSava = isSava;
    }

    /**
     * Copies a server response into the fields and refreshes the views. Labels are replaced only
     * when the response value is not empty, and a loaded start or end time locks its button, as in
     * timeSuccessResults.
     */
    private void initSucceesData(TaskDetailsResponse response) {
        VoyageNumber = response.getVoyageNumber();
        TripCleanTypeID = response.getTripCleanTypeID();
        TripCleanTypeName = response.getTripCleanTypeName();

        CompanyID = response.getCompanyID();
        CompanyName = response.getCompanyName();

        ScheduleDateTimeStamp = response.getScheduleDateTimeStamp();
        // A planned time of "0" becomes "", so saveTaskTime will ask the user to pick one.
        ScheduleDateTimeStamp = "0".equals(ScheduleDateTimeStamp) ? "" : ScheduleDateTimeStamp;

        StartDateTimeStamp = response.getStartDateTimeStamp();
        // Start and end treat both null and "0" as unset.
        StartDateTimeStamp = (StartDateTimeStamp == null || "0".equals(StartDateTimeStamp)) ? "" : StartDateTimeStamp;
        ((GroupLearderTaskDetailsActivity) activity).setCarJIeshuNumResuUi(response.getTotalVaggons());

        EndDateTimeStamp = response.getEndDateTimeStamp();
        EndDateTimeStamp = (EndDateTimeStamp == null || "0".equals(EndDateTimeStamp)) ? "" : EndDateTimeStamp;

        PlatformGate = response.getPlatformGate();

        WorkingHoursTypeID = response.getWorkingHoursTypeID();
        WorkingHourTypeName = response.getWorkingHourTypeName();
        // A new task uses the city passed through setTripCleanOrderID only when it is complete;
        // for example, a CityID of "0" makes the response's city and area win instead.
        if (IsCreate == 1) {//新建
            if (mTaskCityMode == null || "0".equals(mTaskCityMode.getAreaID()) || "0".equals(mTaskCityMode.getCityID()) ||
                    mTaskCityMode.getAreaName().isEmpty() || mTaskCityMode.getCityName().isEmpty()) {
                AreaName = response.getAreaName();
                CityName = response.getCityName();
                CityID = response.getCityID();
                AreaID = response.getAreaID();
            } else {
                AreaName = mTaskCityMode.getAreaName();
                CityName = mTaskCityMode.getCityName();
                CityID = mTaskCityMode.getCityID();
                AreaID = mTaskCityMode.getAreaID();
            }
        } else {
            AreaName = response.getAreaName();
            CityName = response.getCityName();
            CityID = response.getCityID();
            AreaID = response.getAreaID();
        }

        OrderPriority = response.getOrderPriority();
        OrderScore = response.getOrderScore();
        // Setting progress from code does not trigger onStopTrackingTouch, which is why
        // OrderPriority is assigned directly above.
        task_rank.setProgress(OrderPriority);
        if (EmptyUtils.isNotEmpty(TripCleanTypeName)) {
            train_work_type.setText(TripCleanTypeName);
        }
        if (EmptyUtils.isNotEmpty(CompanyName)) {
            company_type.setText(CompanyName);
        }
        if (EmptyUtils.isNotEmpty(VoyageNumber)) {
            search_car_num.setText(VoyageNumber);
        }
        if (EmptyUtils.isNotEmpty(WorkingHourTypeName)) {
            work_time_tv.setText(WorkingHourTypeName);
        }
        if (EmptyUtils.isNotEmpty(PlatformGate)) {
            edit_platform.setText(PlatformGate);
        }
        if (EmptyUtils.isNotEmpty(EndDateTimeStamp) && !"0".equals(ScheduleDateTimeStamp)) {
            end_time_tv.setText(DateUtils.formatDate(EndDateTimeStamp, "MM-dd HH:mm"));
            endTime.setBackgroundResource(R.drawable.bg_cd9d9d9_radius3);
            timeSata[1] = false;
        }
        if (EmptyUtils.isNotEmpty(StartDateTimeStamp) && !"0".equals(StartDateTimeStamp)) {
            start_time_tv.setText(DateUtils.formatDate(StartDateTimeStamp, "MM-dd HH:mm"));
            startTime.setBackgroundResource(R.drawable.bg_cd9d9d9_radius3);
            timeSata[0] = false;
        }
        if (EmptyUtils.isNotEmpty(ScheduleDateTimeStamp) && !"0".equals(ScheduleDateTimeStamp)) {
            planned_time_tv.setText(DateUtils.formatDate(ScheduleDateTimeStamp, "MM-dd HH:mm"));
        }
        // The label joins city and area with no separator, the same way init and onActivityResult
        // build it.
        city_tv.setText(CityName + AreaName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty return gives no Intent, and returning here leaves the current city
        // unchanged.
        if (data == null || data.equals("")) {
            return;
        }
        // 100 is the request code used to open SearchCityActivity in OnClick. Missing ID extras
        // fall back to 0 and are stored as "0".
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            CityID = String.valueOf(data.getIntExtra("cityId", 0));
            AreaID = String.valueOf(data.getIntExtra("areaId", 0));
            CityName = data.getStringExtra("cityName");
            AreaName = data.getStringExtra("areaName");
            city_tv.setText(CityName + AreaName);
        }
    }

    @Override
    public void refreshSeletionTwo(int resultCode, OneWheelConfigPresent first, OneWheelConfigPresent.SubListBean sub, String name) {
        // Only the category picker (index 1) is handled; a chosen second-level item takes
        // precedence over its first-level parent, and the label shows the name the picker passes
        // in.
        switch (resultCode) {
            case 1:
                if (sub != null) {
                    //二级是作业类别
                    TripCleanTypeID = sub.getID();
                } else {
                    TripCleanTypeID = first.getID();
                }
                train_work_type.setText(name);
                break;
        }
    }

    /**
     * 保存成功
     */
    public void savaSucces() {
        // Marks the form saved before the activity finishes; the failure callback below also
        // finishes it but leaves isSava unchanged.
        isSava = true;
        ((GroupLearderTaskDetailsActivity) activity).finishCall();
    }

    /**
     * 保存失败
     */
    public void savaFieled() {
        ((GroupLearderTaskDetailsActivity) activity).finishCall();
    }

    public void setResultNew(List<TaskeJourneySearchByNewModel> result) {
        // Set before the checks, so an empty result still counts as saved.
        isSava = true;
        if(result.size() == 0){
            ToastUtils.toastShort(getString(R.string.not_query_to));
            return;
        }
        // Only the first search result is used. Its first order entry, if any, is cast to
        // TaskDetailsResponse and applied like a loaded task. Leader and member lists go to the
        // activity even when there is no order data.
        TaskeJourneySearchByNewModel model = result.get(0);
        if (model.getOrderData().size() != 0) {
            TaskDetailsResponse response = (TaskDetailsResponse) model.getOrderData().get(0);
            initSucceesData(response);
        }
        ((GroupLearderTaskDetailsActivity) activity).uplodeUser(model.getLeaderList(),model.getMemberList());
    }
}
