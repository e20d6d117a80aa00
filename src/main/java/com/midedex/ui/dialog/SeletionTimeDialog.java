/*
 * A bottom-sheet picker for date and time with six wheels, which returns the choice to a listener
 * as one string such as "Y年M月D日H时m分s秒". init takes the current moment into calendar and fills the
 * day, hour, minute, second and month wheels from it. initView then hides the year and month
 * wheels and fills the one-entry year list. While the next coarser wheel is not shown, the day
 * list ends with "下月" and the month list ends with "下年". Picking one of these shows that wheel and
 * rebuilds the lists, so the date part grows step by step. The listeners and onClick share year, s
 * and the list_* lists, and read each list by its wheel's current selection.
 */
package com.midedex.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.utils.DateUtils;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.LogUtils;
import com.midedex.view.wheel.OnItemSelectedListener;
import com.midedex.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SeletionTimeDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wv_day_date)
    WheelView wvDayDate;
    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.wv_second)
    WheelView wv_second;
    @BindView(R.id.wv_hour)
    WheelView wv_hour;
    long time;
    /**
     * Holds the moment init ran. Every rebuild of the day, hour, minute, second or month wheel
     * starts from it, so a rebuilt list goes back to today's day or month, not to the user's last
     * pick.
     */
    Calendar calendar;
    @BindView(R.id.wv_minute)
    WheelView wv_minute;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.sure_tv)
    TextView sure_tv;


    /**
     * 选择年
     */
    private List<String> list_year;
    /**
     * 选择月
     */
    private List<String> list_month;
    /**
     * 选择日
     */
    private List<String> list_day;
    /**
     * 选择小时
     */
    private List<String> list_hour = new ArrayList<>();
    /**
     * 选择秒钟
     */
    private List<String> list_second = new ArrayList<>();
    /**
     * 选择分钟
     */
    private List<String> list_minute = new ArrayList<>();

    /**
     * Holds the text of the last selected wheel item. Every item listener overwrites it before
     * testing for the "下月" and "下年" entries.
     */
    private String s;
    String day;
    /**
     * Holds a four-character year that setDay reads and onClick puts in front of the result. It
     * starts as the current year and is replaced by the year wheel's pick.
     */
    String year;
    String month;
    SeletionTimeListener listener;

    public SeletionTimeDialog(Context context, int type) {
        super(context, type);
    }

    /**
     * This is the only constructor that sets the listener. The confirm button calls the listener
     * only when it is set.
     */
    public SeletionTimeDialog(Context context, SeletionTimeListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Receives the full selection string built in onClick, once each time the confirm button is
     * pressed.
     */
    public interface SeletionTimeListener {
        void refreshSeletionTime(String time);
    }

    @Override
    protected <T extends BasePresent> T getP() {
        return super.getP();
    }

    /**
     * The order matters. calendar, year and month must be set before setDay and the wheel setters
     * read them. initView runs last because it hides wheels and fills list_year, which the month
     * listener reads later.
     */
    @Override
    protected void init() {
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, so the + 1 gives the 1-based month that setDay passes
        // on to DateUtils.
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        setDay(year, month);
        setWv_hour();
        setWv_minute();
        setWv_second();
        setWvMonth();

        initView();
    }

    @SuppressLint("SetTextI18n")
    private void setTime(String time) {
        if (EmptyUtils.isEmpty(time)) {

        }
    }

    int type; //1是选择前  2是选择后

    public static final int FRONT = 1;
    public static final int AFTER = 2;
    public static final int NOTE = 3;

    /**
     * Only the day, hour, minute and second wheels stay visible at first. The year and month
     * wheels appear only through the "下年" and "下月" entries.
     */
    private void initView() {
        wvYear.setVisibility(View.GONE);
        wvMonth.setVisibility(View.GONE);

        //获取当前年
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time);

        list_year = new ArrayList<>();
        // The loop runs once. A current year Y gives the single item "(Y+1)年", so the year wheel
        // offers only the next year.
        for (int i = 0; i < 1; i++) {
            list_year.add((curYear + i + 1) + "年");
        }
        wvYear.setItems(list_year);

        wvYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex) {
                s = String.valueOf(list_year.get(wvYear.getSelectedItem()));
                // The year wheel is shown by now, so the month list is rebuilt with 12 entries and
                // no "下年". substring(0, 4) assumes a four-digit year, and the day list follows the
                // selected month index plus one.
                setWvMonth();
                year = s.substring(0, 4);
                setDay(year, String.valueOf(wvMonth.getSelectedItem() + 1));
            }
        });


    }


    /**
     * monde is a 1-based month held as a string. Integer.parseInt throws NumberFormatException if
     * year or monde is not numeric.
     */
    @SuppressLint("SetTextI18n")
    public void setDay(String year, String monde) {
        int[] cal = DateUtils.getMonthCalendar(Integer.parseInt(year), Integer.parseInt(monde));
        list_day = new ArrayList<>();
        // Example: if cal has 30 values and the month wheel is not shown, the loop makes 31 items,
        // and index 30 is "下月". If the month wheel is shown, it makes only the 30 "N日" items.
        int i1 = wvMonth.isShown() ? cal.length : cal.length + 1;
        for (int i = 0; i < i1; i++) {
            if (i == cal.length) {
                list_day.add("下月");
            } else {
                list_day.add(cal[i] + "日");

            }
        }
        wvDayDate.setItems(list_day);

        // The start index is today's day-of-month minus one, taken from calendar and not from the
        // year and monde passed in.
        wvDayDate.setInitPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wvDayDate.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex) {
                s = String.valueOf(list_day.get(wvDayDate.getSelectedItem()));
                // Choosing "下月" shows the month wheel and rebuilds the same month's days. With the
                // month wheel now shown, the rebuilt list has no "下月" entry.
                if (s.equals("下月")) {
                    wvMonth.setVisibility(View.VISIBLE);
                    setDay(year, monde);
                }

            }
        });
    }

    /**
     * The item at index i is "i时", so the current hour is also its index. For example, 14 o'clock
     * selects "14时".
     */
    public void setWv_hour() {
        list_hour = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list_hour.add(i + "时");
        }
        wv_hour.setItems(list_hour);

        wv_hour.setInitPosition(calendar.get(Calendar.HOUR_OF_DAY));
        wv_hour.setInitPosition(wv_hour.getSelectedItem());
    }

    private void setWv_minute() {
        list_minute = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            list_minute.add(i + "分");
        }

        // The minutes and seconds follow the same index scheme, with "i分" and "i秒" running from 0
        // to 59.
        wv_minute.setInitPosition(calendar.get(Calendar.MINUTE));
        wv_minute.setItems(list_minute);
        wv_minute.setInitPosition(wv_minute.getSelectedItem());
    }

    private void setWv_second() {
        list_second = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            list_second.add(i + "秒");
        }
        wv_second.setItems(list_second);
        wv_second.setInitPosition(calendar.get(Calendar.SECOND));
    }

    private void setWvMonth() {
        list_month = new ArrayList<>();
        // The loop runs 13 times when the year wheel is hidden, and index 12 is the "下年" entry.
        // Otherwise the list is "1月".."12月".
        int i = wvYear.isShown() ? 12 : 13;

        for (int i1 = 0; i1 < i; i1++) {

            if (i1 != 12) {
                list_month.add(i1 + 1 + "月");
            } else {
                list_month.add("下年");
            }
        }
        wvMonth.setItems(list_month);
        // Calendar.MONTH counts from zero, so it equals the index of the matching "N月". For
        // example, March is 2, which selects "3月".
        wvMonth.setInitPosition(calendar.get(Calendar.MONTH));

        wvMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex) {
                s = String.valueOf(list_month.get(wvMonth.getSelectedItem()));
                // Picking "下年" shows the year wheel and takes year from the year wheel's selected
                // entry. It then rebuilds the month list, which now has 12 entries because the
                // year wheel is shown.
                if (s.equals("下年")) {
                    wvYear.setVisibility(View.VISIBLE);
                    year = list_year.get(wvYear.getSelectedItem()).substring(0, 4);
                    list_month.remove("下年");
                    setWvMonth();
                }
                // The day list is rebuilt in both cases, for the month at the selected index plus
                // one.
                setDay(year, String.valueOf(wvMonth.getSelectedItem() + 1));
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Cancel closes the dialog without calling the listener.
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                // Example: year "Y" with month index 2, day index 4 and hour, minute and second
                // indices 9, 5 and 0 gives "Y年3月5日9时5分0秒".
                String s1 = year + "年" + list_month.get(wvMonth.getSelectedItem()) + list_day.get(wvDayDate.getSelectedItem())
                        + list_hour.get(wv_hour.getSelectedItem()) + list_minute.get(wv_minute.getSelectedItem()) + list_second.get(wv_second.getSelectedItem());
                LogUtils.e("选择时间====", s1);
                if (listener != null) {
                    listener.refreshSeletionTime(s1);
                }
                dismiss();
                break;


        }
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.selection_time;
    }

    @Override
    public BasePresent newP() {
        return null;
    }
}
