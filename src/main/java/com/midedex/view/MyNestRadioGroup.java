/*
 * Turns RadioButtons nested anywhere under this layout into one exclusive group. After inflation
 * it walks the subtree once, sets itself as each button's check listener and remembers the button
 * that starts checked. When any button becomes checked, the previous one is unchecked and the
 * listener gets the new id.
 */
package com.midedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A LinearLayout that acts as a RadioGroup for RadioButtons nested at any depth inside it: checking
 * one unchecks the others and reports its id.
 */
public class MyNestRadioGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyNestRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;
    /**
     * The button currently checked, or null before any is checked.
     */
    private RadioButton checked;

    public MyNestRadioGroup(Context context) {
        super(context);
    }

    public MyNestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Run after inflation, when the XML children exist; only the buttons present at this point
        // are watched.
        watch(this);
    }

    private void watch(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // RadioButtons are matched before ViewGroups, so their own children are not searched;
            // every other container is walked recursively.
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                // If several buttons start checked, the last one found in the walk becomes the
                // remembered one.
                if (button.isChecked()) {
                    checked = button;
                }
                // Replaces any check listener already set on the button.
                button.setOnCheckedChangeListener(this);
            } else if (child instanceof ViewGroup) {
                watch((ViewGroup) child);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Uncheck events return here, including the one caused by previous.setChecked(false)
        // below, and so does a repeat event from the button already checked.
        if (!isChecked || button == checked) {
            return;
        }
        RadioButton previous = checked;
        // The new button is recorded before the old one is unchecked, so the group's state is
        // already correct when that callback arrives.
        checked = (RadioButton) button;
        if (previous != null) {
            previous.setChecked(false);
        }
        if (listener != null) {
            listener.onCheckedChanged(this, button.getId());
        }
    }
}
