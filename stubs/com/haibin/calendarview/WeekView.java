// Stand-in for the CalendarView library (com.haibin.calendarview): a single row, the week of the selected day;
// subclasses draw each day through onDrawSelected / onDrawScheme / onDrawText (x only, the row starts at 0).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    @Override
    List<Calendar> cells() {
        java.util.Calendar day = calendarView.getSelectedCalendar().toJava();
        day.add(java.util.Calendar.DAY_OF_MONTH, -((day.get(java.util.Calendar.DAY_OF_WEEK) - calendarView.weekStart + 7) % 7));
        List<Calendar> cells = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            cells.add(Calendar.of(day));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, hasScheme);
        if (hasScheme && drawScheme) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawRect(x, 0, x + mItemWidth, mItemHeight, mSelectedPaint);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        drawDefaultScheme(canvas, calendar, x, 0);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        drawDefaultText(canvas, calendar, x, 0, hasScheme, isSelected);
    }
}
