/*
 * Adds nothing to ExpandableListView. Both constructors pass straight to the base class, so
 * instances built in code or inflated from XML behave like the platform view.
 */
package com.midedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The ExpandableListView that BaseAnimatedExpandableListAdapter subclasses are shown in.
 */
public class AnimatedExpandableListView extends ExpandableListView {
    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
