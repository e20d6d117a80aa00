// Stand-in for the CalendarView library (com.haibin.calendarview): the month grid (tap selects a day); subclasses
// draw each day through onDrawSelected / onDrawScheme / onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** The days shown, row by row, 7 a row; null leaves a cell empty. */
    private List<Calendar> cells() {
        List<Calendar> cells = new ArrayList<>();
        java.util.Calendar first = new Calendar(calendarView.shownYear, calendarView.shownMonth, 1).toJava();
        int offset = (first.get(java.util.Calendar.DAY_OF_WEEK) - calendarView.weekStart + 7) % 7;
        // Days of the neighbouring months are left as empty cells here, so a month takes 4 to 6
        // rows; the library by default fills six rows and shows the adjacent months' days in them.
        for (int i = 0; i < offset; i++) {
            cells.add(null);
        }
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            cells.add(new Calendar(calendarView.shownYear, calendarView.shownMonth, d));
        }
        return cells;
    }

    private void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme);
        if (hasScheme && drawScheme) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = calendarView == null ? 0 : (cells().size() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) {
            return;
        }
        List<Calendar> cells = cells();
        for (int i = 0; i < cells.size(); i++) {
            Calendar day = cells.get(i);
            if (day != null) {
                Calendar shown = calendarView.withScheme(day);
                drawCell(canvas, shown, getPaddingLeft() + i % 7 * mItemWidth, i / 7 * mItemHeight,
                        shown.hasScheme(), day.sameDay(calendarView.getSelectedCalendar()));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (calendarView == null || mItemWidth == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int col = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
            int index = (int) (event.getY() / mItemHeight) * 7 + col;
            List<Calendar> cells = cells();
            if (col >= 0 && col < 7 && index >= 0 && index < cells.size() && cells.get(index) != null) {
                calendarView.select(cells.get(index), true);
            }
            performClick();
        }
        return true;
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
