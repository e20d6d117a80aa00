/*
 * Shows a list of cleaning orders loaded through GroupLeaderPresent. The user can tick orders, set
 * a leader for all of them or for one, and send the ticked ones to be copied to a target date.
 * TripCleanTypeID, dateTimeTimeStamp and WorkingHoursTypeID are set by the wheel dialogs and the
 * calendar screen, and each change reruns getTaskList, which loads only when all three are set.
 * Results arrive in successResults; row ticks and leader picks are written onto the adapter's row
 * objects, and the submit button reads the ticked rows back from alllists. Date and leader screens
 * are opened for a result and told apart in onActivityResult by request codes 100, 200 and 300.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midedex.base.BaseListActivity;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.calender.CalendarTimeActivity;
import com.midedex.ui.dialog.SeletionTimeDialog;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.ui.main.taskdetails.response.CopyTaskListResponse;
import com.midedex.ui.main.taskdetails.response.OneWheelConfigPresent;
import com.midedex.ui.main.taskdetails.view.OneWheelView;
import com.midedex.ui.main.taskdetails.view.TwoWheelView;
import com.midedex.utils.DateUtils;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.view.ActionBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CopyTaskActivity extends BaseListActivity<CopyTaskListResponse> implements OneWheelView.SeletionNumListener, SeletionTimeDialog.SeletionTimeListener, View.OnClickListener, TwoWheelView.SeletionNumListener {
    /**
     * Starts empty, so no list loads until a cleaning type is picked in the two-level wheel.
     */
    private String TripCleanTypeID = "";
    private String WorkingHoursTypeID = "";//工时安排类型ID

    /**
     * Start date sent to the list query as a string; set to today in init and replaced when a
     * start date comes back.
     */
    private String dateTimeTimeStamp = "";//开始时间戳

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.start_time_tv)
    TextView start_time_tv;
    @BindView(R.id.end_time_tv)
    TextView end_time_tv;
    @BindView(R.id.train_work_type)
    TextView train_work_type;
    @BindView(R.id.work_time_tv)
    TextView work_time_tv;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.all_selection)
    CheckBox all_selection;
    @BindView(R.id.select_leader)
    TextView select_leader;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    private SeletionTimeDialog dialog;
    /**
     * 1 when the start date label was tapped, 2 for the end date; read when a date comes back to
     * decide which label and field to change.
     */
    private int selectionTimeType;//时间选择类型
    /**
     * The leader last picked for all rows, kept so reopening the picker starts with that person
     * selected.
     */
    private String leaderName;
    private String leaderId;
    private String photoPath;
    private List<SelectedMembers> leaderList = new ArrayList<>();
    /**
     * Rows from the last load, replaced wholesale by successResults and read by the submit button.
     */
    List<CopyTaskListResponse> alllists = new ArrayList<>();
    /**
     * Target date for the copy, sent on submit; set in init and replaced when an end date comes
     * back from the calendar.
     */
    long ToDateTimeStamp;

    @Override
    public GroupLeaderPresent newP() {
        return new GroupLeaderPresent();
    }

    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }

    @Override
    protected PtrFrameLayout.Mode getMode() {
        // Mode.NONE turns off pull gestures on the PtrFrameLayout, so the list changes here
        // through filter changes.
        return PtrFrameLayout.Mode.NONE;
    }

    @Override
    public ViewHolderItme<CopyTaskListResponse> initItem(int viewtype) {
        // Every row uses the same holder, whatever the view type.
        return new taskItem();
    }

    @Override
    protected void init() {
        super.init();
        actionBar.setTitleText(getString(R.string.fast_replication_task));
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);


        String string = DateUtils.getNowDateFormat("yyyy-MM-dd");
        long timeStamp = DateUtils.getTimeStamp(string, "yyyy-MM-dd");
        this.dateTimeTimeStamp = String.valueOf(timeStamp);
        start_time_tv.setText(DateUtils.formatDate(timeStamp + "", "MM-dd"));
        // getTimeInMillis divided by 1000 keeps the target date in seconds, the unit it is sent
        // in.
        ToDateTimeStamp=DateUtils.getNowCalendar(1).getTimeInMillis()/1000;
        end_time_tv.setText(DateUtils.formatDate(ToDateTimeStamp + "", "MM-dd"));

        // Both type IDs are still empty at this point, so this call returns at once; loading
        // starts after the user picks them.
        getTaskList();
        all_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click fires after the box has toggled, so isChecked is the new state, which
                // is copied onto every row.
                boolean checked = all_selection.isChecked();
                refreshDataStateAll(checked);
            }
        });
    }

    @OnClick({R.id.start_time_tv, R.id.end_time_tv, R.id.submitBtn, R.id.select_leader, R.id.train_work_type, R.id.work_time_tv})
    public void OnClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.start_time_tv:
                // Both date labels open the same calendar with request code 100; selectionTimeType
                // is what tells onActivityResult which date came back.
                selectionTimeType = 1;
                intent.setClass(activity, CalendarTimeActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.end_time_tv:
                selectionTimeType = 2;
                intent.setClass(activity, CalendarTimeActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.train_work_type:
                // Type 1 matches the check in refreshSeletionTwo; the current label text is passed
                // along with it.
                showDialog2(1, train_work_type.getText().toString());
                break;
            case R.id.work_time_tv:
                //工时安排类型
                showTaskDialog(3);
                break;
            case R.id.select_leader:
            case R.id.add_leader:
                // A fresh list is built each time, so the picker sees the one current leader
                // marked selected, or nobody when none has been picked yet.
                leaderList = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(leaderId)) {
                    SelectedMembers selectedMembers = new SelectedMembers();
                    selectedMembers.setLeaderId(leaderId);
                    selectedMembers.setSelection(true);
                    selectedMembers.setContactID(leaderId);
                    selectedMembers.setUserName(leaderName);
                    selectedMembers.setPhoto(photoPath);
                    leaderList.add(selectedMembers);
                }
                SelectUserViewActivity.startActivity(activity, 200, leaderList, "leader");
                break;

            case R.id.submitBtn:
                // Each ticked row becomes one map of its ContactID and TripCleanOrderID; for
                // example, three rows with the first and third ticked give a list of two maps.
                List<Map<String, Object>> objects = new ArrayList<>();
                for (CopyTaskListResponse response : alllists) {
                    if (response.isSeletion()) {//判断数据是否选中
                        Map<String, Object> params = new HashMap<>();
                        params.put("ContactID", response.getContactID());//主管id
                        params.put("OrderID", response.getTripCleanOrderID());//任务ID
                        objects.add(params);
                    }
                }
                // With nothing ticked no request is made; otherwise the ticked orders go out with
                // ToDateTimeStamp and the current working-hours type.
                if (objects.size() != 0) {
                    getP().CopyTripCleanOrderTask(activity, objects, ToDateTimeStamp + "", WorkingHoursTypeID);
                }
                break;
            default:
                break;

        }
    }

    /**
     * TripCleanOrderID of the row whose leader image was tapped last; onActivityResult uses it
     * under request code 300 to find that row again.
     */
    String seletionSeltId;

    //执行时间选择
    public void showTaskDialog(int type) {
        // Type 3 is the only position refreshSeletion acts on.
        OneWheelView oneWheelView = new OneWheelView(activity, type, this);
        oneWheelView.show();
    }

    private void showDialog2(int type, String content) {
        TwoWheelView twoWheelView = new TwoWheelView(activity, type, this, content);
        twoWheelView.show();
    }

    public void showTimeDialog() {
        // The time dialog is built on the first call and reused after that.
        if (dialog == null) {
            dialog = new SeletionTimeDialog(activity, this);
        }
        dialog.show();
    }

    @Override
    public void refreshSeletion(int position, OneWheelConfigPresent value) {
        // Only the working-hours wheel (type 3) is handled; its ID is a list filter, so the list
        // is reloaded.
        if (position == 3) {
            WorkingHoursTypeID = value.getID();
            work_time_tv.setText(value.getName());
            getTaskList();
        }
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_copy_task;
    }

    @Override
    public void refreshSeletionTwo(int position, OneWheelConfigPresent seletionFirsitTiem, OneWheelConfigPresent.SubListBean seletionSecondTiem, String StringContentSelection) {
        if (position == 1) {
            // A second-level choice wins. For example, picking a first-level item with no
            // second-level item leaves seletionSecondTiem null and sets TripCleanTypeID to the
            // first-level item's ID.
            if (seletionSecondTiem != null) {
                TripCleanTypeID = seletionSecondTiem.getID();
            } else {
                TripCleanTypeID = seletionFirsitTiem.getID();
            }
            train_work_type.setText(StringContentSelection);
            getTaskList();
        }

    }

    @Override
    public void refreshSeletionTime(String time) {
        long timeStamp = DateUtils.getTimeStamp(time, "yyyy年MM月dd日HH时mm分ss秒");
        // The tapped label decides which date changes; only the start date reloads the list,
        // because it is one of the query filters.
        switch (selectionTimeType) {
            case 1:
                dateTimeTimeStamp = String.valueOf(timeStamp);//开始时间戳
                start_time_tv.setText(DateUtils.formatDate(timeStamp + "", "MM-dd HH:mm"));
                getTaskList();
                break;
            case 2:
                end_time_tv.setText(DateUtils.formatDate(timeStamp + "", "MM-dd HH:mm"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the action bar's back image is handled; it closes the screen.
            case R.id.actionbar_left_img_click:
                finish();
                break;
        }
    }


    /**
     * Row holder that shows one order as a check box labelled with its voyage number, plus its
     * scheduled time and its leader's round photo.
     */
    public class taskItem extends ViewHolderItme<CopyTaskListResponse> {
        @BindView(R.id.name_check)
        CheckBox name_check;
        @BindView(R.id.time_text)
        TextView time_text;
        @BindView(R.id.select_leader)
        ImageView select_leader;


        @Override
        public int getContentViewId() {
            return R.layout.activity_copy_task_item;
        }

        @Override
        public void handleData(CopyTaskListResponse data, int postions, int position) {
            name_check.setText(data.getVoyageNumber());
            time_text.setText(DateUtils.formatDate(data.getScheduleDate(), "MM-dd HH:mm"));
            // The checked state comes from the row object, so rows redrawn after
            // notifyDataSetChanged show what the toggles stored.
            name_check.setChecked(data.isSeletion());
            name_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new state is the opposite of the stored flag, not the box's own state,
                    // and postions, the first index argument, picks the row in the adapter data.
                    refreshDataStateOne(!data.isSeletion(), postions);
                }
            });

            // With a photo path, the image loads from the user photo base URL plus that path;
            // otherwise the default icon serves as both image and placeholder.
            if (EmptyUtils.isNotEmpty(data.getPhotoPath())) {
                ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + data.getPhotoPath(), select_leader, R.drawable.default_icon);
            } else {
                ImageUtils.loadImageCircle(activity, R.drawable.default_icon, select_leader, R.drawable.default_icon);
            }
            select_leader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<SelectedMembers> selectedMembers = new ArrayList<>();
                    // The picker gets this row's current leader selected under the relevance
                    // label, or an empty list when the row has none.
                    if (EmptyUtils.isNotEmpty(data.getContactID())) {
                        SelectedMembers selected = new SelectedMembers();
                        selected.setSelection(true);
                        selected.setContactID(data.getContactID());
                        // The photo comes from this row's own leader.
                        selected.setPhoto(data.getPhotoPath());
                        selected.setUserName(CopyTaskActivity.this.getString(R.string.relevance));
                        selectedMembers.add(selected);
                    }
                    // Remembered so the result under request code 300 is applied to this order's
                    // rows only.
                    seletionSeltId = data.getTripCleanOrderID();
                    SelectUserViewActivity.startActivity(activity, 300, selectedMembers, "leader");
                }
            });
        }
    }

    public void getTaskList() {
        // All three filters must be non-empty; any empty one makes this return, so calls made
        // before all are chosen load nothing.
        if (EmptyUtils.isEmpty(TripCleanTypeID)) {
            return;
        }
        if (EmptyUtils.isEmpty(dateTimeTimeStamp)) {
            return;
        }
        if (EmptyUtils.isEmpty(WorkingHoursTypeID)) {
            return;
        }
        getP().GetDirectorTaskListByCopy(activity, TripCleanTypeID, dateTimeTimeStamp, WorkingHoursTypeID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is acted on; the calendar returns a yyyy-MM-dd string under the time
        // extra.
        if (requestCode == 100 && resultCode == 1) {
            String timeStr = data.getStringExtra("time");
            long timeStamp = DateUtils.getTimeStamp(timeStr, "yyyy-MM-dd");
            switch (selectionTimeType) {
                case 1:
                    this.dateTimeTimeStamp = String.valueOf(timeStamp);//开始时间戳
                    start_time_tv.setText(DateUtils.formatDate(timeStamp + "", "MM月dd日"));
                    getTaskList();
                    break;
                case 2:
                    end_time_tv.setText(DateUtils.formatDate(timeStamp + "", "MM月dd日"));
                    // Only the end date feeds ToDateTimeStamp, the target sent on submit; it does
                    // not reload the list.
                    ToDateTimeStamp = timeStamp;
                    break;
                default:
                    break;
            }

        }
        if (requestCode == 200 && resultCode == 1) {
            // The first picked user becomes leader of every loaded row and is kept in the leader
            // fields for the next time the picker opens; an empty list changes nothing.
            if (data != null && !data.equals("")) {
                List<SelectedMembers> list = (List<SelectedMembers>) data.getSerializableExtra("user");
                if (list.size() != 0) {
                    leaderId = list.get(0).getContactID();//主管id
                    leaderName = list.get(0).getUserName();
                    photoPath = list.get(0).getPhoto();
                    refreshDataStateAll(leaderId, photoPath);
                }
            }
        }
        if (requestCode == 300 && resultCode == 1) {
            if (data != null && !data.equals("")) {
                List<SelectedMembers> list = (List<SelectedMembers>) data.getSerializableExtra("user");
                if (list.size() != 0) {
                    // Only the first picked user is used, and only for rows whose order ID equals
                    // seletionSeltId.
                    refreshDataStateOneAdapter(list.get(0), seletionSeltId);
                }
            }
        }
    }

    /*****************************************
     * 获取数据后调用方法
     ********************************************************/
    public void successResults(List<CopyTaskListResponse> copyTaskListResponse) {
        // A new list is made on each load, so alllists holds just the latest rows before they go
        // to the adapter.
        alllists = new ArrayList<>();
        alllists.addAll(copyTaskListResponse);
        setData(alllists);
    }

    /**
     * 是否选中所有
     */
    public void refreshDataStateAll(boolean result) {
        // Writes onto the adapter's rows while submit reads alllists, so both must hold the same
        // row objects for these ticks to be sent.
        List<CopyTaskListResponse> data = mAdapter.getData();
        for (CopyTaskListResponse response : data) {
            response.setSeletion(result);
        }
        Handler handler = new Handler();
        // Handler.postAtTime takes an absolute uptime in milliseconds, so 500 has already passed
        // on a running device and the refresh runs on the next pass of the main loop.
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        }, 500);

    }

    public void refreshDataStateAll(String contactID, String photoPath) {
        // Sets the same leader ID and photo on each row, overwriting any per-row leader picked
        // before.
        List<CopyTaskListResponse> data = mAdapter.getData();
        for (CopyTaskListResponse response : data) {
            response.setContactID(contactID);
            response.setPhotoPath(photoPath);
        }
        Handler handler = new Handler();
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        }, 500);

    }

    public void refreshDataStateOne(boolean result, int postions) {
        if (!result) {
            // Unticking a row clears the select-all box; ticking does not set it again, even when
            // every row ends up ticked.
            all_selection.setChecked(false);
        }
        List<CopyTaskListResponse> data = mAdapter.getData();
        data.get(postions).setSeletion(result);
        Handler handler = new Handler();
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        }, 500);
    }

    public void refreshDataStateOneAdapter(SelectedMembers data, String TripCleanOrderID) {
        List<CopyTaskListResponse> data1 = mAdapter.getData();
        for (CopyTaskListResponse response : data1) {
            // Every row carrying that order ID is updated; other rows keep their leader.
            if (response.getTripCleanOrderID().equals(TripCleanOrderID)) {
                response.setContactID(data.getContactID());//主管id
                response.setPhotoPath(data.getPhoto());
            }
        }
        Handler handler = new Handler();
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        }, 500);

    }


}
