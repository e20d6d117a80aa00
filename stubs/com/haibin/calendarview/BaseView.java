// Stand-in for the CalendarView library (com.haibin.calendarview): common part of MonthView and WeekView: the
// paints and sizes of a row of 7 days that the drawing hooks read.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (56 * density);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            // In the CalendarView library these colours and sizes come from the CalendarView's XML
            // attributes; here they are fixed.
            p.setColor(0xFF333333);
        }
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mSchemeTextPaint.setColor(0xFFFFFFFF);
        mSelectedPaint.setColor(0xFF3F51B5);
        mSchemePaint.setColor(0xFFFF8400);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }

    /** Default look: a filled cell for the selection, a dot for a marked day, the day number. */
    void drawDefaultText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? mSelectTextPaint : mCurMonthTextPaint);
    }

    void drawDefaultScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (calendar.getSchemeColor() != 0) {
            mSchemePaint.setColor(calendar.getSchemeColor());
        }
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }
}
