// Stand-in for the CalendarView library (com.haibin.calendarview): the drawing hooks of a week row, which
// subclasses override (onDrawSelected / onDrawScheme / onDrawText, x only); this CalendarView shows no week row.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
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
