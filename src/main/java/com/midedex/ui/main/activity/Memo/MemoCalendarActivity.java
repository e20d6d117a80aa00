/*
 * Shows a month calendar of the current user's memos, marks days that have entries, and lists the
 * entries of the selected day below it. Opening or resuming the screen, or switching months, sends
 * a request with the user id and a "yyyy-MM" month. getDataSuccess turns the reply into per-day
 * scheme marks and a map from "yyyy-MM-dd" to that day's non-deleted entries. Picking a date
 * copies the matching list into the adapter's backing list. init must run before onResume, the
 * listeners or the load callbacks, since it creates the list, map and adapter they share.
 */
package com.midedex.ui.main.activity.Memo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.MemoCalendarListModel;
import com.midedex.present.Memo.HomeMemoPresenter;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.ui.R;
import com.midedex.utils.DateUtils;
import com.midedex.utils.LayoutManagerUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.Memo.TimingUtils;
import com.midedex.view.ActionBar;
import com.luck.picture.lib.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemoCalendarActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnDateSelectedListener, View.OnClickListener {

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.rcv_user_lst)
    RecyclerView rcvUserLst;
    @BindView(R.id.tv_date_m)
    TextView tvDateM;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Backing list of the RecyclerView adapter; the same object is handed to the adapter in init,
     * so it is cleared and refilled in place, never replaced.
     */
    private List<MemoCalendarListModel.CalendarListBean> mUserList;
    /**
     * Maps a "yyyy-MM-dd" day key to that day's non-deleted entries. Keys come from
     * DateUtils.formatDate and must equal the zero-padded strings that onDateSelected and
     * getDataSuccess build from the calendar.
     */
    private HashMap<String, List<MemoCalendarListModel.CalendarListBean>> allData;
    private List<Calendar> Calendars = new ArrayList<>();
    private BaseRecyclerAdapter mAdapter2;


    /**
     * The right action-bar image opens MemoAddActivity with 0 and the left one closes the screen.
     * This method then creates the shared list, map and adapter and registers this activity for
     * month changes and date selection.
     */
    @Override
    protected void init() {
        actionBar.setTitleText(R.string.backlog);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.addRightImageView(R.drawable.add_memo);
        actionBar.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MemoAddActivity.invoke(MemoCalendarActivity.this, 0);
            }
        });
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mUserList = new ArrayList<>();
        allData = new HashMap<>();
        rcvUserLst.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(this));
        // Each row gets a new MemoViewHolderItme holding this activity, which the holder later
        // uses to start MemoSeeActivity.
        mAdapter2 = new BaseRecyclerAdapter<MemoCalendarListModel.CalendarListBean>(this, mUserList) {
            @Override
            public ViewHolderItme<MemoCalendarListModel.CalendarListBean> setItme(int viewType) {
                return new MemoViewHolderItme(MemoCalendarActivity.this);
            }
        };
        rcvUserLst.setAdapter(mAdapter2);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnDateSelectedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Calendar calendar = calendarView.getSelectedCalendar();
        String date = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth());
        getData(date);
    }

    /**
     * The request carries UserID from UserInfoManager and MonthText in "yyyy-MM" form, and is
     * passed to the presenter together with this activity.
     */
    private void getData(String data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserID", UserInfoManager.getInstance().getUserId());
        params.put("MonthText", data);
        getP().getMemoCalenData(this, params);
    }


    @Override
    protected HomeMemoPresenter getP() {
        return (HomeMemoPresenter) super.getP();
    }


    private Calendar getSchemeCalendar(int year, int month, int day, int color, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(scheme);
        calendar.setSchemeColor(color);
        return calendar;
    }


    @Override
    public BasePresent newP() {
        return new HomeMemoPresenter();
    }

    public static void invoke(Activity activity) {
        Intent intent = new Intent(activity, MemoCalendarActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_memo_calendar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onMonthChange(int year, int month) {
        String date = String.format("%02d", month);
        tvDateM.setText(year + "." + date);
        getData(year + "-" + date);
        LogUtils.d("memo_dev", "onMonthChange" + year + "-" + date);
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        String formatDate = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
        List<MemoCalendarListModel.CalendarListBean> calendarListBeans = allData.get(formatDate);
        mUserList.clear();
        if (calendarListBeans != null) {
            mUserList.addAll(calendarListBeans);
        }
        mAdapter2.notifyDataSetChanged();
        noDataShow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    public static class MemoViewHolderItme extends ViewHolderItme<MemoCalendarListModel.CalendarListBean> {
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_memo_start)
        TextView tvMemoStart;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_staff)
        TextView tvStaff;
        @BindView(R.id.tv_bumen)
        TextView tvBumen;
        @BindView(R.id.tv_zhiwei)
        TextView tvZhiwei;
        @BindView(R.id.rl_item_memo)
        RelativeLayout rlItemMemo;
        private Activity mContext;

        public MemoViewHolderItme(Activity context) {
            this.mContext = context;
        }


        @Override
        public int getContentViewId() {
            return R.layout.item_memo_item;
        }

        @Override
        public void handleData(final MemoCalendarListModel.CalendarListBean data, int selectPos, int positions) {
            int startDateTime = data.getStartDateTime();
            int endDateTime = data.getEndDateTime();
            int selectTime = data.getSelectTime();
            String strStartTime = DateUtils.formatDate(startDateTime + "", "MM-dd HH:mm");
            String strEndTime = DateUtils.formatDate(endDateTime + "", "MM-dd HH:mm");
            String strSelectTime = DateUtils.formatDate(selectTime + "", "MM-dd HH:mm");
            String[] dateTime = strStartTime.split(" ");
            String[] dateTimeEnd = strEndTime.split(" ");
            String[] dateTimeSelect = strSelectTime.split(" ");
            if (dateTimeSelect[0].equals(dateTime[0])) {
                tvStartTime.setText(dateTime[1]);
            } else {
                tvStartTime.setText("00:00");
            }
            if (dateTimeSelect[0].equals(dateTimeEnd[0])) {
                tvEndTime.setText(dateTimeEnd[1]);
            } else {
                tvEndTime.setText("23:59");
            }
            // Colors "1", "2" and "3" each pick their own marker background, and any other value,
            // including "0", falls back to the first. The color must be non-null, because
            // switching on a null string throws.
            switch (data.getColor()) {
                case "1":
                    tvMemoStart.setBackgroundResource(R.drawable.memo_statr1);
                    break;
                case "2":
                    tvMemoStart.setBackgroundResource(R.drawable.memo_statr2);
                    break;
                case "3":
                    tvMemoStart.setBackgroundResource(R.drawable.memo_statr3);
                    break;
                default:
                    tvMemoStart.setBackgroundResource(R.drawable.memo_statr1);
                    break;
            }
            //0无1，有
            if (data.getIsHaveUsers() <= 0) {
                tvStaff.setVisibility(View.GONE);
            } else {
                tvStaff.setVisibility(View.VISIBLE);
            }
            if (data.getIsHaveContactTypes() <= 0) {
                tvZhiwei.setVisibility(View.GONE);
            } else {
                tvZhiwei.setVisibility(View.VISIBLE);
            }
            if (data.getIsHaveDepartments() <= 0) {
                tvBumen.setVisibility(View.GONE);
            } else {
                tvBumen.setVisibility(View.VISIBLE);
            }
            tvTitle.setText(StringUtils.notNull(data.getTitle()));
            tvContent.setText(StringUtils.notNull(data.getRemarks()));
            // A new listener is set each time the row is bound, so a reused row opens the entry it
            // currently shows.
            rlItemMemo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MemoSeeActivity.invoke(mContext, data.getCRMCalendarID());
                }
            });

        }

    }

    public void getDataSuccess(ArrayList<MemoCalendarListModel> calendarListModel) {
        // Clears all state and calendar marks before rebuilding, so entries of a previously shown
        // month never linger; a null reply is treated as an empty one.
        Calendars.clear();
        allData.clear();
        mUserList.clear();
        calendarView.clearSchemeDate();
        if (calendarListModel == null) {
            calendarListModel = new ArrayList<>();
        }

        for (MemoCalendarListModel memoCalendarListModel : calendarListModel) {
            // The day is formatted to "yyyy-MM-dd" and split on "-" into year, month and day for
            // the mark. Each model's calendar list must be non-null, because it is iterated
            // directly.
            String date = "" + memoCalendarListModel.getCalendarDay();
            String formatDate = DateUtils.formatDate(date, "yyyy-MM-dd");
            String[] splitDate = formatDate.split("-");
            List<MemoCalendarListModel.CalendarListBean> calendarList = memoCalendarListModel.getCalendarList();
            List<Integer> coloniList = new ArrayList<>();
            for (MemoCalendarListModel.CalendarListBean calendarListBean : calendarList) {
                if (!calendarListBean.isIsDelete()) {
                    switch (calendarListBean.getColor()) {
                        case "0":
                            coloniList.add(0);
                            break;
                        case "1":
                            coloniList.add(1);
                            break;
                        case "2":
                            coloniList.add(2);
                            break;
                        case "3":
                            coloniList.add(3);
                            break;
                        default:
                            coloniList.add(0);
                            break;
                    }
                }
            }
            // The day's mark uses the highest color among its non-deleted entries, with unknown
            // colors counted as 0. For colors "1", "3" and "2", colorMax is 3 and the scheme text
            // is "3;123". A day whose entries are all deleted still gets a mark, with color 0, and
            // an empty list.
            int colorMax = 0;
            for (int i = 0; i < coloniList.size(); i++) {
                if (coloniList.get(i) > colorMax) {
                    colorMax = coloniList.get(i);
                }
            }
            String color = "" + colorMax;
            String url = color + ";" + "123";
            Calendar andmade = getSchemeCalendar(Integer.valueOf(splitDate[0]), Integer.valueOf(splitDate[1]), Integer.valueOf(splitDate[2]), 0xFF40db25, url);
            Calendars.add(andmade);

            List<MemoCalendarListModel.CalendarListBean> calendarListBeans = memoCalendarListModel.getCalendarList();
            List<MemoCalendarListModel.CalendarListBean> calendarListBeansNew = new ArrayList<>();
            for (MemoCalendarListModel.CalendarListBean calendarListBean : calendarListBeans) {
                if (!calendarListBean.isIsDelete()) {
                    // Stamping each kept entry with its day lets handleData tell whether the entry
                    // starts or ends on the day it is listed under.
                    calendarListBean.setSelectTime(memoCalendarListModel.getCalendarDay());
                    calendarListBeansNew.add(calendarListBean);
                }
            }
            allData.put(formatDate, calendarListBeansNew);
        }
        calendarView.setSchemeDate(Calendars);
        // After a reload the list is refilled for whichever day is already selected, using the
        // same key format as onDateSelected.
        Calendar calendar = calendarView.getSelectedCalendar();
        List<MemoCalendarListModel.CalendarListBean> calendarListBeans = allData.get(calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay()));
        if (calendarListBeans != null) {
            mUserList.addAll(calendarListBeans);
        }
        mAdapter2.notifyDataSetChanged();
        noDataShow();

        //节点提醒
        List<MemoCalendarListModel.CalendarListBean> calList = new ArrayList<>();
        List<MemoCalendarListModel.CalendarListBean> calListClear = new ArrayList<>();
        // A second pass over the raw reply splits the entries by isIsDelete into the two lists
        // given to TimingUtils.
        for (MemoCalendarListModel memoCalendarListModel : calendarListModel) {
            List<MemoCalendarListModel.CalendarListBean> calendarList = memoCalendarListModel.getCalendarList();
            for (MemoCalendarListModel.CalendarListBean calendarListBean : calendarList) {
                if (!calendarListBean.isIsDelete()) {
                    calList.add(calendarListBean);
                } else {
                    calListClear.add(calendarListBean);
                }
            }
        }
        TimingUtils.TimingForTime(this, calList);
        TimingUtils.ClearTiming(this, calListClear);
    }

    /**
     * On a failed load, the list, map and marks are emptied, so the screen shows the empty-data
     * text instead of entries from another month.
     */
    public void getDataFeiled() {
        Calendars.clear();
        allData.clear();
        mUserList.clear();
        calendarView.setSchemeDate(Calendars);
        mAdapter2.notifyDataSetChanged();
        noDataShow();
    }

    /**
     * 没有数据的显示
     */
    private void noDataShow(){
        // Called after every change to mUserList, so the empty-data text follows whether the
        // selected day has entries.
        if (mUserList.size() == 0) {
            tvNodata.setVisibility(View.VISIBLE);
        } else {
            tvNodata.setVisibility(View.GONE);
        }
    }
}
