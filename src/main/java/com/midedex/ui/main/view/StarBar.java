/*
 * Draws five stars, each a grey ten-point star path with a gold copy clipped from its left edge to
 * the share of the mark that falls on it. Touch down and move turn x into a star count by rounding
 * up; a change both redraws the bar and notifies the listener. Every mark passes through the
 * clamping in setStarMark.
 */
package com.midedex.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row showing a mark from 0 to 5. Touching or sliding sets a whole-star mark and
 * reports it; setStarMark only shows a mark.
 */
public class StarBar extends View {

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private OnStarChangeListener listener;
    private float mark;

    public StarBar(Context context) {
        super(context);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    public void setStarMark(float mark) {
        // Clamps the mark, so values such as 7 or -1 show as 5 or 0.
        this.mark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // On a 500 px bar each star is 100 px wide: x 130 gives ceil(1.3) = 2 stars, x 0 gives
            // 0, and drags past either edge clamp.
            float touched = Math.max(0, Math.min(COUNT, (float) Math.ceil(event.getX() * COUNT / getWidth())));
            // Only changes are reported, so a drag within one star sends a single event.
            if (touched != mark) {
                setStarMark(touched);
                if (listener != null) {
                    listener.onStarChange(touched);
                }
            }
        }
        // Returning true keeps the gesture, so move events go on arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // The star radius is 90% of half the smaller of cell width and height, which leaves a gap
        // between stars.
        float r = Math.min(cell, getHeight()) / 2 * 0.9f;
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points 36 degrees apart, starting straight up: even points lie on the outer
                // radius, odd ones at 40% of it.
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float pr = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + pr * (float) Math.cos(angle), y = cy + pr * (float) Math.sin(angle);
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            // The share of star i to fill: with mark 3.5, stars 0 to 2 are full, star 3 gets 0.5
            // and star 4 none.
            float filled = Math.max(0, Math.min(1, mark - i));
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * filled, cy + r);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
