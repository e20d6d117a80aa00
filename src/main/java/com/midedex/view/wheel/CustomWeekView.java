/*
 * Draws each day cell of a week calendar. A selected day gets a filled rectangle, and other days
 * get a light outlined box. Each day's scheme string supplies a flag and a label. Flag "1" adds a
 * bitmap near the top of the cell and, on unselected days, darkens the label. Paints are set up
 * once in the constructor, but the label paint's colour is set again on every draw before it is
 * used.
 */
package com.midedex.view.wheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.midedex.ui.R;

/**
 * 自定义日历周视图
 */
public class CustomWeekView extends WeekView {
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private float mRadio;
    /**
     * Paint for the label under the day number. Its colour is chosen per cell in onDrawText.
     */
    private Paint mMxtSelectPaint = new Paint();
    /**
     * Stroke paint for the outline around unselected day cells.
     */
    private Paint mResLine = new Paint();
    public CustomWeekView(Context context) {
        super(context);
        mMxtSelectPaint.setTextSize(dipToPx(context, 10));
        mMxtSelectPaint.setAntiAlias(true);
        mMxtSelectPaint.setStyle(Paint.Style.FILL);
        mMxtSelectPaint.setTextAlign(Paint.Align.CENTER);

        //公历日子的画笔
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        mResLine.setAntiAlias(true);
        mResLine.setStyle(Paint.Style.FILL);
        mResLine.setTextAlign(Paint.Align.CENTER);
        mResLine.setFakeBoldText(true);
        mResLine.setColor(0xFFF1F1F1);
        mResLine.setStrokeWidth(dipToPx(getContext(),1));
        mResLine.setStyle(Paint.Style.STROKE);
        mRadio = dipToPx(getContext(), 7);

        // A software layer is needed because hardware acceleration does not render the
        // BlurMaskFilter set next.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        //画笔阴影
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean
            hasScheme) {
        // mSelectedPaint belongs to the base class, so FILL is set again here before the whole
        // cell is painted.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, 0, x + mItemWidth, mItemHeight + 0, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {}

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean
            isSelected) {
        // cx centres content in the cell. top lifts it by a third of the cell height above the
        // library baseline, so a height of 90 gives top -30.
        int cx = x + mItemWidth / 2;
        int top = -mItemHeight / 3;

        // A non-empty scheme is read as "flag;label", e.g. "1;Win" gives flag "1" and label "Win".
        // A scheme with no ';' or nothing after it gives an empty label. A null or empty
        // scheme falls back to flag "0" with an empty label.
        String[] positvesstr = null;
        if(calendar.getScheme()!=null&&!"".equals(calendar.getScheme())){
            positvesstr = calendar.getScheme().split(";", -1);
            if (positvesstr.length < 2) {
                positvesstr = new String[]{positvesstr[0], ""};
            }
        }else{
            positvesstr = new String[]{"0",""};
        }

        // The selected label is always near-white, whatever its flag.
        if (isSelected) {
            mMxtSelectPaint.setColor(0xFFFDFDFD);

            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
            // The label sits 43 dp below the day-number baseline.
            canvas.drawText(positvesstr[1], cx, mTextBaseLine + top + dipToPx(getContext(),43), mMxtSelectPaint);
            switch (positvesstr[0]){
                case "0":
                    break;
                case "1":
                    // The bitmap is decoded on each draw of a flagged cell, centred horizontally
                    // and placed 5 dp below the day-number baseline.
                    Bitmap mp = BitmapFactory.decodeResource(getResources(),R.drawable.game_frist);
                    canvas.drawBitmap(mp,cx-mp.getWidth()/2,mTextBaseLine + top+dipToPx(getContext(),5),mSchemeBasicPaint);
                    break;
                default:
                    break;
            }
        } else {
            // On unselected cells the flag picks the label colour: black for "1", grey for "0" or
            // any other value.
            switch (positvesstr[0]){
                case "0":
                    mMxtSelectPaint.setColor(0xFF8E8E93);
                    break;
                case "1":
                    mMxtSelectPaint.setColor(0xFF000000);

                    Bitmap mp = BitmapFactory.decodeResource(getResources(),R.drawable.game_frist);
                    canvas.drawBitmap(mp,cx-mp.getWidth()/2,mTextBaseLine + top+dipToPx(getContext(),5),mSchemeBasicPaint);
                    break;
                default:
                    mMxtSelectPaint.setColor(0xFF8E8E93);
                    break;
            }
            //日历方框
            canvas.drawRect(new Rect(x, 0 , x + mItemWidth, 0 + mItemHeight), mResLine);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mCurMonthTextPaint);
            canvas.drawText(positvesstr[1], cx, mTextBaseLine + top+dipToPx(getContext(),43),mMxtSelectPaint);
        }
    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
