/*
 * Draws each day cell of a month grid for the calendarview library. The selected day gets a filled
 * circle and today gets an outline ring. Every day number is drawn with a small dot under it, and
 * the dot's colour depends on a code read from the day's scheme string. The code is the first
 * ';'-separated field, with a null or empty scheme counted as "0". Every marking is drawn in
 * onDrawText, and one dot paint is recoloured by each branch before it draws.
 */
package com.midedex.view.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.appolica.flubber.utils.DimensionUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CircleMonthView extends MonthView {

    /**
     * 当天日期圆圈画笔
     */
    private Paint mNoneProgressPaint = new Paint();

    private Paint mTextPaint = new Paint();

    private Paint mSchemeBasicPaint = new Paint();


    /**
     * 日期下方小圆点画笔
     */
    private Paint mMxtSelectPaint = new Paint();


    private float mRadio;
    private Paint mResLine = new Paint();

    public CircleMonthView(Context context) {
        super(context);
        mMxtSelectPaint.setTextSize(dipToPx(context, 10));
        mMxtSelectPaint.setAntiAlias(true);
        mMxtSelectPaint.setStyle(Paint.Style.FILL);
        mMxtSelectPaint.setTextAlign(Paint.Align.CENTER);


        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        //当天日期圆圈
        mNoneProgressPaint.setAntiAlias(true);
        mNoneProgressPaint.setStyle(Paint.Style.STROKE);
        mNoneProgressPaint.setStrokeWidth(dipToPx(context, 1));
        mNoneProgressPaint.setColor(0xFF3665FF);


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

        // The software layer lets the BlurMaskFilter set next take effect, since
        // hardware-accelerated drawing has not always supported mask filters.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // mSelectedPaint is inherited, and its style is forced to FILL on every call. The radius
        // is half the cell height, so a 120 px cell gets a circle of radius 60 that touches the
        // cell's top and bottom.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mItemHeight / 2, mSelectedPaint);

        return true;
    }


    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The mItemHeight / 3 added back in each y expression cancels top's offset. Text lands at
        // y + mTextBaseLine - 5dp and any dot at y + mTextBaseLine + 5dp. For example, y 240 and
        // baseline 60 put them at 295 and 305 when 5dp is 5 px.
        int cx = x + mItemWidth / 2;
        int top = y - mItemHeight / 3;
        String text = calendar.getScheme();
        String[] strings;
        // A null or empty scheme becomes code "0" so that strings[0] exists. Otherwise only the
        // part before the first ';' is read, so "2;note" gives "2".
        if (text == null || "".equals(text)) {
            strings = new String[]{"0", ""};
        } else {
            strings = text.split(";");
        }
        // Selected: the day number uses mSchemeTextPaint over the filled circle. Codes "1" to "3"
        // add a white dot of radius 2dp, and "0" or any other code adds none.
        if (isSelected) {
            mMxtSelectPaint.setColor(0xFFFDFDFD);//小圆点选中颜色
            String dayString = String.valueOf(calendar.getDay());
            canvas.drawText(dayString, cx, mTextBaseLine + top + mItemHeight / 3 - DimensionUtils.dp2px(5), mSchemeTextPaint);

            switch (strings[0]) {
                case "0":
                    mMxtSelectPaint.setColor(0xFFFDFDFD);//未请假颜色
                    break;
                case "1":
                    mMxtSelectPaint.setColor(0xFFFDFDFD);//请假颜色
                    canvas.drawCircle(cx, mTextBaseLine + top + mItemHeight / 3 + DimensionUtils.dp2px(5), DimensionUtils.dp2px(2), mMxtSelectPaint);
                    break;
                case "2":
                    mMxtSelectPaint.setColor(0xFFFDFDFD);//加班颜色
                    canvas.drawCircle(cx, mTextBaseLine + top + mItemHeight / 3 + DimensionUtils.dp2px(5), DimensionUtils.dp2px(2), mMxtSelectPaint);
                    break;
                case "3":
                    mMxtSelectPaint.setColor(0xFFFDFDFD);//请假加班颜色
                    canvas.drawCircle(cx, mTextBaseLine + top + mItemHeight / 3 + DimensionUtils.dp2px(5), DimensionUtils.dp2px(2), mMxtSelectPaint);
                    break;
            }
        } else if (calendar.isCurrentDay()) {
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mItemHeight / 2, mNoneProgressPaint);

            switch (strings[0]) {
                case "0":
                    mMxtSelectPaint.setColor(0xFF3665FF);//未请假颜色
                    break;
                case "1":
                    mMxtSelectPaint.setColor(0xFF3665FF);//请假颜色
                    canvas.drawCircle(cx, mTextBaseLine + top + mItemHeight / 3 + DimensionUtils.dp2px(5), DimensionUtils.dp2px(2), mMxtSelectPaint);
                    break;
                case "2":
                    mMxtSelectPaint.setColor(0xFFFF8400);//加班颜色
                    canvas.drawCircle(cx, mTextBaseLine + top + mItemHeight / 3 + DimensionUtils.dp2px(5), DimensionUtils.dp2px(2), mMxtSelectPaint);
                    break;
                case "3":
                    mMxtSelectPaint.setColor(0xFFFD190E);//请假加班颜色
                    canvas.drawCircle(cx, mTextBaseLine + top + mItemHeight / 3 + DimensionUtils.dp2px(5), DimensionUtils.dp2px(2), mMxtSelectPaint);
                    break;
                default:
                    mMxtSelectPaint.setColor(0xFF8E8E93);//普通显示颜色
                    break;
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top + mItemHeight / 3 - DimensionUtils.dp2px(5), mCurMonthTextPaint);

        } else {
            // Dot colour by code: "1" blue, "2" orange, "3" red. "0" and unknown codes set a
            // colour but draw no dot.
            switch (strings[0]) {
                case "0":
                    mMxtSelectPaint.setColor(0xFF3665FF);//未请假颜色
                    break;
                case "1":
                    mMxtSelectPaint.setColor(0xFF3665FF);//请假颜色
                    canvas.drawCircle(cx, mTextBaseLine + top + mItemHeight / 3 + DimensionUtils.dp2px(5), DimensionUtils.dp2px(2), mMxtSelectPaint);
                    break;
                case "2":
                    mMxtSelectPaint.setColor(0xFFFF8400);//加班颜色
                    canvas.drawCircle(cx, mTextBaseLine + top + mItemHeight / 3 + DimensionUtils.dp2px(5), DimensionUtils.dp2px(2), mMxtSelectPaint);
                    break;
                case "3":
                    mMxtSelectPaint.setColor(0xFFFD190E);//请假加班颜色
                    canvas.drawCircle(cx, mTextBaseLine + top + mItemHeight / 3 + DimensionUtils.dp2px(5), DimensionUtils.dp2px(2), mMxtSelectPaint);
                    break;
                default:
                    mMxtSelectPaint.setColor(0xFF8E8E93);//普通显示颜色
                    break;
            }
            String dayString = String.valueOf(calendar.getDay());
            canvas.drawText(dayString, cx, mTextBaseLine + top + mItemHeight / 3 - DimensionUtils.dp2px(5), mCurMonthTextPaint);
        }

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
