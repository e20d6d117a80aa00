/*
 * Builds a grow-in effect by scaling a view on both axes from a starting factor up to full size.
 */
package com.midedex.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 缩放 从小到大
 */

public class ScaleInAnimation implements BaseAnimation {
    private static final float DEFAULT_SCALE_FROM = .5f;

    private final float mFrom;

    public ScaleInAnimation(float from) {
        mFrom = from;
    }

    public ScaleInAnimation() {
        this(DEFAULT_SCALE_FROM);
    }

    @Override
    public Animator[] getAnimators(View view) {
        // Two separate animators are returned, one per axis, both running from mFrom to 1; with
        // the default, each starts at half size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f);
        return new Animator[]{scaleX, scaleY};
    }
}
