/*
 * Draws each day cell of a one-row week strip for the calendarview library. It reads a day's
 * scheme the same way as the month renderer: the first ';'-separated field, with null or empty
 * treated as "0". The selected day gets a filled circle and its number in mSchemeTextPaint. Other
 * days get their number in mCurMonthTextPaint, with no today ring and no dots. Week callbacks
 * carry no y, so vertical positions are measured from 0 at the row's top.
 */
package com.midedex.view.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CircleWeekView extends WeekView {


    private Paint mTextPaint = new Paint();

    private Paint mSchemeBasicPaint = new Paint();


    /**
     * 日期下方小圆点画笔
     */
    private Paint mMxtSelectPaint = new Paint();


    private float mRadio;
    private Paint mResLine = new Paint();

    public CircleWeekView(Context context) {
        super(context);
        mMxtSelectPaint.setTextSize(dipToPx(context, 10));
        mMxtSelectPaint.setAntiAlias(true);
        mMxtSelectPaint.setStyle(Paint.Style.FILL);
        mMxtSelectPaint.setTextAlign(Paint.Align.CENTER);


        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);


        //标记的日期背景颜色
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        /**
         * 日程内容
         */
        mResLine.setAntiAlias(true);
        mResLine.setStyle(Paint.Style.FILL);
        mResLine.setTextAlign(Paint.Align.CENTER);
        mResLine.setFakeBoldText(true);
        mResLine.setColor(0xFFF1F1F1);
        mResLine.setStrokeWidth(dipToPx(getContext(), 1));
        mResLine.setStyle(Paint.Style.STROKE);
        mRadio = dipToPx(getContext(), 7);

        // Same software layer as the month view, so the SOLID blur set next can take effect.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean b) {

        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Returns false where the month view returns true. The circle is centred at mItemHeight /
        // 2 with radius mItemHeight / 2.
        canvas.drawCircle(x + mItemWidth / 2, 0 + mItemHeight / 2, mItemHeight / 2, mSelectedPaint);

        return false;
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {


        final int cx = x + mItemWidth / 2;

        // top plus the later mItemHeight / 3 sums to 0, so the day number sits exactly at
        // mTextBaseLine, without the 5dp lift the month view applies.
        final int top = -mItemHeight / 3;

        String text = calendar.getScheme();
        String[] strings;
        if (text == null || "".equals(text)) {
            strings = new String[]{"0", ""};
        } else {
            strings = text.split(";");
        }
        String dayString = String.valueOf(calendar.getDay());

        if (isSelected) {
            mMxtSelectPaint.setColor(0xFFFDFDFD);//小圆点选中颜色
            canvas.drawText(dayString, cx, mTextBaseLine + top + mItemHeight / 3, mSchemeTextPaint);


            switch (strings[0]) {
                case "0":
                    break;
                case "1":
                    break;
            }

        } else {
            // Code "1" sets black on mMxtSelectPaint, and every other code sets grey.
            switch (strings[0]) {
                case "0":
                    mMxtSelectPaint.setColor(0xFF8E8E93);
                    break;
                case "1":
                    mMxtSelectPaint.setColor(Color.BLACK);
                    break;
                default:
                    mMxtSelectPaint.setColor(0xFF8E8E93);
                    break;
            }
            canvas.drawText(dayString, cx, mTextBaseLine + top + mItemHeight / 3, mCurMonthTextPaint);
        }
    }


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel as in the month view, so 1dp at density 1.5 gives 1.5 + 0.5
        // = 2.
        return (int) (dpValue * scale + 0.5f);
    }

}
