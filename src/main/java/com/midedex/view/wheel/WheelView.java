/*
 * Shows a vertical list of strings as a scrollable wheel whose whole scroll state is one pixel
 * offset. Touch moves change the offset directly. On release, or through scrollBy (documented as
 * the fling path), smoothTo animates the offset to the nearest item's position. If that animation
 * ends without being cancelled, it reports the selected index. onDraw works out which rows are
 * visible, and how much each fades, from the same offset, and getSelectedItem rounds the offset to
 * an index.
 */
package com.midedex.view.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The selected item sits in the middle between two lines;
 * dragging or flinging scrolls the wheel, which then settles on the nearest item and reports its
 * index to the OnItemSelectedListener.
 */
public class WheelView extends View {

    /**
     * The number of rows that onMeasure asks for as the default height.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * The row height, 2.2 times the text size. It is fixed at construction and is the factor that
     * converts between offset pixels and item indices throughout.
     */
    private final float itemHeight;
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    /** Scroll position in pixels; item i is centred at i * itemHeight. */
    private float offset;
    /**
     * The Y of the previous touch event. Each move adds the difference to offset, so dragging up
     * scrolls towards later items.
     */
    private float lastY;
    /**
     * The running settle animation, if any. It is cancelled before a new one starts, on a new
     * touch and in setInitPosition, so only one animation writes offset at a time.
     */
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2.2f;
        gestureDetector = new GestureDetector(context, new WheelViewGestureListener(this));
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Keeps the current index but clamps it to the new list, so index 5 becomes 2 when the new
        // list has three items. An empty list gives offset 0.
        offset = clamp(getSelectedItem()) * itemHeight;
        invalidate();
    }

    public void setInitPosition(int position) {
        if (animator != null) {
            animator.cancel();
        }
        // With no items yet, clamp would force 0. The raw non-negative position is kept instead,
        // and setItems clamps it to the list later through getSelectedItem.
        offset = (items.isEmpty() ? Math.max(0, position) : clamp(position)) * itemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        return clamp(Math.round(offset / itemHeight));
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int clamp(int index) {
        // With an empty list the inner min is -1, so the result is always 0.
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    /** Fling: scrolls on by a distance that grows with the speed, then settles on an item. */
    void scrollBy(float velocityY) {
        // A positive velocity lowers the offset, moving towards earlier items. For example, a
        // velocity of 1000 carries the target 300 pixels back before it is rounded to an item.
        smoothTo(offset - velocityY * 0.3f);
    }

    private void smoothTo(float target) {
        // The target is rounded to the nearest row and clamped to the list, so a fling past either
        // end stops on the first or last item.
        int index = clamp(Math.round(target / itemHeight));
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, index * itemHeight);
        // The duration is 150 ms plus one millisecond per pixel of travel, capped at 600 ms. For
        // example, 200 pixels take 350 ms.
        animator.setDuration(Math.min(600, 150 + (long) Math.abs(index * itemHeight - offset)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel as well. This flag keeps a
            // cancelled settle, such as one interrupted by a new touch, from reporting a
            // selection.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null && !items.isEmpty()) {
                    listener.onItemSelected(getSelectedItem());
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first. If it returns true on release, the gesture
        // listener has handled it, and the release does not start a settle of its own.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag may overshoot by at most one row past either end. With 5 items, the
                // offset stays between -itemHeight and 5 * itemHeight, and the settle on release
                // brings it back to a real item.
                offset = Math.max(-itemHeight, Math.min(items.size() * itemHeight, offset + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    smoothTo(offset);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float textOffset = -(paint.ascent() + paint.descent()) / 2;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        // The range covers every row whose centre can fall within half the view height of the
        // middle line. The loop bounds then clamp it to the list, so an empty list draws nothing.
        int first = (int) Math.floor((offset - centerY) / itemHeight);
        int last = (int) Math.ceil((offset + centerY) / itemHeight);
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            float y = centerY + i * itemHeight - offset;
            // The distance from the middle as a fraction of half the height, capped at 1. Alpha
            // therefore drops from 255 at the centre to 76 at the edge, and this alpha overrides
            // the one in the colour set just before.
            float distance = Math.min(1, Math.abs(y - centerY) / centerY);
            // Only the row lying between the two lines is drawn black.
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            canvas.drawText(String.valueOf(items.get(i)), getWidth() / 2f, y + textOffset, paint);
        }
    }
}
