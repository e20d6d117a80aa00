// Stand-in for the CalendarView library (com.haibin.calendarview): the month grid; subclasses draw each day
// through onDrawSelected / onDrawScheme / onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    @Override
    List<Calendar> cells() {
        List<Calendar> cells = new ArrayList<>();
        java.util.Calendar first = new Calendar(calendarView.shownYear, calendarView.shownMonth, 1).toJava();
        int offset = (first.get(java.util.Calendar.DAY_OF_WEEK) - calendarView.weekStart + 7) % 7;
        for (int i = 0; i < offset; i++) {
            cells.add(null);
        }
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            cells.add(new Calendar(calendarView.shownYear, calendarView.shownMonth, d));
        }
        return cells;
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme);
        if (hasScheme && drawScheme) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Draws the selection; the result says whether the day's mark is drawn too. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        drawDefaultScheme(canvas, calendar, x, y);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        drawDefaultText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
