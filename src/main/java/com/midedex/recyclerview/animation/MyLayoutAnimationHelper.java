package com.midedex.recyclerview.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

/**
 * Layout animations for lists and list screens.
 */
public class MyLayoutAnimationHelper {

    /** Children slide in from the right one after another. */
    public static LayoutAnimationController makeLayoutAnimationController() {
        return new LayoutAnimationController(getAnimationSetFromRight(), 0.1f);
    }

    /** Slides in from the right edge of the parent while fading in. */
    public static Animation getAnimationSetFromRight() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(300);
        return set;
    }
}
