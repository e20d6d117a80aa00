/*
 * Lets the user pick a day on a calendar view and returns it to the launching screen as a
 * zero-padded year-month-day string. init wires the action bar and calendar listeners and seeds
 * mYear, month and mDay with today's date. onDateSelected and onYearChange then keep those fields
 * and the header labels current as the user moves around the calendar. Pressing the right
 * action-bar text formats the fields, puts the result in the "time" extra, sets result code 1 and
 * finishes, while the left image finishes without setting a result.
 */
package com.midedex.ui.calender;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.midedex.base.BaseActivity;
import com.midedex.present.CalenderProblemPresent;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class CalendarTimeActivity extends BaseActivity implements CalendarView.OnDateSelectedListener, CalendarView.OnDateLongClickListener, CalendarView.OnYearChangeListener, View.OnClickListener {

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

    /**
     * Written only when the user confirms, just before the activity finishes.
     */
    String datetime;

    /**
     * Together with month and mDay, this is the date the confirm click formats; the three start as
     * today's date and are replaced on each selection.
     */
    private int mYear;
    private int mDay;
    int month;
    /**
     * Not bound by annotation but looked up in init, so the month-day click listener relies on
     * init having run before any click.
     */
    CalendarLayout mCalendarLayout;

    @Override
    protected int layoutViewId() {
        return R.layout.activity_calendar_time;
    }

    @Override
    protected int bgColor() {
        return R.color.cf5f5f5;
    }

    @Override
    protected void init() {
        actionBar.addRightTextView(R.string.sure);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        actionBar.setRightText2Listener(this);
        actionBar.setRightTextListener(this);
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsed or not, the year picker opens; only in the expanded case are the lunar
                // and year labels hidden and the month-day label switched to the bare year, which
                // onDateSelected later undoes.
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
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });
        mCalendarLayout = findViewById(R.id.calendarLayout);
        mCalendarView.setOnDateSelectedListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mYear = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();
        mDay = mCalendarView.getCurDay();
        // The title is unpadded, so month 3 shows as "-3" after the year, unlike the padded
        // returned value.
        actionBar.setTitleText(mYear + "-" + month);
        mTextYear.setText(String.valueOf(mYear));
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "-" + mCalendarView.getCurDay());
        mTextLunar.setText(R.string.today);
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
    }

    @Override
    protected CalenderProblemPresent getP() {
        // The cast matches the presenter type newP creates.
        return (CalenderProblemPresent) super.getP();
    }

    @Override
    public CalenderProblemPresent newP() {
        return new CalenderProblemPresent();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // These labels are shown again here because the month-day click may have hidden them.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "-" + calendar.getDay());
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        month = calendar.getMonth();
        mDay = calendar.getDay();
        actionBar.setTitleText(mYear + "-" + month);
    }



    @Override
    public void onDateLongClick(Calendar calendar) {
    }

    @Override
    public void onYearChange(int year) {
        // Only the year changes here, so a confirm after this pairs the new year with the last
        // selected month and day.
        mYear = year;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.actionbar_right_text_click:{
                // Format as yyyy-MM-dd with zero padding
                if (month<10){
                    datetime=mYear + "-0" + month;
                }else {
                    datetime=mYear + "-" + month;
                }
                if (mDay<10){
                    datetime=datetime+"-0"+mDay;
                }else {
                    datetime=datetime+"-"+mDay;
                }

                // The launching intent is reused, so any extras it already carried go back to the
                // caller with "time".
                Intent intent = getIntent();
                intent.putExtra("time", datetime);
                // The result code is 1 rather than RESULT_OK, so the caller has to check for 1.
                setResult(1, intent);
                finish();
            }
                break;
        }
    }

}
