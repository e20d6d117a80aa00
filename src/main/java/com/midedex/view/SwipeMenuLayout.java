/*
 * Lays the content at x = 0 and each menu child after it to the right, then shows the menus by
 * scrolling the whole view. onInterceptTouchEvent decides whether a gesture is a horizontal swipe,
 * and onTouchEvent reuses that test. Drags move the scroll position between 0 and menuWidth.
 * Release and smoothClose animate to an end through the Scroller and computeScroll.
 */
package com.midedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row whose first child is the content and whose other children form a menu laid out to its
 * right. Swiping left reveals the menu; on release the row settles open or closed.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Drives the settle animations and is stopped at each new press.
     */
    private final Scroller scroller;
    /**
     * Platform distance a finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    /**
     * Total width of the menu children, which is also the largest scroll position (fully open).
     */
    private int menuWidth;
    /**
     * downX and downY mark the press; lastX is the x of the last applied drag step.
     */
    private float downX, downY, lastX;
    /**
     * True once the current gesture has turned into a horizontal swipe; reset on each press.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs at least one child; the content alone decides the row's height.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Each menu takes its width from its own layout params against the row's width spec
            // and is forced to the content's height.
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        // Menu widths are left out, so only the content fits in the row's bounds and the menus
        // stay out of view until scrolled in.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press during a settle animation stops it where it is, so the row can be
                // grabbed mid-motion.
                scroller.forceFinished(true);
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A drag starts only after the slop and only when the motion is more horizontal
                // than vertical, so vertical scrolling of a parent list still works.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Keeps a parent such as a list from taking over the gesture once the swipe
                    // has begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returning true takes the gesture from the children, which receive a cancel, and sends
        // the following events to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the press when no child consumed the down event and the gesture came
                // straight here.
                onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Runs the same slop and direction test, so moves before a drag starts do not
                // scroll the row.
                if (!onInterceptTouchEvent(ev)) {
                    break;
                }
                // lastX was last set at the press, so the first drag step covers the whole
                // distance from the press, slop included. A finger moving left raises the scroll
                // position.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles by the halfway point: with menuWidth 200, a scroll of 120 opens fully to
                // 200 and a scroll of 80 closes to 0.
                smoothTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                break;
        }
        return true;
    }

    public void smoothClose() {
        smoothTo(0);
    }

    private void smoothTo(int x) {
        // Animates from the current scroll position to x over 250 ms; invalidate starts the
        // computeScroll loop.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each step scrolls and invalidates again, requesting the next frame until the Scroller
        // reports it is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
