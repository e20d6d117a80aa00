/*
 * Shows a month calendar of lotto games and, below it, the winners of the selected day. On start
 * it queries the current month through the presenter. The result is stored as a map from a
 * yyyy-MM-dd day key to that day's winner list, and each game day also gets a marker on the
 * calendar. Selecting a day looks up its key in the map and refills the list behind the adapter.
 * Whenever the calendar changes month, including through the arrow buttons, the header is
 * relabelled and the new month is queried, and its result replaces all stored days.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.midedex.base.BaseActivity;
import com.midedex.base.BaseAdapter;
import com.midedex.base.BasePresent;
import com.midedex.entity.GameCalendarMode;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.game.HomeGamePresenter;
import com.midedex.ui.R;
import com.midedex.utils.DateUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameCalendarActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnDateSelectedListener, View.OnClickListener {

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.rcv_user_lst)
    ListView rcvUserLst;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_last_m)
    ImageView ivLastM;
    @BindView(R.id.tv_date_m)
    TextView tvDateM;
    @BindView(R.id.iv_next_m)
    ImageView ivNextM;


    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place, never replaced, so
     * notifyDataSetChanged picks up the new rows.
     */
    private List<GameCalendarMode.LottoGameWinnersListBean> mUserList;
    private BaseAdapter mAdapter;
    private List<Calendar> Calendars = new ArrayList<>();
    /**
     * Winner lists of the loaded month keyed by yyyy-MM-dd. Lookups build the same form with a
     * two-digit month and day, so both formats must stay identical.
     */
    private HashMap<String, List<GameCalendarMode.LottoGameWinnersListBean>> allData;

    @Override
    public BasePresent newP() {
        return new HomeGamePresenter();
    }

    @Override
    protected void init() {
        mUserList = new ArrayList<>();
        allData = new HashMap<>();
        mAdapter = new BaseAdapter<GameCalendarMode.LottoGameWinnersListBean>(this, mUserList) {
            @Override
            protected int getViewLayoutId() {
                return R.layout.item_game_user;
            }

            @Override
            protected void initData(ViewHolder holder, GameCalendarMode.LottoGameWinnersListBean o, int position) {
                ImageView iv_user_photo = holder.getView(R.id.iv_user_photo);
                TextView tv_user_name = holder.getView(R.id.tv_user_name);
                TextView tv_user_money = holder.getView(R.id.tv_user_money);

                // The avatar URL is the photo name appended to a fixed base path, with the default
                // avatar as placeholder.
                ImageUtils.loadImageCircle(getContext(), HttpUrlUtils.loadUserPhotosUrl + o.getPhoto(), iv_user_photo, R.drawable.default_avatar);

                tv_user_name.setText(o.getUserName());
                tv_user_money.setText("￥" + o.getPrice());
            }
        };

        rcvUserLst.setAdapter(mAdapter);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivLastM.setOnClickListener(this);
        ivNextM.setOnClickListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnDateSelectedListener(this);

        // Current time formatted as yyyy-MM, the same month shape that onMonthChange passes to
        // getData.
        String format = DateUtils.formatDate(DateUtils.getNowData() + "", "yyyy-MM");
        getData(format);
    }

    private void getData(String format) {
        HashMap<String, Object> map = new HashMap<>();
        // QueryDate carries a year-month string such as year + "-03", and the presenter is handed
        // this activity together with the parameters.
        map.put("QueryDate", format);
        getP().getGameCalendarList(this, map);
    }

    @Override
    protected HomeGamePresenter getP() {
        return (HomeGamePresenter) super.getP();
    }

    /**
     * Builds a marker-only Calendar for setSchemeDate, with the scheme text and color attached to
     * that day.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        calendar.setSchemeColor(color);
        return calendar;
    }

    public static void invoke(Activity activity) {
        activity.startActivity(new Intent(activity, GameCalendarActivity.class));
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_game_calendar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Pads the month to two digits: 3 becomes "03", so the header reads year + ".03" and the
        // query uses year + "-03".
        String format = String.format("%02d", month);

        tvDateM.setText(year + "." + format);
        getData(year + "-" + format);
        LogUtils.d("niufeifei", "onMonthChange" + year + "-" + format);
    }


    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {

        // A day outside the loaded data gives null, which leaves the list empty rather than
        // showing the previous day's winners.
        List<GameCalendarMode.LottoGameWinnersListBean> gameCalendarModes
                = allData.get(calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay()));
        mUserList.clear();
        if (gameCalendarModes != null) {
            mUserList.addAll(gameCalendarModes);
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_last_m:
                calendarView.scrollToPre();
                break;
            case R.id.iv_next_m:
                calendarView.scrollToNext();
                break;
        }
    }

    /**
     * Replaces all month state with the given games. Previous markers, the day map and the visible
     * list are cleared first, and a null list counts as empty.
     */
    public void getDataSuccess(ArrayList<GameCalendarMode> data) {

        Calendars.clear();
        allData.clear();
        mUserList.clear();

        if (data == null) data = new ArrayList<>();

        for (GameCalendarMode mode : data) {
            String time = DateUtils.formatDate(mode.getGameDate() + "", "yyyy-MM-dd");
            String[] split = time.split("-");
            // The scheme text is "0;" for a day without winners or "1;" for a day with winners,
            // followed by the winning numbers.
            String chang = mode.getLottoGameWinnersList().size() == 0 ? "0" : "1";
            // The yyyy-MM-dd parts become year, month and day. A later game on the same date
            // overwrites the earlier map entry.
            Calendars.add(getSchemeCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]), 0xFF40db25, chang + ";" + mode.getWinningNumbers()));
            allData.put(time, mode.getLottoGameWinnersList());
        }
        calendarView.setSchemeDate(Calendars);

        // Refills the list for the day that is still selected, so the view matches the new data
        // without another date click.
        com.haibin.calendarview.Calendar calendar = calendarView.getSelectedCalendar();
        List<GameCalendarMode.LottoGameWinnersListBean> gameCalendarModes
                = allData.get(calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay()));

        if (gameCalendarModes != null) {
            mUserList.addAll(gameCalendarModes);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * On failure all markers and rows are cleared, so the previous month's winners never stay on
     * screen under a new month.
     */
    public void getDataFeiled() {
        Calendars.clear();
        allData.clear();
        mUserList.clear();
        calendarView.setSchemeDate(Calendars);
        mAdapter.notifyDataSetChanged();
    }
}
