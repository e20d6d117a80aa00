/*
 * Drives two reusable linear ValueAnimators, one counting up from 0 and one counting down to 0,
 * and passes each frame's value with a caller-given id to a single onValueCallListener. Starting
 * either animation again cancels its earlier run and drops its old update listener, so only the
 * latest call reports values. clearAnimator stops both and detaches the listener for good.
 */
package com.midedex.utils;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public class TimepieceUtil {

    private ValueAnimator positAnimator;

    private ValueAnimator againstAnimator;

    public TimepieceUtil(onValueCallListener l) {

        this.mOnValueCallListener = l;
    }

    private onValueCallListener mOnValueCallListener;

    /**
     * Animates from 0 to value over time seconds, since time is multiplied by 1000 to get
     * milliseconds.
     */
    public void positiveValue(float value, int time, final int id) {

        if (positAnimator != null) {
            positAnimator.cancel();
            // Without removing the old listener, a restarted animator would report each frame
            // twice, once under the old id.
            positAnimator.removeAllUpdateListeners();
            positAnimator.setFloatValues(0f, value);
        } else {
            positAnimator = ValueAnimator.ofFloat(0f, value);
        }
        positAnimator.setDuration(time * 1000);
        positAnimator.setInterpolator(new LinearInterpolator());
        positAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                float value = (float) valueAnimator.getAnimatedValue();
                if (mOnValueCallListener != null) {
                    mOnValueCallListener.ValueCallListener(value, id);
                }
            }
        });
        positAnimator.start();
    }

    /**
     * Counts from value down to 0 in whole numbers, which reach the listener widened to float.
     */
    public void againstValue(int value, int time, final int id) {


        if (againstAnimator != null) {
            againstAnimator.cancel();
            againstAnimator.removeAllUpdateListeners();
            againstAnimator.setIntValues(value, 0);
        } else {
            againstAnimator = ValueAnimator.ofInt(value, 0);
        }
        againstAnimator.setDuration(time * 1000);
        againstAnimator.setInterpolator(new LinearInterpolator());
        againstAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                int value = (int) valueAnimator.getAnimatedValue();
                if (mOnValueCallListener != null) {
                    mOnValueCallListener.ValueCallListener(value, id);
                }
            }
        });
        againstAnimator.start();
    }

    public void clearAnimator() {
        if (againstAnimator != null) {
            againstAnimator.cancel();
        }

        if (positAnimator != null) {
            positAnimator.cancel();
        }

        // The listener is set only in the constructor, so after this call any later animation runs
        // without callbacks.
        mOnValueCallListener = null;

    }

    /**
     * Receives each animated value together with the id passed to the start method.
     */
    public interface onValueCallListener {
        void ValueCallListener(float value, int id);
    }
}
