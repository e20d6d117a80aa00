/*
 * Screen that creates a new memo or edits an existing one, chosen by the ID passed to invoke. ID 0
 * builds a blank model locally, while any other ID asks HomeMemoPresenter for details, and the
 * presenter later calls back getDataSuccess. Once a model exists, initUi fills the form and then
 * attaches the listeners. From then on, text edits, the all-day switch, the priority group, the
 * time picker, the reminder sheet and the performer-picker results all write into the shared
 * mMemoItemModel. uplodMemoData flattens that model into request parameters, and the presenter's
 * success callbacks for saving or deleting close the screen.
 */
package com.midedex.ui.main.activity.Memo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.base.OnDialogListener;
import com.midedex.dialog.ActionSheetDialog;
import com.midedex.entity.MemoDetailsModel;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.Memo.HomeMemoPresenter;
import com.midedex.ui.R;
import com.midedex.ui.dialog.SeletionTimeDialog;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.utils.DateUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.PickerViewUtil;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：添加备忘录界面
 */

public class MemoAddActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, SeletionTimeDialog.SeletionTimeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set to 1 by a tap on the start time and 2 by a tap on the end time; refreshSeletionTime
     * reads it to decide which timestamp the picked time replaces, and ignores any other value.
     */
    private int timeStat;//时间选择对应的位置

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.ed_memo_title)
    EditText edMemoTitle;//添加备忘录标题
    @BindView(R.id.sw_all_day)
    Switch swAllDay;//全天
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;//开始时间
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;//结束时间
    @BindView(R.id.rb_priority_1)
    RadioButton rbPriority1;//常规
    @BindView(R.id.rb_priority_2)
    RadioButton rbPriority2;//重要
    @BindView(R.id.rb_priority_3)
    RadioButton rbPriority3;//非常重要
    @BindView(R.id.tv_ahead_time)
    TextView tvAheadTime;//提前时间
    @BindView(R.id.ed_memo_remark)
    EditText edMemoRemark;//任务描述
    @BindView(R.id.tv_add_staff)
    TextView tvAddStaff;//添加员工
    @BindView(R.id.iv_staff_01)
    ImageView ivStaff01;
    @BindView(R.id.iv_staff_02)
    ImageView ivStaff02;
    @BindView(R.id.iv_staff_03)
    ImageView ivStaff03;
    @BindView(R.id.iv_staff_04)
    ImageView ivStaff04;
    @BindView(R.id.iv_staff_05)
    ImageView ivStaff05;
    @BindView(R.id.iv_staff_06)
    ImageView ivStaff06;
    @BindView(R.id.iv_staff_07)
    ImageView ivStaff07;
    /**
     * Filled in init from the seven bound avatar views, so setStaffUi shows at most seven photos
     * and uses this length as the threshold for the "more" label.
     */
    private ImageView[] ivStaffPhoto;
    @BindView(R.id.tv_staff_more)
    TextView tvStaffMore;
    @BindView(R.id.rl_staff_list)
    RelativeLayout rlStaffList;
    @BindView(R.id.tv_add_department)
    TextView tvAddDepartment;//添加执行部门
    @BindView(R.id.tv_department_list)
    TextView tvDepartmentList;//部门列表
    @BindView(R.id.tv_add_position)
    TextView tvAddPosition;//添加执行职位
    @BindView(R.id.tv_position_list)
    TextView tvPositionList;//职位列表
    @BindView(R.id.tv_ok)
    TextView tvOk;//确认添加
    @BindView(R.id.tv_delete)
    TextView tvDelete;//删除按钮
    @BindView(R.id.tv_test)
    TextView tvTest;//测试按钮
    @BindView(R.id.ll_staff)
    LinearLayout llStaff;
    @BindView(R.id.rg_priority)
    RadioGroup rgPriority;
    /**
     * Created on the first delete tap and reused afterwards; its listener is replaced on every
     * showDeleatDialog call.
     */
    private SystemIOSDialog dialog;//删除备忘录弹出框

    /**
     * Labels for the reminder sheet, parallel index for index with the flag arrays below: allday
     * has six entries matching alldayflage, noAllday eleven matching noAlldayflage.
     */
    private String[] allday;
    private String[] noAllday;
    /**
     * Reminder offsets in minutes before the start, in the same order as the labels: -1 is none, 0
     * is on time or same day, 1440 one day, 2880 two days, 4320 three days and 10080 one week (7 ×
     * 1440). The non-all-day list also offers 5 to 120 minutes.
     */
    private int[] alldayflage = {-1, 0, 1440, 2880, 4320, 10080};
    private int[] noAlldayflage = {-1, 0, 5, 10, 15, 30, 60, 120, 1440, 2880, 10080};

    /**
     * Taken from the launching intent: -1 means the extra was missing, 0 means a new memo, and any
     * other value is loaded from the server.
     */
    private int mCRMCalendarID;
    /**
     * Single source of truth for the form; every listener writes here, and uplodMemoData reads
     * only from here, never from the views.
     */
    private MemoDetailsModel mMemoItemModel;//备忘录数据


    /**
     * Pass 0 to open an empty form for a new memo, or an existing memo ID to load and edit it.
     */
    public static void invoke(Activity activity, int CRMCalendarID) {
        Intent intent = new Intent(activity, MemoAddActivity.class);
        intent.putExtra("CRMCalendarID", CRMCalendarID);
        activity.startActivity(intent);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_memo_add;
    }

    @Override
    public BasePresent newP() {
        return new HomeMemoPresenter();
    }

    /**
     * Narrows the base presenter to HomeMemoPresenter so the memo-specific requests can be called
     * without casts elsewhere.
     */
    @Override
    protected HomeMemoPresenter getP() {
        return (HomeMemoPresenter) super.getP();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; any view access before this point would find null fields.
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {

        // Built here rather than in field initializers because getString needs the Activity's
        // resources, which are not available while fields are being initialized.
        allday = new String[]{getString(R.string.nothing), getString(R.string.same_day), getString(R.string.one_days_ago), getString(R.string.two_days_ago), getString(R.string.three_days_ago), getString(R.string.week_ago)};
        noAllday = new String[]{getString(R.string.nothing), getString(R.string.punctuality), getString(R.string.five_minutes_ago), getString(R.string.ten_minutes_ago), getString(R.string.fifteen_minutes_ago), getString(R.string.thirty_minutes_ago), getString(R.string.one_hours_ago), getString(R.string.two_hours_ago), getString(R.string.twenty_four_hours_ago), getString(R.string.two_days_ago2), getString(R.string.week_ago2)};
        ivStaffPhoto = new ImageView[]{ivStaff01, ivStaff02, ivStaff03, ivStaff04, ivStaff05, ivStaff06, ivStaff07};

        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setTitleText(R.string.add_to_do);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The default of -1 is what the check below treats as a missing ID.
        mCRMCalendarID = getIntent().getIntExtra("CRMCalendarID", -1);
        // With no usable ID the method stops after the toast, so no model is created and no
        // listeners are attached.
        if (mCRMCalendarID == -1) {
            ToastUtils.toastShort(getString(R.string.data_acquisition_failure));
            return;
        }
        // New memo: fill every field the form and upload read, so nothing downstream meets a null
        // value.
        if (mCRMCalendarID == 0) {
            /**
             * 添加新的待办事项时初始化mMemoItemModel中需要设置为初始值
             */
            mMemoItemModel = new MemoDetailsModel();
            mMemoItemModel.setTitle("");
            mMemoItemModel.setRemarks("");
            mMemoItemModel.setAllDay(false);
            // Start and end both begin at the current time; formatting with a minute-precision
            // pattern and parsing it back drops the seconds.
            mMemoItemModel.setStartDateTime((int) DateUtils.getTimeStamp(DateUtils.formatDate("" + DateUtils.getNowData(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm"));
            mMemoItemModel.setEndDateTime((int) DateUtils.getTimeStamp(DateUtils.formatDate("" + DateUtils.getNowData(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm"));
            // A default of 5 minutes matches the "five minutes ago" entry of the non-all-day list,
            // which applies because allDay was just set to false.
            mMemoItemModel.setRemindMinute(5);
            // "1" is the regular priority, and initUi turns it into a check on the first radio
            // button.
            mMemoItemModel.setColor("1");
            // Empty lists, not null, so setStaffUi, setbumenUi, setzhiweiUi and the upload loops
            // can iterate them directly.
            mMemoItemModel.setUserList(new ArrayList<MemoDetailsModel.UserListBean>());
            mMemoItemModel.setContactTypeList(new ArrayList<MemoDetailsModel.ContactTypeListBean>());
            mMemoItemModel.setDepartmentList(new ArrayList<MemoDetailsModel.DepartmentListBean>());
            // ID 0 is also what showDeleatDialog checks to decide that nothing exists on the
            // server yet.
            mMemoItemModel.setCRMCalendarID(0);
            tvDelete.setVisibility(View.GONE);
            initUi();
        } else {
            // The form is populated asynchronously: initUi runs only when the presenter calls
            // getDataSuccess.
            getData();
        }
    }

    /**
     * Called from initUi after the views already show the model, so the initial setText and
     * setChecked calls on the text fields and switch do not fire these callbacks.
     */
    private void initListener() {
        tvDelete.setOnClickListener(this);
        swAllDay.setOnCheckedChangeListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        rgPriority.setOnCheckedChangeListener(this);
        tvAheadTime.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvAddDepartment.setOnClickListener(this);
        tvAddPosition.setOnClickListener(this);
        tvAddStaff.setOnClickListener(this);
        // Both watchers write into mMemoItemModel, so the model must be non-null before any text
        // change. initUi attaches them only after its setText calls.
        edMemoTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is copied into the model, so the upload does not need to read the
                // EditText.
                mMemoItemModel.setTitle(edMemoTitle.getText().toString());
            }
        });
        edMemoRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMemoItemModel.setRemarks(edMemoRemark.getText().toString());
            }
        });
    }

    /**
     * Requests the memo with this ID on behalf of the logged-in user; the result comes back
     * through getDataSuccess.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("CRMCalendarID", mCRMCalendarID);
        params.put("UserID", UserInfoManager.getInstance().getUserId());  //登录用户ID（执行操作的用户ID）
        getP().getMemoDetails(MemoAddActivity.this, params);
    }

    /**
     * Only the first returned item is used. An empty list leaves the model null, so the form stays
     * unfilled and no listeners are attached.
     */
    public void getDataSuccess(ArrayList<MemoDetailsModel> models) {
        if (models.size() == 0) {
            ToastUtils.toastShort(getString(R.string.no_data_was_queried));
            return;
        }
        mMemoItemModel = models.get(0);
        initUi();
    }

    public void getDataFeiled() {

    }

    /**
     * Order matters: text and switch first, then listeners, then the time and reminder labels,
     * which depend on the switch, then priority and the three performer lists.
     */
    private void initUi() {
        if (mMemoItemModel == null) {
            ToastUtils.toastShort(getString(R.string.interface_initialization_failed_please_try_again_later));
            return;
        }
        edMemoTitle.setText(mMemoItemModel.getTitle());
        edMemoRemark.setText(mMemoItemModel.getRemarks());
        // The switch is set before the listeners are attached, so onCheckedChanged does not run
        // and the loaded times and reminder are kept. The switch must be set first, because
        // settime and setaheadtime read swAllDay.
        if (mMemoItemModel.isAllDay()) {
            swAllDay.setChecked(true);
        } else {
            swAllDay.setChecked(false);
        }
        initListener();
        settime();
        setaheadtime();
        // The group listener is already attached at this point, so checking a button writes its
        // value back into the model. An unrecognized color falls to the default case and ends up
        // stored as "1" whenever the check actually changes.
        switch (mMemoItemModel.getColor()) {
            case "1":
                rbPriority1.setChecked(true);
                break;
            case "2":
                rbPriority2.setChecked(true);
                break;
            case "3":
                rbPriority3.setChecked(true);
                break;
            default:
                rbPriority1.setChecked(true);
                break;
        }
        setStaffUi();
        setbumenUi();
        setzhiweiUi();
    }

    /**
     * Joins the position names with commas and no trailing comma, so [A, B, C] becomes "A,B,C"
     * after the position label; an empty list hides the view.
     */
    private void setzhiweiUi() {
        List<MemoDetailsModel.ContactTypeListBean> list = mMemoItemModel.getContactTypeList();
        String name = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                name += list.get(i).getContactTypeName();
            } else {
                name += list.get(i).getContactTypeName() + ",";
            }
        }
        if (list.size() != 0) {
            tvPositionList.setVisibility(View.VISIBLE);
            tvPositionList.setText(getString(R.string.post) + name);
        } else {
            tvPositionList.setVisibility(View.GONE);
        }
    }

    /**
     * Same joining as setzhiweiUi, applied to department names with the department label; an empty
     * list hides the view.
     */
    private void setbumenUi() {
        List<MemoDetailsModel.DepartmentListBean> list = mMemoItemModel.getDepartmentList();
        String name = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                name += list.get(i).getDepartmentName();
            } else {
                name += list.get(i).getDepartmentName() + ",";
            }
        }
        if (list.size() != 0) {
            tvDepartmentList.setVisibility(View.VISIBLE);
            tvDepartmentList.setText(getString(R.string.department) + name);
        } else {
            tvDepartmentList.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one avatar per user up to seven. For example, 3 users show the first three images and
     * hide the rest, while 9 users show all seven plus the "more" label. With 0 users the whole
     * staff row is hidden.
     */
    private void setStaffUi() {
        for (int i = 0; i < ivStaffPhoto.length; i++) {
            if (mMemoItemModel.getUserList().size() - 1 >= i) {
                ivStaffPhoto[i].setVisibility(View.VISIBLE);
                // The photo URL is the fixed base path followed by the user's photo value, with
                // the default icon as the placeholder.
                ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + mMemoItemModel.getUserList().get(i).getPhoto(), ivStaffPhoto[i], R.drawable.default_icon);
            } else {
                ivStaffPhoto[i].setVisibility(View.GONE);
            }
        }
        if (mMemoItemModel.getUserList().size() > ivStaffPhoto.length) {
            tvStaffMore.setVisibility(View.VISIBLE);
        } else {
            tvStaffMore.setVisibility(View.GONE);
        }
        if (mMemoItemModel.getUserList().size() == 0) {
            llStaff.setVisibility(View.GONE);
        } else {
            llStaff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the stored minute offset into the label shown on the form. Offsets 0, 1440, 2880 and
     * 10080 exist in both lists with different wording, so the switch state selects the label.
     * Values not listed fall back to "nothing" on screen, but the model keeps the value.
     * showAheadTime preselects a sheet entry by this text, so these labels must be the same
     * strings the arrays hold.
     */
    private void setaheadtime() {
        String time;
        switch (mMemoItemModel.getRemindMinute()) {
            case -1:
                time = getString(R.string.nothing);
                break;
            case 0:
                if (swAllDay.isChecked()) {
                    time = getString(R.string.same_day);
                } else {
                    time = getString(R.string.punctuality);
                }
                break;
            case 5:
                time = getString(R.string.five_minutes_ago);
                break;
            case 10:
                time = getString(R.string.ten_minutes_ago);
                break;
            case 15:
                time = getString(R.string.fifteen_minutes_ago);
                break;
            case 30:
                time = getString(R.string.thirty_minutes_ago);
                break;
            case 60:
                time = getString(R.string.one_hours_ago);
                break;
            case 120:
                time = getString(R.string.two_hours_ago);
                break;
            case 1440:
                if (swAllDay.isChecked()) {
                    time = getString(R.string.one_days_ago);
                } else {
                    time = getString(R.string.twenty_four_hours_ago);
                }
                break;
            case 2880:
                if (swAllDay.isChecked()) {
                    time = getString(R.string.two_days_ago);
                } else {
                    time = getString(R.string.two_days_ago2);
                }
                break;
            case 4320:
                time = getString(R.string.three_days_ago);
                break;
            case 10080:
                if (swAllDay.isChecked()) {
                    time = getString(R.string.week_ago);
                } else {
                    time = getString(R.string.week_ago2);
                }
                break;
            default:
                time = getString(R.string.nothing);
                break;
        }
        tvAheadTime.setText(time);
    }

    /**
     * All-day memos show dates only; timed memos show date and minute.
     */
    private void settime() {
        if (swAllDay.isChecked()) {
            tvStartTime.setText(DateUtils.formatDate("" + mMemoItemModel.getStartDateTime(), "yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.formatDate("" + mMemoItemModel.getEndDateTime(), "yyyy-MM-dd"));
        } else {
            tvStartTime.setText(DateUtils.formatDate("" + mMemoItemModel.getStartDateTime(), "yyyy-MM-dd HH:mm"));
            tvEndTime.setText(DateUtils.formatDate("" + mMemoItemModel.getEndDateTime(), "yyyy-MM-dd HH:mm"));
        }
    }

    /**
     * Only the all-day switch is handled. Turning it on moves the start to 00:00 and the end to
     * 23:59 of their own days, for example a 14:30 start becomes 00:00 of that date. Turning it
     * off only re-trims both times to the minute.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_all_day://全天
                mMemoItemModel.setAllDay(isChecked);
                if (mMemoItemModel.isAllDay()) {
                    mMemoItemModel.setStartDateTime((int) DateUtils.getTimeStamp(DateUtils.formatDate("" + mMemoItemModel.getStartDateTime(), "yyyy-MM-dd") + " 00:00", "yyyy-MM-dd HH:mm"));
                    mMemoItemModel.setEndDateTime((int) DateUtils.getTimeStamp(DateUtils.formatDate("" + mMemoItemModel.getEndDateTime(), "yyyy-MM-dd") + " 23:59", "yyyy-MM-dd HH:mm"));
                } else {
                    mMemoItemModel.setStartDateTime((int) DateUtils.getTimeStamp(DateUtils.formatDate("" + mMemoItemModel.getStartDateTime(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm"));
                    mMemoItemModel.setEndDateTime((int) DateUtils.getTimeStamp(DateUtils.formatDate("" + mMemoItemModel.getEndDateTime(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm"));
                }
                settime();
                // The reminder is reset to 0 because the two modes offer different offsets: 5
                // minutes has no all-day entry, and 4320 has no timed entry.
                mMemoItemModel.setRemindMinute(0);
                setaheadtime();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                showDeleatDialog();
                break;
            case R.id.tv_ok:
                // An end before the start is rejected, while equal times are accepted.
                if (mMemoItemModel.getEndDateTime() < mMemoItemModel.getStartDateTime()) {
                    ToastUtils.toastShort(getString(R.string.the_start_time_cannot_be_longer_than_the_end_time));
                    return;
                }
                uplodMemoData();
                break;
            case R.id.tv_add_staff:
                // Request codes 1001, 1002 and 1003 are matched in onActivityResult; the current
                // list is passed so the picker opens with the existing selection.
                MenoAddPerformerActivity.invokeUserListBean(this, 1001, 1, mMemoItemModel.getUserList());
                break;
            case R.id.tv_add_department:
                MenoAddPerformerActivity.invokeDepartmentListBean(this, 1002, 2, mMemoItemModel.getDepartmentList());
                break;
            case R.id.tv_add_position:
                MenoAddPerformerActivity.invokeContactTypeListBean(this, 1003, 3, mMemoItemModel.getContactTypeList());

                break;
            case R.id.tv_start_time:
                timeStat = 1;
                // The picker opens at the stored timestamp and reports back through
                // refreshSeletionTime.
                PickerViewUtil.getTimePickerView(activity, this, mMemoItemModel.getStartDateTime());

                break;
            case R.id.tv_end_time:
                timeStat = 2;
                PickerViewUtil.getTimePickerView(activity, this, mMemoItemModel.getEndDateTime());
                break;
            case R.id.tv_ahead_time:
                // The label and offset arrays are chosen by mode so the sheet offers only offsets
                // that fit the switch state.
                if (swAllDay.isChecked()) {
                    showAheadTime(allday, alldayflage, tvAheadTime.getText().toString());
                } else {
                    showAheadTime(noAllday, noAlldayflage, tvAheadTime.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by create and edit: the server receives ID 0 for a new memo and the loaded ID
     * otherwise.
     */
    private void uplodMemoData() {
        int CRMCalendarID = mMemoItemModel.getCRMCalendarID();
        if (CRMCalendarID == -1) {
            ToastUtils.toastShort(getString(R.string.data_fetch_failed_please_try_again_later));
            return;
        }
        String Title = mMemoItemModel.getTitle();
        // An empty title stops the upload with a toast.
        if (Title.isEmpty()) {
            ToastUtils.toastShort(getString(R.string.please_enter_a_title_and_try_again));
            return;
        }
        String Remarks = mMemoItemModel.getRemarks();
        if (Title.isEmpty()) {
            ToastUtils.toastShort(getString(R.string.please_enter_a_title_and_try_again));
            return;
        }


        // Each selected user, department and position becomes a small map with its ID and ReadOnly
        // as 1 or 0, since the request carries plain values rather than the bean objects.
        List<MemoDetailsModel.UserListBean> UserList = mMemoItemModel.getUserList();
        List<Map<String, Object>> UserListNow = new ArrayList<>();
        for (int i = 0; i < UserList.size(); i++) {
            Map<String, Object> map = new HashMap<>();

            map.put("UserID", UserList.get(i).getUserID());//相关用户ID
            map.put("ReadOnly", UserList.get(i).isReadOnly() ? 1 : 0);
            UserListNow.add(map);
        }

        List<MemoDetailsModel.ContactTypeListBean> ContactTypeList = mMemoItemModel.getContactTypeList();
        List<Map<String, Object>> ContactTypeListNew = new ArrayList<>();
        for (int i = 0; i < ContactTypeList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("ContactTypeID", ContactTypeList.get(i).getContactTypeID());//ContactType：职位ID
            map.put("ReadOnly", ContactTypeList.get(i).isReadOnly() ? 1 : 0);
            ContactTypeListNew.add(map);
        }

        List<MemoDetailsModel.DepartmentListBean> DepartmentList = mMemoItemModel.getDepartmentList();
        List<Map<String, Object>> DepartmentListNew = new ArrayList<>();
        for (int i = 0; i < DepartmentList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("DepartmentID", DepartmentList.get(i).getDepartmentID());//部门ID
            map.put("ReadOnly", DepartmentList.get(i).isReadOnly() ? 1 : 0);
            DepartmentListNew.add(map);
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("CRMCalendarID", CRMCalendarID);
        params.put("Title", Title);
        params.put("Remarks", Remarks);
        params.put("StartDateTimeStamp", mMemoItemModel.getStartDateTime());
        params.put("EndDeteTimeStamp", mMemoItemModel.getEndDateTime());
        // Booleans are sent as 1 or 0; Color is the string "1", "2" or "3" set by the priority
        // group.
        params.put("AllDay", mMemoItemModel.isAllDay() ? 1 : 0);
        params.put("Color", mMemoItemModel.getColor());  //1:普通,2:重要,3:非常重要
        params.put("URL", "");
        params.put("RemindMinute", mMemoItemModel.getRemindMinute());
        params.put("UserID", UserInfoManager.getInstance().getUserId());
        params.put("UserList", UserListNow);
        params.put("ContactTypeList", ContactTypeListNew);
        params.put("DepartmentList", DepartmentListNew);
        // On success the presenter calls getUplodeDataSuccess, which closes the screen.
        getP().getupLodeMemoData(MemoAddActivity.this, params);
    }

    public void getUplodeDataSuccess(Object result) {
        finish();
    }

    public void getUplodeDataFeiled() {

    }

    /**
     * Opens a sheet built from a label array and its parallel offset array. A tap delivers the
     * offset for that entry, which is stored as-is and redrawn through setaheadtime. setSelectItem
     * highlights the entry whose label equals the current text.
     */
    private void showAheadTime(String[] arry, int[] arryflage, String starttime) {
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem(arry, arryflage, null, "", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int flage, int index, Dialog dialog) {
                        mMemoItemModel.setRemindMinute(flage);
                        setaheadtime();
                    }
                }).setSelectItem(starttime).setTitle(getString(R.string.select_reminder_time)).show();

    }

    /**
     * The picker returns text in the pattern below, which is parsed back to a timestamp before it
     * is applied to the field chosen by timeStat.
     */
    @Override
    public void refreshSeletionTime(String time) {
        String sss = "yyyy年MM月dd日HH时mm分ss秒";
        long timestemp = DateUtils.getTimeStamp(time, sss);
        switch (timeStat) {
            case 1:
                // In all-day mode a picked start snaps to 00:00 of its day; otherwise it is
                // trimmed to the minute. The start is not compared with the end here, and the
                // tv_ok check catches a start after the end.
                if (mMemoItemModel.isAllDay()) {
                    int endtime = (int) DateUtils.getTimeStamp(DateUtils.formatDate("" + timestemp, "yyyy-MM-dd") + " 00:00", "yyyy-MM-dd HH:mm");
                    mMemoItemModel.setStartDateTime(endtime);
                } else {
                    int endtime = (int) DateUtils.getTimeStamp(DateUtils.formatDate("" + timestemp, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
                    mMemoItemModel.setStartDateTime(endtime);
                }
                settime();
                break;
            case 2:
                // A picked end snaps to 23:59 in all-day mode; an end earlier than the start is
                // refused with a toast, and the model and labels keep the old end.
                if (mMemoItemModel.isAllDay()) {
                    int endtime = (int) DateUtils.getTimeStamp(DateUtils.formatDate("" + timestemp, "yyyy-MM-dd") + " 23:59", "yyyy-MM-dd HH:mm");
                    if (mMemoItemModel.getStartDateTime() <= endtime) {
                        mMemoItemModel.setEndDateTime(endtime);
                    } else {
                        ToastUtils.toastShort(getString(R.string.the_start_time_cannot_be_longer_than_the_end_time));
                        return;
                    }
                } else {
                    int endtime = (int) DateUtils.getTimeStamp(DateUtils.formatDate("" + timestemp, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
                    if (mMemoItemModel.getStartDateTime() <= endtime) {
                        mMemoItemModel.setEndDateTime(endtime);
                    } else {
                        ToastUtils.toastShort(getString(R.string.the_start_time_cannot_be_longer_than_the_end_time));
                        return;
                    }
                }
                settime();
                break;
        }
    }

    /**
     * Maps each priority button to the color string the upload sends; other IDs are ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_priority_1:
                mMemoItemModel.setColor("1");
                LogUtils.d("memo_debug", mMemoItemModel.getColor());
                break;
            case R.id.rb_priority_2:
                mMemoItemModel.setColor("2");
                LogUtils.d("memo_debug", mMemoItemModel.getColor());
                break;
            case R.id.rb_priority_3:
                mMemoItemModel.setColor("3");
                LogUtils.d("memo_debug", mMemoItemModel.getColor());
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK is handled. The picker's "data" extra replaces the whole list in the model,
     * and then only the matching section is redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    ArrayList<MemoDetailsModel.UserListBean> models = (ArrayList<MemoDetailsModel.UserListBean>) data.getSerializableExtra("data");
                    mMemoItemModel.setUserList(models);
                    setStaffUi();
                    break;
                case 1002:
                    ArrayList<MemoDetailsModel.DepartmentListBean> models2 = (ArrayList<MemoDetailsModel.DepartmentListBean>) data.getSerializableExtra("data");
                    mMemoItemModel.setDepartmentList(models2);
                    setbumenUi();
                    break;
                case 1003:
                    ArrayList<MemoDetailsModel.ContactTypeListBean> models3 = (ArrayList<MemoDetailsModel.ContactTypeListBean>) data.getSerializableExtra("data");
                    mMemoItemModel.setContactTypeList(models3);
                    setzhiweiUi();
                    break;
            }
        }
    }

    /**
     * Reached from the presenter after the delete request succeeds; the screen closes after the
     * toast.
     */
    public void getDeleaSuccess(Object result) {
        ToastUtils.toastShort(getString(R.string.successfully_delete));
        finish();
    }

    public void getDeleaDataFeiled() {

    }

    /**
     * Creates the dialog once and sets its text and listener each time. The onCancel callback
     * performs the deletion, and onDetermine only dismisses the dialog.
     */
    public void showDeleatDialog() {
        if (dialog == null) {
            dialog = new SystemIOSDialog(activity);
        }
        dialog.setString(getString(R.string.picture_prompt), getString(R.string.confirm_that_the_collaboration_is_deleted), getString(R.string.picture_cancel), getString(R.string.ok), true);
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onCancel() {

                dialog.dismiss();
                // A memo with ID 0 has never been saved, so it is discarded locally with the
                // success toast and no request is sent.
                if (mMemoItemModel.getCRMCalendarID() == 0) {
                    ToastUtils.toastShort(getString(R.string.successfully_delete));
                    finish();
                    return;
                }
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("CRMCalendarID", mMemoItemModel.getCRMCalendarID());
                params.put("UserID", UserInfoManager.getInstance().getUserId());  //登录用户ID（执行操作的用户ID）
                // The result comes back through getDeleaSuccess, which closes the screen.
                getP().getDeleateMemoData(MemoAddActivity.this, params);
            }

            @Override
            public void onDetermine(Object result) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
