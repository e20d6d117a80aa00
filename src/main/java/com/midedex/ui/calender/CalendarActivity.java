/*
 * Shows a month calendar in which days are marked, and a list of the problems recorded for the
 * selected day. Both requests go through CalenderProblemPresent, and ConstantsUtils.UserInfo.LEVEL
 * decides which presenter call is made. The results come back through successLeaderCalenderMarks,
 * which puts marks on the calendar, and successLeaderCalenderProblems, which fills the
 * RecyclerView. The fields month, mDay, mYear and mMarkYear are shared state: date selection
 * updates them, and they are formatted into datetime for each request. Confirming returns the last
 * datetime string to the caller under "time".
 */
package com.midedex.ui.calender;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.midedex.base.BaseActivity;
import com.midedex.present.CalenderProblemPresent;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.CalenderMarksResponse;
import com.midedex.response.CalenderProblemsItemResponse;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.SubmitProblemActivity;
import com.midedex.ui.main.view.PhotosListView;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.LayoutManagerUtils;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.List;

public class CalendarActivity extends BaseActivity implements
        CalendarView.OnDateSelectedListener, CalendarView.OnDateLongClickListener
        , CalendarView.OnYearChangeListener, View.OnClickListener {

    /**
     * Looked up with findViewById in init instead of through a binding. It is only read inside the
     * month-day click listener to check whether the calendar is expanded.
     */
    CalendarLayout mCalendarLayout;
    BaseRecyclerAdapter mAapter;
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.tv_lunar)
    TextView mTextLunar;
    @BindView(R.id.rl_tool)
    RelativeLayout mRelativeTool;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the string the last request built: yyyy-MM after getCalenderMarks, or yyyy-MM-dd after
     * getCalenderProblems. init overwrites the initial value through initData before the user can
     * confirm.
     */
    String datetime = "2018-06";
    /**
     * 当前年
     */
    private int mYear;
    /**
     * Day of month used in the day-problem query.
     */
    private int mDay;
    /**
     * 月
     */
    int month;
    /**
     * Year of the month whose marks were last requested.
     */
    private int mMarkYear;

    @Override
    protected int bgColor() {
        return R.color.cf5f5f5;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void init() {
        // The right text view and both right listeners route clicks to onClick. The return icon
        // uses the left listener.
        actionBar.addRightTextView(R.string.sure);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        actionBar.setRightText2Listener(this);
        actionBar.setRightTextListener(this);
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches open the year picker for mYear. Only when the calendar is expanded
                // are the lunar and year labels hidden and the month-day label replaced by the
                // year.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarView.showYearSelectLayout(mYear);
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToCurrent();
            }
        });

        // The click listener above reads this field only when clicked, so assigning it here is
        // early enough.
        mCalendarLayout = findViewById(R.id.calendarLayout);
        mCalendarView.setOnDateSelectedListener(this);
        mCalendarView.setOnYearChangeListener(this);
        // The current year, month and day seed the shared date fields. The first marks request and
        // the title use these values.
        mYear = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();
        mDay = mCalendarView.getCurDay();
        actionBar.setTitleText(mYear + "年" + month + "月");
        mTextYear.setText(String.valueOf(mYear));
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        initData();
    }

    protected void initData() {
        // Only the month's marks are loaded at start. A day's problem list loads when a date is
        // selected.
        getCalenderMarks();
    }

    @Override
    protected CalenderProblemPresent getP() {
        return (CalenderProblemPresent) super.getP();
    }

    @Override
    public CalenderProblemPresent newP() {
        return new CalenderProblemPresent();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        // mYear is overwritten before the check, which is why the year is compared against
        // mMarkYear rather than mYear.
        mYear = calendar.getYear();
        // Month and year are compared. Picking a day in the same month reloads just the day's
        // problems, while a different month or year also refreshes the title and the marks.
        if (month == calendar.getMonth() && mMarkYear == calendar.getYear()) {
            mDay = calendar.getDay();
            getCalenderProblems();
        } else {
            actionBar.setTitleText(mYear + "年" + calendar.getMonth() + "月");
            month = calendar.getMonth();
            mDay = calendar.getDay();
            getCalenderMarks();
            getCalenderProblems();
        }
    }

    @Override
    public void onDateLongClick(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onYearChange(int year) {
        // Only records the year. Nothing is reloaded until a date is selected.
        mYear = year;
    }

    /**
     * Builds a calendar entry for one day that carries the given colour and scheme text, plus
     * three extra schemes added in a fixed order.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFFff0000, "假");
        calendar.addScheme(0xFFff0000, "节");
        return calendar;
    }

    int TripTransportationID;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.actionbar_right_text_click: {
                Intent intent = getIntent();
                intent.putExtra("time", datetime);
                setResult(1, intent);
                finish();

            }
            break;
        }
    }

    /**
     * Records the year being requested and builds a zero-padded yyyy-MM string, for example month
     * 3 becomes "-03" and month 11 becomes "-11". Only levels 300, 400 and 500 send a request.
     */
    public void getCalenderMarks() {
        mMarkYear = mYear;
        if (month < 10) {
            datetime = mYear + "-" + "0" + month;
        } else {
            datetime = mYear + "-" + month;
        }
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 400:
                getP().getLeaderCalenderMarks(datetime);

                break;
            case 300:
                getP().getMemberCalenderMarks(datetime);
                break;
            case 500:
                getP().GetProblemsDateMarkByBoss(datetime);
                break;
        }

    }

    /**
     * Builds a yyyy-MM-dd string with the month and day padded to two digits, for example day 5
     * becomes "-05". It then picks the day query by level. Any level other than 300, 400 or 500
     * sends nothing.
     */
    public void getCalenderProblems() {
        if (month < 10) {
            datetime = mYear + "-" + "0" + month;
        } else {
            datetime = mYear + "-" + month;
        }
        if (mDay < 10) {
            datetime = datetime + "-" + "0" + mDay;
        } else {
            datetime = datetime + "-" + mDay;
        }
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 300:
                getP().getMemberCalenderNotesListByDay(datetime);

                break;
            case 400:
                getP().getLeaderCalenderNotesListByDay(datetime);

                break;
            case 500:
                getP().postGetListProblemsDayByBoss(datetime);
        }

    }

    /**
     * Every marks response appends to this list, and the whole list is passed to setSchemeDate, so
     * marks from earlier months remain in it.
     */
    List<Calendar> schemes = new ArrayList<>();

    /**
     * An empty response leaves the calendar unchanged. Each item's problem date is formatted as
     * yyyy-MM-dd and split on "-" into year, month and day numbers. The local month hides the
     * field, so the shown month is not changed here.
     */
    public void successLeaderCalenderMarks(List<CalenderMarksResponse> response) {
        if (response.size() != 0) {
            for (CalenderMarksResponse bean : response) {
                String TripCleanOrderProblemStartTime = DateUtils.formatDate(bean.getProblemDate1(), "yyyy-MM-dd");
                String[] split1 = TripCleanOrderProblemStartTime.split("-");
                int Year = Integer.parseInt(split1[0]);
                int month = Integer.parseInt(split1[1]);
                int day = Integer.parseInt(split1[2]);
                schemes.add(getSchemeCalendar(Year, month, day, 0xFFff0000, "JIE"));

                TripCleanOrderProblemStartTime = DateUtils.formatDate(bean.getProblemDate1(), "yyyy-MM-dd");
                split1 = TripCleanOrderProblemStartTime.split("-");
                Year = Integer.parseInt(split1[0]);
                month = Integer.parseInt(split1[1]);
                day = Integer.parseInt(split1[2]);
                schemes.add(getSchemeCalendar(Year, month, day, 0xFFff0000, "JIE"));
            }
            mCalendarView.setSchemeDate(schemes);
        }

    }

    /**
     * Creates a new adapter around an empty list on every response, then hands it the response
     * rows, so the previous day's list is replaced.
     */
    public void successLeaderCalenderProblems(List<CalenderProblemsItemResponse> response) {

        mAapter = new BaseRecyclerAdapter<CalenderProblemsItemResponse>(activity, new ArrayList<CalenderProblemsItemResponse>()) {
            @Override
            public ViewHolderItme<CalenderProblemsItemResponse> setItme(int position) {
                return new ItemLeaderHolder();
            }
        };
        recyclerView.setAdapter(mAapter);
        mAapter.setData(response);
        mAapter.notifyDataSetChanged();


    }

    /**
     * Row holder for one problem. Its four view fields are filled by
     * CalendarActivity$ItemLeaderHolder_ViewBinding.
     */
    public class ItemLeaderHolder extends ViewHolderItme<CalenderProblemsItemResponse> {
        @BindView(R.id.calendar_problem_details)
        TextView calendar_problem_details;
        @BindView(R.id.calendar_problem_num)
        TextView calendar_problem_num;
        @BindView(R.id.photos_layout)
        NestedScrollView photos_layout;
        @BindView(R.id.problem_layout)
        LinearLayout problem_layout;


        @Override
        public void handleData(CalenderProblemsItemResponse data, int position, int callBackTag) {
            // A NestedScrollView accepts only one direct child. Clearing it first lets a reused
            // holder add the new photo view without an exception.
            photos_layout.removeAllViews();

            calendar_problem_details.setText(data.getProblemText());
            // The carriage code is shown after the fixed label.
            calendar_problem_num.setText("车厢:" + data.getTripTransCode());
            PhotosListView photosListView = new PhotosListView(activity, data.getPhotos(), 4);
            photos_layout.addView(photosListView.view);
            // Tapping the row opens SubmitProblemActivity for this problem. It passes the problem,
            // order and section ids, the deep-clean flag, and fixed "type" and "Allocate" values.
            problem_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putString("TripOrderProbleID", data.getTripCleanOrderProblemID());   //问题id
                    bundle.putString("TripOrderID", data.getTripCleanOrderID());
                    bundle.putInt("IsDeepClean", data.getIsDeep());
                    bundle.putString("type", "nomodify");
                    bundle.putInt("TripTransSectionID", data.getTripTransSectionID());//车厢id
                    bundle.putString("Allocate", "0");
                    JumperUtils.JumpTo(activity, SubmitProblemActivity.class, bundle);
                }
            });
        }

        @Override
        public int getContentViewId() {
            // Row layout containing the four ids bound to this holder.
            return R.layout.calendar_problem_item;
        }
    }


}
