/*
 * The screen's state is the selected year, month and day. These set the header text, the month key
 * used to fetch marked days and the day key used to fetch that day's tasks and notes. init wires
 * the action bar, calendar and list and then calls load. The presenter later returns results
 * through getBossMask and getBossProblemList, and calls success after a note is added. Marks are
 * fetched again only when the selected month changes, while the day list is fetched on every
 * selection.
 */
package com.midedex.ui.calender;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.midedex.base.BaseActivity;
import com.midedex.present.CalenderProblemPresent;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.BossCalendermultipleItem;
import com.midedex.response.CalenderBossMarksResponse;
import com.midedex.response.CalenderBossNoteResponse;
import com.midedex.response.CalenderBossProblemsItemResponse;
import com.midedex.response.CalenderBossTaskResponse;
import com.midedex.response.TaskNoteList;
import com.midedex.ui.R;
import com.midedex.ui.main.InputNotePopupWindow;
import com.midedex.utils.DateUtils;
import com.midedex.utils.LayoutManagerUtils;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Deep-clean notes of one trip (extras "ID" = TripTransportationID, "VoyageNumber" = title). Days
 * with notes are marked; the selected day's tasks and notes are listed, and a note can be added to
 * that day.
 */
public class CalendarBossActivity extends BaseActivity implements CalendarView.OnDateSelectedListener,
        View.OnClickListener, InputNotePopupWindow.InputNoteListener {

    /**
     * Row kinds stored in each list item. BossItem shows TYPE_TASK as a task and any other value
     * as a note.
     */
    private static final int TYPE_TASK = 1;
    private static final int TYPE_NOTE = 2;

    ActionBar actionBar;
    TextView tvDay;
    CalendarView mCalendarView;
    BaseRecyclerAdapter<BossCalendermultipleItem> mAdapter;
    String tripId;
    private int mYear;
    private int month;
    private int mDay;

    @Override
    protected int layoutViewId() {
        return R.layout.s_activity_calendar_boss;
    }

    @Override
    protected int bgColor() {
        return R.color.cf5f5f5;
    }

    @Override
    protected void init() {
        // Without the extra, the id defaults to 0, so requests are sent for trip "0".
        tripId = String.valueOf(getIntent().getIntExtra("ID", 0));
        actionBar = findViewById(R.id.actionBar);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.addRightTextView(R.string.s_add_note);
        actionBar.setLeftImgListener(this);
        actionBar.setRightTextListener(this);
        actionBar.setTitleText(getIntent().getStringExtra("VoyageNumber"));
        // Tapping the date opens the month picker of the calendar.
        tvDay = findViewById(R.id.s_tv_day);
        tvDay.setOnClickListener(this);
        mCalendarView = findViewById(R.id.calendarView);
        mCalendarView.setOnDateSelectedListener(this);
        // The selection starts at the calendar's current day.
        mYear = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();
        mDay = mCalendarView.getCurDay();
        tvDay.setText(dayText());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(activity));
        // setItme ignores viewType, so every data row is a BossItem.
        mAdapter = new BaseRecyclerAdapter<BossCalendermultipleItem>(activity, new ArrayList<BossCalendermultipleItem>()) {
            @Override
            public ViewHolderItme<BossCalendermultipleItem> setItme(int viewType) {
                return new BossItem();
            }
        };
        recyclerView.setAdapter(mAdapter);
        load();
    }

    /**
     * The cast holds because newP below always creates a CalenderProblemPresent.
     */
    @Override
    protected CalenderProblemPresent getP() {
        return (CalenderProblemPresent) super.getP();
    }

    @Override
    public CalenderProblemPresent newP() {
        return new CalenderProblemPresent();
    }

    /**
     * Joins the year and the zero-padded month with a hyphen, so month 7 becomes "07". Locale.US
     * keeps ASCII digits whatever language the app uses.
     */
    private String monthText() {
        return String.format(Locale.US, "%d-%02d", mYear, month);
    }

    private String dayText() {
        return String.format(Locale.US, "%s-%02d", monthText(), mDay);
    }

    /**
     * The month marks and the selected day's list are requested separately, each with its own key.
     */
    private void load() {
        getP().getBossCalenderMarks(tripId, monthText());
        getP().getBossCalenderNotesListByDay(tripId, dayText());
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // The month change is checked before the fields are overwritten. Picking another day in
        // the same month therefore refetches only the day list.
        boolean monthChanged = calendar.getYear() != mYear || calendar.getMonth() != month;
        mYear = calendar.getYear();
        month = calendar.getMonth();
        mDay = calendar.getDay();
        tvDay.setText(dayText());
        if (monthChanged) {
            getP().getBossCalenderMarks(tripId, monthText());
        }
        getP().getBossCalenderNotesListByDay(tripId, dayText());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.actionbar_right_text_click:
                // Each tap opens a new popup with an empty note, and the typed text comes back
                // through refreshNoteUI.
                new InputNotePopupWindow(new TaskNoteList(), activity, this).show();
                break;
            case R.id.s_tv_day:
                // Opens the calendar's year selection at the selected year.
                mCalendarView.showYearSelectLayout(mYear);
                break;
        }
    }

    /** The note typed in the popup is added to the selected day. */
    @Override
    public void refreshNoteUI(TaskNoteList item) {
        // dayText is read when the note is sent, so the note goes to whichever day is selected at
        // that moment.
        getP().postAddCleanDeepNote(dayText(), tripId, item.getNoteText());
    }

    /** The note was added: marks and day list are reloaded. */
    public void success() {
        load();
    }

    /** Marks the days (seconds stamps) on which the trip has notes. */
    public void getBossMask(ArrayList<CalenderBossMarksResponse> response) {
        List<Calendar> schemes = new ArrayList<>();
        for (CalenderBossMarksResponse bean : response) {
            // Each response item can add up to two marked days, one for each note date.
            addScheme(schemes, bean.getNoteDate1());
            addScheme(schemes, bean.getNoteDate2());
        }
        mCalendarView.setSchemeDate(schemes);
    }

    private void addScheme(List<Calendar> schemes, String seconds) {
        String date = DateUtils.formatDate(seconds, "yyyy-MM-dd");
        // An empty formatted result adds no mark.
        if (date.isEmpty()) {
            return;
        }
        // The split gives year, month and day. parseInt drops the zero padding, so "07" becomes 7,
        // matching the calendar's month numbers used in dayText.
        String[] split = date.split("-");
        Calendar calendar = new Calendar();
        calendar.setYear(Integer.parseInt(split[0]));
        calendar.setMonth(Integer.parseInt(split[1]));
        calendar.setDay(Integer.parseInt(split[2]));
        // ARGB value with full alpha.
        calendar.setSchemeColor(0xFF3665FF);
        calendar.setScheme(getString(R.string.s_note_mark));
        schemes.add(calendar);
    }

    /** Lists the day's tasks, then its notes. */
    public void getBossProblemList(CalenderBossProblemsItemResponse response) {
        List<BossCalendermultipleItem> items = new ArrayList<>();
        // Tasks are added before notes, so they appear first in the list.
        for (CalenderBossTaskResponse task : response.getTaskList()) {
            BossCalendermultipleItem item = new BossCalendermultipleItem();
            item.setType(TYPE_TASK);
            item.setTaskItem(task);
            items.add(item);
        }
        for (CalenderBossNoteResponse note : response.getNoteList()) {
            BossCalendermultipleItem item = new BossCalendermultipleItem();
            item.setType(TYPE_NOTE);
            item.setNote(note);
            items.add(item);
        }
        // setData shows this new list and redraws all rows.
        mAdapter.setData(items);
    }

    class BossItem extends ViewHolderItme<BossCalendermultipleItem> {
        TextView tvTag;
        TextView tvText;

        @Override
        public void bindViews(View container) {
            // Views are found by id directly instead of through the ButterKnife binding in
            // ViewHolderItme.
            tvTag = container.findViewById(R.id.s_tv_tag);
            tvText = container.findViewById(R.id.s_tv_text);
        }

        @Override
        public int getContentViewId() {
            return R.layout.s_item_calendar_boss;
        }

        @Override
        public void handleData(BossCalendermultipleItem data, int position, int count) {
            if (data.getType() == TYPE_TASK) {
                CalenderBossTaskResponse task = data.getTaskItem();
                tvTag.setText(R.string.s_task);
                // A task row shows trip code and destination on its first line, then its start and
                // end times and its state.
                tvText.setText(task.getTripCode() + " " + task.getToCityName() + "\n"
                        + task.getStartDateTime() + " - " + task.getEndDateTime() + "  " + task.getTaskState());
            } else {
                tvTag.setText(R.string.s_note);
                // A note row shows its formatted date and time above the note text.
                tvText.setText(DateUtils.formatDate(data.getNote().getNoteDateTime(), "yyyy-MM-dd HH:mm") + "\n" + data.getNote().getNoteText());
            }
        }
    }
}
