/*
 * Shows one trip order's task details and, depending on the user's level, lets the user pick a
 * group leader, add or edit notes, change the schedule time and save. init reads TripOrderID and
 * other extras. It then uses ConstantsUtils.UserInfo.LEVEL and the "type" extra to choose which
 * layouts are visible and which presenter request to run. succeed fills the screen from a
 * TaskTimeDetailsResponse, and saveSucceed returns to MainActivity. The leader fields, notelists
 * and membersLists are shared state: the response or the user picker (request code 100) overwrites
 * them, and the save click reads leaderId and the notes.
 */
package com.midedex.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.TaskTimeDetailsPresent;
import com.midedex.response.SelectedMembers;
import com.midedex.response.TaskNoteList;
import com.midedex.response.TaskTimeDetailsResponse;
import com.midedex.ui.InputPopupWindow;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.dialog.SeletionTimeDialog;
import com.midedex.ui.main.InputNotePopupWindow;
import com.midedex.ui.main.view.SelectUserView;
import com.midedex.ui.main.view.TaskNoteListView;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.PickerViewUtil;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.midedex.view.HorizontalTwoBottonView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides handling clicks, the activity serves as the callback for the note input popup
 * (refreshPriorityUI), the time picker (refreshSeletionTime), taps on the note list (seleItem) and
 * the note edit popup (refreshNoteUI).
 */
public class TaskTimeDetailsActivity extends BaseActivity<TaskTimeDetailsPresent> implements View.OnClickListener, InputPopupWindow.PriorityListener, SeletionTimeDialog.SeletionTimeListener, TaskNoteListView.SeleNoteItemInterface, InputNotePopupWindow.InputNoteListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.start_train)
    TextView start_train;
    @BindView(R.id.end_train)
    TextView end_train;
    @BindView(R.id.arrival_time)
    TextView arrival_time;
    @BindView(R.id.delay_time)
    TextView delay_time;
    @BindView(R.id.edit_time)
    TextView edit_time;
    @BindView(R.id.task_member_layout)
    NestedScrollView task_member_layout;
    @BindView(R.id.add_tasktime_type)
    LinearLayout add_taskTime_type;
    @BindView(R.id.tv_addTaskNote)
    TextView tv_addTaskNote;
    @BindView(R.id.start_train_layout)
    RelativeLayout start_train_layout;
    @BindView(R.id.leader_layout)
    LinearLayout leader_layout;
    @BindView(R.id.deepcleaning_layout)
    LinearLayout deepcleaning_layout;
    @BindView(R.id.group_member_layout)
    LinearLayout group_member_layout;
    @BindView(R.id.remove_user)
    ImageView remove_user;
    @BindView(R.id.add_user)
    ImageView add_user;
    @BindView(R.id.user_avatar_layout)
    LinearLayout user_avatar_layout;
    @BindView(R.id.user_avatar)
    ImageView user_avatar;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.wandian_layout)
    LinearLayout wandian_layout;
    @BindView(R.id.task_note_layout)
    NestedScrollView task_note_layout;
    /**
     * Created only in succeed and null until then, so onActivityResult guards it in the leader
     * branch.
     */
    SelectUserView selectUserView;
    String[] members;
    /**
     * Rebuilt on every add/remove click to hold the leader that the picker should show as already
     * selected.
     */
    List<SelectedMembers> selectUserList = new ArrayList<>();
    /**
     * Read from the extras only in the level 300/400 path and the level 500 fallback path;
     * otherwise it stays 0.
     */
    private int TaskState;
    public  TaskNoteListView taskNoteListView;
    /**
     * The same list instance is handed to taskNoteListView in init, so notes appended here show
     * once setData is called. succeed may replace it, and the save click reads it.
     */
    public List<TaskNoteList> notelists= new ArrayList<>();
    private String Allocate;
    /**
     * Read from the extras in the same paths as TaskState; succeed uses it to choose between the
     * route layout (0) and the deep-clean layout.
     */
    private int IsDeepClean;
    /**
     * Identifies the order in every request made from init and in the save request.
     */
    private String TripOrderID;
    String[] Notes;
    /**
     * Filled from the "datetime" extra for types 1 and 2, but the save click overwrites it with
     * arrivalTime before sending.
     */
    private String dateTime;
    public List<TaskNoteList> getNotelists() {
        return notelists;
    }

    public void setNotelists(List<TaskNoteList> notelists) {
        this.notelists = notelists;
    }

    public int getTaskState() {
        return TaskState;
    }

    public void setTaskState(int taskState) {
        TaskState = taskState;
    }

    public String getAllocate() {
        return Allocate;
    }

    public void setAllocate(String allocate) {
        Allocate = allocate;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getScheduleDate() {
        return ScheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        ScheduleDate = scheduleDate;
    }

    String OrderID;
    String ScheduleDate;
    String VoyageNumber;
    /**
     * Starts as the logged-in user's contact ID. succeed replaces it with the response's leader,
     * and onActivityResult replaces it with the picked leader. The save click refuses to send when
     * it is null or empty.
     */
    private String leaderId;
    private String leaderUserName;
    private String leaderPhoto;
    String type;
    /**
     * Raw arrival date string from the last succeed call; null until one arrives.
     */
    private String arrivalTime;
    public List<SelectedMembers> membersLists=new ArrayList<>();

    public int getIsDeepClean() {
        return IsDeepClean;
    }

    public void setIsDeepClean(int isDeepClean) {
        IsDeepClean = isDeepClean;
    }

    public String getTripOrderID() {
        return TripOrderID;
    }

    public void setTripOrderID(String tripOrderID) {
        TripOrderID = tripOrderID;
    }

    @Override
    protected void init() {
        actionBar.setTitleText(R.string.details);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        // The launching intent must carry extras; without them aBundle is null and the next
        // getString throws.
        Bundle aBundle = getIntent().getExtras();
        TripOrderID = aBundle.getString("TripOrderID");
        VoyageNumber = aBundle.getString("VoyageNumber");
        // Overwrites the resource title set above with the voyage number passed in.
        actionBar.setTitleText(VoyageNumber);
        tv_addTaskNote.setOnClickListener(this);
        remove_user.setOnClickListener(this);
        add_user.setOnClickListener(this);
        leaderId = UserInfoManager.getInstance().getContactID();
        leaderUserName = UserInfoManager.getInstance().getUserName();
        leaderPhoto = UserInfoManager.getInstance().getPhotoPath();
        taskNoteListView = new TaskNoteListView(activity,notelists,this);
        task_note_layout.addView(taskNoteListView.view);
        HorizontalTwoBottonView view = new HorizontalTwoBottonView(this, this, "保存任务", "开始任务");
        add_taskTime_type.addView(view.view);
        edit_time.setOnClickListener(this);

        // Levels 300 and 400 take the same path as level 500's fallback: load the task detail
        // using the deep-clean flag. Any other level gets only the common setup and sends no
        // request.
        if (ConstantsUtils.UserInfo.LEVEL == 300 || ConstantsUtils.UserInfo.LEVEL == 400) {
            TaskState = aBundle.getInt("TaskState", 0);
            IsDeepClean = aBundle.getInt("IsDeepClean", 0);
            Allocate = aBundle.getString("Allocate");
            leader_layout.setVisibility(View.GONE);
            wandian_layout.setVisibility(View.VISIBLE);
            getP().getGetTaskDetail(IsDeepClean, TripOrderID);
        } else if (ConstantsUtils.UserInfo.LEVEL == 500) {
            type = aBundle.getString("type");
            // Type "1" adds a send button, shows the leader block and hides the route and bottom
            // buttons, then loads the deep-clean detail by trip ID.
            if (type != null && !type.equals("") && type.equals("1")) {
                actionBar.addRightTextView(R.string.send);
                actionBar.setRightTextListener(this);
                wandian_layout.setVisibility(View.GONE);
                leader_layout.setVisibility(View.VISIBLE);
                start_train_layout.setVisibility(View.GONE);
                add_taskTime_type.setVisibility(View.GONE);
                dateTime = aBundle.getString("datetime");
                getP().postCleanDeepTaskDetailByBossTripID(TripOrderID+"");
            } else if (type != null && !type.equals("") && type.equals("2")) {
                actionBar.addRightTextView(R.string.save);
                // Both right-text listeners lead to the save case in onClick.
                actionBar.setRightTextListener(this);
                actionBar.setRightText2Listener(this);
                wandian_layout.setVisibility(View.GONE);
                group_member_layout.setVisibility(View.GONE);
                leader_layout.setVisibility(View.VISIBLE);
                start_train_layout.setVisibility(View.GONE);
                add_taskTime_type.setVisibility(View.GONE);
                dateTime = aBundle.getString("datetime");
                getP().getDeepClean(TripOrderID);
            } else {
                TaskState = aBundle.getInt("TaskState", 0);
                IsDeepClean = aBundle.getInt("IsDeepClean", 0);
                Allocate = aBundle.getString("Allocate");
                leader_layout.setVisibility(View.GONE);
                wandian_layout.setVisibility(View.VISIBLE);
                group_member_layout.setVisibility(View.VISIBLE);
                leader_layout.setVisibility(View.VISIBLE);
                getP().getGetTaskDetail(IsDeepClean, TripOrderID);

            }


        }

    }

    @Override
    public TaskTimeDetailsPresent newP() {
        return new TaskTimeDetailsPresent();
    }

    @Override
    protected TaskTimeDetailsPresent getP() {
        return super.getP();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_task_time_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_time:
                // Picker result comes back through refreshSeletionTime.
                PickerViewUtil.getTimePickerView(activity, this);
                break;
            case R.id.left_btn:
                finish();
                break;
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.tv_addTaskNote:
                // The entered text comes back through refreshPriorityUI.
                new InputPopupWindow(activity, this).show();
                break;
            // Add and remove both open the same single-leader picker, preloaded with the current
            // leader; the result arrives in onActivityResult with request code 100.
            case R.id.add_user:
            case R.id.remove_user:
                Bundle bundle=new Bundle();
                bundle.putBoolean("isAdd",false);
                bundle.putBoolean("isSelection",true);
                bundle.putString("type","leader");
                bundle.putString("leaderId",leaderId);
                selectUserList = new ArrayList<>();
                SelectedMembers leaders=new SelectedMembers();
                leaders.setUserName(leaderUserName);
                leaders.setContactID(leaderId);
                leaders.setPhoto(leaderPhoto);
                selectUserList.add(leaders);
                // At level 500, when the current leader is the user themselves, the preloaded list
                // is emptied, so the picker opens with nothing selected.
                if(ConstantsUtils.UserInfo.LEVEL==500){
                    if(leaderId.equals(UserInfoManager.getInstance().getContactID())){//判断组长里面是否有本人
                        selectUserList = new ArrayList<>();
                    }
                }

                bundle.putSerializable("users",(Serializable) selectUserList);
                Intent intent2 = new Intent();
                intent2.setClass(this, SelectUserViewActivity.class);
                intent2.putExtras(bundle);
                startActivityForResult(intent2,100);

                break;
            case R.id.right_btn:
                finish();
                break;
            case R.id.actionbar_right_text_click://保存
            case R.id.actionbar_right_text_click2://保存
                      // Each note becomes a one-entry map under the key "text", keeping the
                      // notelists order.
                      List<Map<String, String>> list = new ArrayList<>();
                      List<TaskNoteList> notes = getNotelists();
                      for (TaskNoteList t:notes){
                          Map<String, String> map = new HashMap<>();
                          map.put("text", t.getNoteText());
                          list.add(map);
                      }
                      // Checked after the notes are converted, but before anything is sent; an
                      // empty leader shows a toast and sends nothing.
                      if (leaderId == null || leaderId.equals("")) {
                          ToastUtils.toastShort("组长不能为空");
                          return;
                      }
                      // The save therefore sends the arrival date from the last succeed; if no
                      // response has arrived yet, it sends null.
                      dateTime = arrivalTime;

                getP().SaveCleanDeepTaskByBoss(TripOrderID, leaderId, list, "1", dateTime);
                break;
        }
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void succeed(TaskTimeDetailsResponse taskTimeDetailsResponse) {
        // With IsDeepClean 0 the route block is shown; any other value shows the deep-clean block
        // instead.
        if(IsDeepClean==0){
            start_train_layout.setVisibility(View.VISIBLE);
            deepcleaning_layout.setVisibility(View.GONE);
        }else{
            start_train_layout.setVisibility(View.GONE);
            deepcleaning_layout.setVisibility(View.VISIBLE);
        }
        setOrderID(taskTimeDetailsResponse.getOrderID());
        start_train.setText(taskTimeDetailsResponse.getFromCityName());
        end_train.setText(taskTimeDetailsResponse.getToCityName());
        arrival_time.setText(DateUtils.formatDate(taskTimeDetailsResponse.getArrivalDate(), "MM-dd HH:mm"));
        // Kept raw, unlike the formatted text above, because the save click sends it as is.
        arrivalTime = taskTimeDetailsResponse.getArrivalDate();
        delay_time.setText(DateUtils.formatDate(taskTimeDetailsResponse.getScheduleDate(), "MM-dd HH:mm"));
        setScheduleDate(taskTimeDetailsResponse.getScheduleDate());
        // A null or empty note list in the response leaves the current notes in place, including
        // any added locally.
        if(taskTimeDetailsResponse.getTaskNoteList()!=null&&taskTimeDetailsResponse.getTaskNoteList().size()!=0){
            notelists = taskTimeDetailsResponse.getTaskNoteList();
            taskNoteListView.setData(notelists);
        }
        // Likewise, an empty member list keeps the previous membersLists.
        if(taskTimeDetailsResponse.getSelectedMembers()!=null&& taskTimeDetailsResponse.getSelectedMembers().size()!=0){
            membersLists =taskTimeDetailsResponse.getSelectedMembers();

        }
        // When the response names a leader, the add button is hidden, the avatar block is shown
        // and the local leader fields are taken from the response.
        if(taskTimeDetailsResponse.getLeaderUserName()!=null&&!taskTimeDetailsResponse.getLeaderUserName().equals("")||!taskTimeDetailsResponse.getLeaderPhoto().equals("")){
            add_user.setVisibility(View.GONE);
            user_avatar_layout.setVisibility(View.VISIBLE);
            user_name.setText(taskTimeDetailsResponse.getLeaderUserName());
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl+ taskTimeDetailsResponse.getLeaderPhoto(), user_avatar, R.drawable.default_icon);
            // Prefers getGroupLeaderID and falls back to getGroupleaderID when the first is null
            // or empty.
            leaderId=taskTimeDetailsResponse.getGroupLeaderID();
            if (leaderId==null||leaderId.equals("")){
                leaderId=taskTimeDetailsResponse.getGroupleaderID();
            }
            leaderPhoto=taskTimeDetailsResponse.getLeaderPhoto();
            leaderUserName=taskTimeDetailsResponse.getLeaderUserName();


        }
        // Clearing first keeps repeated succeed calls from stacking member views.
        task_member_layout.removeAllViews();
        selectUserView = new SelectUserView(leaderId ,this, new ArrayList<>(), false,true,4);
        task_member_layout.addView(selectUserView.view);
        // The view is built with an empty list and then filled, so the same setData path serves
        // here and in onActivityResult.
        selectUserView.setData(membersLists,leaderId);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started in onClick with result code 1 are handled; any
        // other result leaves the state unchanged.
        if (requestCode == 100 && resultCode == 1) {
            String type = data.getStringExtra("type");
            List<SelectedMembers>users= (List<SelectedMembers>) data.getSerializableExtra("user");
            if(type.equals("leader")){
                // A leader result is applied only when exactly one user comes back; an empty or
                // larger list is ignored.
                if(users.size()==1){
                    SelectedMembers leader=users.get(0);
                    leaderId=leader.getContactID();
                    leaderUserName=leader.getUserName();
                    leaderPhoto=leader.getPhoto();
                    user_name.setText(leader.getUserName());
                    ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl+ leaderPhoto, user_avatar, R.drawable.default_icon);
                    // Changing the leader empties the member list, and the view redraws with the
                    // new leader ID.
                    membersLists=new ArrayList<>();
                    if (selectUserView != null) {
                        selectUserView.setData(membersLists,leaderId);
                    }
                }
            }else{
               membersLists=new ArrayList<>();
                if(membersLists.size()!=0){
                    membersLists.get(0).setLeaderId(leaderId);
                }
                // For a non-leader result, the returned users replace the previous members
                // outright.
                membersLists.addAll(users);
                selectUserView.setData(membersLists,leaderId);
            }
        }
    }

    @Override
    public void refreshPriorityUI(String priority) {
        // Null or empty input adds nothing; otherwise the note goes to the end and the whole list
        // is redrawn.
        if(priority!=null&&!priority.equals("")){
            TaskNoteList note=new TaskNoteList();
            note.setNoteText(priority);
            // Notes created here carry the ID "-1", unlike notes loaded from a response.
            note.setTaskNoteID("-1");
            notelists.add(note);
            taskNoteListView.setData(notelists);
        }

    }

    @Override
    public void refreshSeletionTime(String time) {
        // The local dateTime hides the field of the same name. The picked text is parsed into a
        // timestamp, stored as its decimal string in ScheduleDate, and shown again as MM-dd HH:mm.
        long dateTime = DateUtils.getTimeStamp(time, "yyyy年MM月dd日HH时mm分ss秒");
        setScheduleDate(String.valueOf(dateTime));
        delay_time.setText(DateUtils.formatDate(String.valueOf(dateTime), "MM-dd HH:mm"));
    }

    public void saveSucceed() {
        ToastUtils.toastShort("保存成功");
        // Starting from the application context rather than an activity is why
        // FLAG_ACTIVITY_NEW_TASK is added; this screen itself is not finished here.
        Intent intent = new Intent(MideDexApplication.getInstance(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MideDexApplication.getInstance().startActivity(intent);

    }
    @Override
    public void seleItem(TaskNoteList note, int position) {
        // Tapping a note opens it for editing; the edited note comes back through refreshNoteUI.
        new InputNotePopupWindow(note,activity, this).show();
    }

    @Override
    public void refreshNoteUI(TaskNoteList noteList) {
        // Only the note view is refreshed; notelists is not touched here.
        taskNoteListView.refreshData(noteList);
    }

}
