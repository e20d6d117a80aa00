/*
 * Draws each day cell of a month calendar grid for the MonthView base class. The constructor sets
 * up the paints once. onDrawSelected fills a selected cell and returns true, and onDrawScheme
 * draws nothing, so onDrawText does the per-day text, icon and border work. onDrawText splits the
 * day's scheme string into a flag and a label, then draws the day number, the label below it and,
 * for flag "1", an icon. All sizes are density-scaled through dipToPx.
 */
package com.midedex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.midedex.ui.R;

/**
 * 自定义月视图
 * 每个日期的绘制
 */
public class CustomMonthView extends MonthView {


    private float mRadio;

    /**文本的画笔*/
    private Paint mTextPaint = new Paint();

    /**
     * Paint for the icon bitmap; it carries the blur mask filter set at the end of the
     * constructor.
     */
    private Paint mSchemeBasicPaint = new Paint();

    /**
     * Paint for the label under the day number; it is shared by all cells, so onDrawText sets its
     * colour on every draw before using it.
     */
    private Paint mMxtSelectPaint = new Paint();

    /**
     * Paint for the 1dp light-grey outline around unselected cells.
     */
    private Paint mResLine = new Paint();

    public CustomMonthView(Context context) {
        super(context);

        //日期下方文字的画笔
        mMxtSelectPaint.setTextSize(dipToPx(context, 10));
        mMxtSelectPaint.setAntiAlias(true);
        mMxtSelectPaint.setStyle(Paint.Style.FILL);
        mMxtSelectPaint.setTextAlign(Paint.Align.CENTER);

        //初始化文本paint
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        //初始化mSchemeBasicPaint
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        mResLine.setAntiAlias(true);
        mResLine.setStyle(Paint.Style.FILL);
        mResLine.setTextAlign(Paint.Align.CENTER);
        mResLine.setFakeBoldText(true);
        mResLine.setColor(0xfff1f1f1);
        mResLine.setStrokeWidth(dipToPx(getContext(), 1));
        // This later setStyle call overrides the earlier FILL, so drawRect with this paint draws
        // only an outline.
        mResLine.setStyle(Paint.Style.STROKE);

        mRadio = dipToPx(getContext(), 7);
        //BlurMaskFilter 需要软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);

        // SOLID with radius 25 keeps the icon opaque inside its shape and adds a blurred halo
        // outside it.
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }

    /**
     * 选中时用 mSelectedPaint 填充整个格子，返回 true 以继续绘制文本。
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    /**
     * 不绘制标记，标记在 onDrawText() 中处理
     * @param canvas
     * @param calendar
     * @param x
     * @param y
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }


    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // cx is the horizontal centre of the cell, and top lifts the text by a third of the cell
        // height; with a cell height of 60, the day number is drawn at mTextBaseLine + y - 20.
        int cx = x + mItemWidth / 2;
        int top = y - mItemHeight / 3;
        String scheme = calendar.getScheme();
        // scheme 格式："标记;文字"，标记为 "1" 时绘制图标
        String[] valu = {"0", ""};
        if (scheme != null && !"".equals(scheme)) {
           // Any non-empty scheme must contain ';'. Trailing empty strings are kept, so "1;" gives
           // flag "1" and an empty label.
           valu = scheme.split(";", -1);
        }
        if (isSelected) {
            //选中时的文字颜色
            mMxtSelectPaint.setColor(0xFFFDFDFD);

            //是否被选中，优先级最高
            canvas.drawText(
                    String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mSelectTextPaint
            );

            // The label sits 43dp below the day number's baseline.
            canvas.drawText(
                    valu[1],
                    cx,
                    mTextBaseLine + top + dipToPx(getContext(), 43),
                    mMxtSelectPaint
            );

            // When selected, the label is always near-white whatever the flag; flags other than
            // "0" and "1" draw no icon.
            switch (valu[0]) {
                case "0":
                    break;
                case "1":
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.game_frist);
                    // The icon is centred on cx, with its top edge 5dp below the day number's
                    // baseline.
                    canvas.drawBitmap(bitmap, cx - (bitmap.getWidth()/2), mTextBaseLine + top + dipToPx(getContext(), 5), mSchemeBasicPaint);
                    break;
            }
        } else {
            // When unselected, flag "1" gets a black label plus the icon, while "0" and any other
            // flag get a grey label.
            switch (valu[0]) {
                case "0":
                    mMxtSelectPaint.setColor(0xFF8E8E93);
                    break;
                case "1":
                    mMxtSelectPaint.setColor(0xFF000000);
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.game_frist);
                    canvas.drawBitmap(bitmap, cx - (bitmap.getWidth()/2), mTextBaseLine + top + dipToPx(getContext(), 5), mSchemeBasicPaint);
                    break;
                default:
                    mMxtSelectPaint.setColor(0xFF8E8E93);
            }

            // Only unselected cells get an outline, since selected cells are already filled by
            // onDrawSelected.
            canvas.drawRect(new Rect(x, y, mItemWidth + x, mItemHeight + y), mResLine);
            canvas.drawText(
                    String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mCurMonthTextPaint
            );

            canvas.drawText(
                    valu[1],
                    cx,
                    mTextBaseLine + top + dipToPx(getContext(), 43),
                    mMxtSelectPaint
            );
        }
    }


    private static int dipToPx(Context context, float dp) {
        // Multiplies by the screen density and adds 0.5 so the int cast rounds to the nearest
        // pixel; for example, 10dp at density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
