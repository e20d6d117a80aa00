/*
 * Builds one child per adapter item and lays all of them out in a single row shifted left by a
 * scroll offset. Drags move the offset directly. Flings run a Scroller that computeScroll reads on
 * each frame. Both paths go through moveTo, which clamps the offset to 0..maxScroll and lays the
 * children out again. Adapter changes only set a flag; the children are rebuilt in the next
 * onMeasure.
 */
package com.midedex.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * An AdapterView that lays out all of its adapter's views side by side in one row. The row can be
 * dragged and flung sideways; a tap on an item calls the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Set by the observer and cleared in onMeasure once the children have been rebuilt from the
     * adapter.
     */
    private boolean dataChanged;
    /**
     * Pixels the row is shifted to the left; 0 shows the first item at the left padding.
     */
    private int scroll;
    /**
     * Sum of the children's measured widths, computed in onMeasure and used by maxScroll.
     */
    private int contentWidth;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Only a flag plus a layout request, so several notifications before the next frame
            // cause a single rebuild.
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // An invalidated data set is handled like a change: every child is rebuilt.
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling so that a touch holds the row in place. Returning true
                // keeps the detector receiving the rest of the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so a finger moving left gives a
                // positive value and a larger offset.
                moveTo(scroll + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because the offset grows opposite to the finger's
                // motion. The fling is bounded to 0..maxScroll, and invalidate starts the
                // computeScroll loop.
                scroller.fling(scroll, 0, (int) -velocityX, 0, 0, maxScroll(), 0, 0);
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Rect rect = new Rect();
                // getHitRect gives each child's bounds in this view's coordinates, the same space
                // as the event. Child i is adapter position i because onMeasure adds every item in
                // order.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(getChildAt(i), i, adapter.getItemId(i));
                        break;
                    }
                }
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts at the left edge, and onChanged then forces a rebuild.
        scroll = 0;
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        // No selection is kept, so there is no selected view and setSelection does nothing.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged) {
            dataChanged = false;
            // Every adapter item becomes a child, with no view recycling, since getView always
            // receives null. addViewInLayout adds the views without requesting another layout in
            // the middle of measuring.
            removeAllViewsInLayout();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams lp = child.getLayoutParams();
                addViewInLayout(child, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
            }
        }
        int height = 0;
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getLayoutParams().width;
            // A fixed width in the layout params is measured exactly. MATCH_PARENT and
            // WRAP_CONTENT both leave the child free to take its natural width.
            child.measure(w >= 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height));
            contentWidth += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The width is whatever the parent allows; the height is the tallest child plus vertical
        // padding, resolved against the parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Clamped again because the content or the view may have become narrower since the offset
        // was set.
        scroll = Math.min(scroll, maxScroll());
        int left = getPaddingLeft() - scroll;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    private int maxScroll() {
        // E.g. content 1000 px wide in a 600 px view with no padding gives 400; content narrower
        // than the view gives 0.
        return Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    private void moveTo(int x) {
        scroll = Math.max(0, Math.min(maxScroll(), x));
        // Children are repositioned directly, without requestLayout, so dragging and flinging skip
        // a new measure pass.
        onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the fling runs, moveTo's invalidate leads to another draw and another call here,
        // frame by frame, until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrX());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture detector. Its result for the down event decides whether
        // the later events arrive.
        return gestureDetector.onTouchEvent(event);
    }
}
