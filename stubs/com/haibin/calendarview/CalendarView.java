// Stand-in for the CalendarView library (com.haibin.calendarview): a month calendar: weekday bar, month grid
// (tap selects a day), marks from setSchemeDate, month paging and a month picker for a year.
// The MonthView and WeekBar subclasses are named by the layout attributes month_view and week_bar_view
// (full class names, app namespace); without them the base classes are used.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final WeekBar weekBar;
    private final MonthView monthView;
    private final LinearLayout yearLayout;
    private final Calendar today = Calendar.of(java.util.Calendar.getInstance());
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected = today;
    private int yearLayoutYear;
    /**
     * The week always starts on Sunday here, and this class offers no setter or layout attribute
     * to change it, unlike the library, where setWeekStarWithMon and similar methods choose the
     * first day.
     */
    int weekStart = java.util.Calendar.SUNDAY;
    int shownYear = today.getYear();
    int shownMonth = today.getMonth();
    private OnMonthChangeListener monthChangeListener;
    private OnDateSelectedListener dateSelectedListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = create(attrs, "week_bar_view", WeekBar.class);
        monthView = create(attrs, "month_view", MonthView.class);
        monthView.calendarView = this;
        weekBar.onWeekStartChange(weekStart);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(VERTICAL);
        yearLayout.setVisibility(GONE);
        // The month picker in this stub is a plain grid of twelve month numbers, three rows of
        // four, while the library's year view draws a small calendar for each month.
        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 4; col++) {
                final int month = row * 4 + col + 1;
                TextView cell = new TextView(context);
                cell.setText(String.valueOf(month));
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight(monthView.mItemHeight);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        yearLayout.setVisibility(GONE);
                        weekBar.setVisibility(VISIBLE);
                        monthView.setVisibility(VISIBLE);
                        showMonth(yearLayoutYear, month);
                    }
                });
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            yearLayout.addView(line);
        }
        addView(yearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.onDateSelected(selected, weekStart, false);
    }

    private <T extends View> T create(AttributeSet attrs, String attribute, Class<T> base) {
        String className = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attribute.equals(attrs.getAttributeName(i))) {
                className = attrs.getAttributeValue(i);
            }
        }
        try {
            Class<?> type = className == null ? base : Class.forName(className);
            return base.cast(type.getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + attribute + " " + className, e);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Replaces the marked days. */
    public void setSchemeDate(List<Calendar> list) {
        schemes.clear();
        for (Calendar c : list) {
            schemes.put(c.key(), c);
        }
        monthView.invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        monthView.invalidate();
    }

    Calendar withScheme(Calendar day) {
        Calendar marked = schemes.get(day.key());
        return marked != null ? marked : day;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /**
     * No year range is checked here, so paging can go back or forward without limit, unlike the
     * library, which keeps paging within the years set by its min_year and max_year attributes.
     */
    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToCurrent() {
        showMonth(today.getYear(), today.getMonth());
    }

    /** Shows the 12 months of the year in place of the grid; tapping one opens it. */
    public void showYearSelectLayout(int year) {
        yearLayoutYear = year;
        weekBar.setVisibility(GONE);
        monthView.setVisibility(GONE);
        yearLayout.setVisibility(VISIBLE);
    }

    /** Opens a month and selects today in it, or else its first day. */
    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        boolean monthChanged = yearChanged || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        monthView.requestLayout();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        boolean hasToday = today.getYear() == year && today.getMonth() == month;
        select(hasToday ? today : new Calendar(year, month, 1), false);
    }

    void select(Calendar day, boolean isClick) {
        selected = day;
        weekBar.onDateSelected(day, weekStart, isClick);
        monthView.invalidate();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(withScheme(day), isClick);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnDateLongClickListener {
        void onDateLongClick(Calendar calendar);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
