/*
 * Ripple animation view: rings of the wave colour grow outward from a centre circle and fade,
 * while the centre circle pulses and an optional bitmap is drawn on top. Each ring lives at the
 * same index in two parallel lists, one for alpha and one for width. Each onDraw pass advances
 * every ring, spawns or drops rings, and moves the pulse radius. While diffusing, each frame posts
 * the next redraw 10 ms later, and redraws stop while the window lacks focus. Call start() to
 * begin the loop and stop() to end it and reset the rings.
 */
package com.midedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.midedex.ui.R;

import java.util.ArrayList;
import java.util.List;

public class DiffuseView extends View {
    private Paint mPaint;//画笔
    private int mColor = getResources().getColor(R.color.colorAccent);//扩散波浪颜色
    private int mCoreColor = getResources().getColor(R.color.colorPrimary);//中心点颜色
    private float mCoreRadius = 150.0F;//中心点半径
    /**
     * Radius the centre circle is actually drawn with; it swings between mCoreRadius and
     * mCoreRadius + 40.
     */
    private float mCoreRadiusAdd = mCoreRadius;//中心点半径
    private int mDiffuseWidth = 3;
    private Integer mMaxWidth = 255;//扩散范围
    private int mDiffuseSpeed = 5;//扩散速度
    private Bitmap mBitmap;//中心图片
    private boolean mIsDiffuse = false;//是否开始扩散

    /**
     * Parallel lists: entry i is one ring's alpha and its extra radius beyond the core. init() and
     * stop() seed one ring, so onDraw can always read the last entry.
     */
    private List<Integer> mAlphas = new ArrayList<>();
    private List<Integer> mWidths = new ArrayList<>();


    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // Attributes are read by their position in the styleable array, and each falls back to the
        // field's default when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiffuseView, defStyleAttr, 0);
        mColor = typedArray.getColor(0, mColor);
        mCoreColor = typedArray.getColor(1, mCoreColor);
        mCoreRadius = typedArray.getFloat(3, mCoreRadius);
        // mCoreRadius already holds the attribute value here, so the pulse radius starts equal to
        // it.
        mCoreRadiusAdd = typedArray.getFloat(3, mCoreRadius);
        mDiffuseWidth = typedArray.getInt(6, mDiffuseWidth);
        mMaxWidth = typedArray.getInt(4, mMaxWidth);
        mDiffuseSpeed = typedArray.getInt(5, mDiffuseSpeed);
        int resourceId = typedArray.getResourceId(2, -1);
        if (resourceId != -1) {
            mBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        }
        typedArray.recycle();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mAlphas.add(255);
        mWidths.add(0);
    }

    /**
     * 没有窗口焦点的时候停止刷新
     *
     * @param delayMilliseconds
     */
    @Override
    public void postInvalidateDelayed(long delayMilliseconds) {
        // Without window focus the frame is dropped, which halts the loop; onWindowFocusChanged
        // restarts it.
        if (hasWindowFocus()) {
            super.postInvalidateDelayed(delayMilliseconds);
        }
    }

    /**
     * 重新获得焦点时恢复刷新
     *
     * @param hasWindowFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Posts one frame; onDraw keeps posting only while mIsDiffuse is true.
            postInvalidateDelayed(10);
        }
    }

    /**
     * 画图
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        mPaint.setColor(mColor);
        for (int i = 0; i < mAlphas.size(); i++) {
            Integer alpha = mAlphas.get(i);
            mPaint.setAlpha(alpha);
            Integer size = mWidths.get(i);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius + size, mPaint);

            if (alpha > 0 && size <= mMaxWidth) {
                // Fade per frame scales with speed over range: speed 5 and range 255 give 238 * 5
                // / 255 ≈ 4.67. Alpha 255 then becomes (int) 250.33 = 250, and the ring grows 5 px
                // per frame until it passes 255.
                float diffuseWidth = 238.0F * ((float) mDiffuseSpeed / (float) mMaxWidth);
                mAlphas.set(i, (int) (alpha - diffuseWidth));
                mWidths.set(i, size + mDiffuseSpeed);
            }

            // The pulse moves once per frame, at i == 0 only. mDiffuseSpeed / 2 is integer
            // division, so speed 5 steps 2 px and speed 1 gives no pulse.
            if (isOpen) {
                if (i == 0) {
                    mCoreRadiusAdd = mCoreRadiusAdd + mDiffuseSpeed / 2;
                }
            } else {
                if (i == 0) {
                    mCoreRadiusAdd = mCoreRadiusAdd - mDiffuseSpeed / 2;
                }

            }

        }

        // A new ring spawns once the newest one has grown mMaxWidth / mDiffuseWidth: 255 / 3 = 85
        // px, so every 17 frames at speed 5.
        Integer last = mWidths.get(mWidths.size() - 1);
        if (last >= mMaxWidth / mDiffuseWidth) {
            mAlphas.add(238);
            mWidths.add(0);
        }

        /**
         * 达到10个，说明有波纹扩散完了，将其删除
         */
        if (mWidths.size() >= 10) {
            // Dropping the oldest ring keeps at most nine rings after each frame.
            mWidths.remove(0);
            mAlphas.remove(0);
        }

        mPaint.setAlpha(255);
        mPaint.setColor(mCoreColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadiusAdd, mPaint);
        // Direction flips at the bounds: it grows while isOpen until it passes core + 40, then
        // shrinks until it is below the core radius.
        if (mCoreRadiusAdd < mCoreRadius) {
            isOpen = true;
        }
        if (mCoreRadiusAdd > mCoreRadius + 40) {
            isOpen = false;
        }
        if (mBitmap != null) {
            // Centred using the bitmap's own size, drawn with the paint still at full alpha.
            canvas.drawBitmap(mBitmap, getWidth() / 2 - mBitmap.getWidth() / 2, getHeight() / 2 - mBitmap.getHeight() / 2, mPaint);
        }

        if (mIsDiffuse) {
            postInvalidateDelayed(10);
        }

    }

    /**
     * Pulse direction: true grows the centre circle, false shrinks it.
     */
    private boolean isOpen = true;

    /**
     * 开始扩散
     */
    public void start() {
        mIsDiffuse = true;
        postInvalidateDelayed(10);
    }

    /**
     * 停止扩散
     */
    public void stop() {
        // Resets to the single fresh ring used at construction. The final posted frame draws once
        // and does not repost; the pulse radius is left where it was.
        mIsDiffuse = false;
        mWidths.clear();
        mAlphas.clear();
        mAlphas.add(255);
        mWidths.add(0);
        postInvalidateDelayed(10);
    }

    /**
     * 是否在扩散
     *
     * @return
     */
    public boolean isDiffuse() {
        return mIsDiffuse;
    }

    /**
     * 设置扩散颜色
     *
     * @param color
     */
    public void setColor(int color) {
        mColor = color;
    }

    /**
     * 设置中心点颜色
     *
     * @param color
     */
    public void setCoreColor(int color) {
        mCoreColor = color;
    }

    /**
     * 设置中心点图片，居中显示
     *
     * @param id
     */
    public void setCoreImage(int id) {
        mBitmap = BitmapFactory.decodeResource(getResources(), id);
    }

    /**
     * 设置中心点半径
     *
     * @param radius
     */
    public void setCoreRadius(int radius) {
        // Resets the pulse radius too, so pulsing restarts from the new base.
        mCoreRadiusAdd = mCoreRadius = radius;
    }

    /**
     * 设置波纹间距系数，值越大波纹越密
     *
     * @param width
     */
    public void setDiffuseWidth(int width) {
        mDiffuseWidth = width;
    }

    /**
     * 设置扩散的范围
     *
     * @param width
     */
    public void setMaxWidth(int width) {
        mMaxWidth = width;
    }

    /**
     * 设置扩散的速度
     *
     * @param speed
     */
    public void setDiffuseSpeed(int speed) {
        mDiffuseSpeed = speed;
    }

}
