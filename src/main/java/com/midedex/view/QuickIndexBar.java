/*
 * Draws 28 index labels in equal vertical cells and maps the finger's y position to a cell. Down
 * and move events report a label only when the cell changes, and the touched label is drawn black.
 * Up or cancel clears the highlight and calls onActionUp.
 */
package com.midedex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical strip of index letters ("↑" for the top, A to Z, "#"). Touching or sliding over it
 * reports the letter under the finger; lifting the finger reports onActionUp.
 */
public class QuickIndexBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);

        void onActionUp();
    }

    /**
     * Array order fixes each label's cell: index 0 is the top arrow, 1 to 26 are A to Z, and 27 is
     * "#".
     */
    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the highlighted label, or -1 when the bar is not being touched.
     */
    private int touched = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp is converted to pixels with the device's scaled density, so the labels follow the
        // user's font size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal share of the height, e.g. 280 px / 28 = 10 px.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? Color.BLACK : Color.GRAY);
            // Ascent is negative, so this puts the baseline where the glyph's middle falls on the
            // centre of cell i.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell - paint.ascent() - paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // E.g. with height 280, y = 35 gives 35 * 28 / 280 = 3.5, truncated to 3, which is
                // "C".
                int index = (int) (event.getY() * LETTERS.length / getHeight());
                // Repeats within the same cell are ignored, and y values outside the bar that map
                // past either end are dropped.
                if (index != touched && index >= 0 && index < LETTERS.length) {
                    touched = index;
                    invalidate();
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The highlight clears on release, and also on cancel, e.g. when a parent takes
                // over the gesture.
                touched = -1;
                invalidate();
                if (listener != null) {
                    listener.onActionUp();
                }
                break;
        }
        // Returning true for every event keeps the down, move and up events of the gesture coming
        // to this view.
        return true;
    }
}
