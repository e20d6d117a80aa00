/*
 * Header row of weekday labels for the calendar view. It inflates its own label children and keeps
 * one label marked selected by remembering the index it marked last. When the first day of the
 * week changes, it relabels every child by rotating a seven-entry string array so the labels start
 * on that day.
 */
package com.midedex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.midedex.ui.R;

public class CustomWeekBar extends WeekBar {

    /**
     * Index of the label marked selected last; it is 0 until the first date is selected.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundResource(R.color.c00000000);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {

        // The old label is cleared before the new one is set, so only one label stays selected
        // even when the index changes.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int viewIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(viewIndex).setSelected(true);
        mPreSelectedIndex = viewIndex;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekString(i, weekStart));
        }
    }

    // weekStart: 1 = week starts on Sunday, 2 = week starts on Monday, otherwise Saturday
    private String getWeekString(int position, int weekStart) {
        String[] weekArray = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return weekArray[position];
        }
        if (weekStart == 2) {
            // Monday start shifts by one: position 0 shows entry 1, and position 6 wraps round to
            // entry 0.
            return position == 6 ? weekArray[0] : weekArray[position + 1];
        }
        // Any other value shifts the other way: position 0 shows entry 6, and position 1 shows
        // entry 0.
        return position == 0 ? weekArray[6] : weekArray[position - 1];

    }

}
