/*
 * Contract for item animations: returns the animators to run on one view.
 */
package com.midedex.recyclerview.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
