/*
 * Turns a fling into a scroll of the owning wheel. It passes only the vertical velocity to
 * scrollBy and consumes the event.
 */
package com.midedex.view.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class WheelViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    final WheelView loopView;

    WheelViewGestureListener(WheelView loopview) {
        loopView = loopview;
    }


    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.scrollBy(velocityY);
        return true;
    }
}
