// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog with a title bar (cancel, title, submit)
// and one NumberPicker per shown column; submit hands the chosen date, kept inside the range, to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final Calendar value = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        final Context context = options.context;
        if (options.date != null) {
            value.setTimeInMillis(options.date.getTimeInMillis());
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.titleBgColor);
        Button cancel = button(context, options.cancelText != null ? options.cancelText : context.getString(android.R.string.cancel), options.cancelColor);
        Button submit = button(context, options.submitText != null ? options.submitText : context.getString(android.R.string.ok), options.submitColor);
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setTextColor(options.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int index = i;
            pickers[i] = new NumberPicker(context);
            pickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int day = value.get(Calendar.DAY_OF_MONTH);
                    value.set(Calendar.DAY_OF_MONTH, 1);
                    value.set(FIELDS[index], index == 1 ? newVal - 1 : newVal);
                    if (index != 2) {
                        value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    refresh();
                }
            });
            columns.addView(pickers[i]);
            if (options.labels[i] != null) {
                TextView label = new TextView(context);
                label.setText(options.labels[i]);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
                columns.addView(label);
            }
        }
        root.addView(columns);
        refresh();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        if (!options.isDialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (TimePickerView.this.options.listener != null) {
                    // The View handed to the listener is the submit button; in Android-PickerView
                    // it is the view that was passed to show(View).
                    TimePickerView.this.options.listener.onTimeSelect(clamp().getTime(), v);
                }
            }
        });
    }

    private Button button(Context context, String text, int color) {
        Button b = new Button(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        b.setBackgroundColor(0);
        return b;
    }

    private Calendar clamp() {
        if (options.startDate != null && value.before(options.startDate)) {
            value.setTimeInMillis(options.startDate.getTimeInMillis());
        } else if (options.endDate != null && value.after(options.endDate)) {
            value.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        return value;
    }

    /** Sets every column's bounds from the range and the month's length, and its value from the date. */
    private void refresh() {
        clamp();
        // Only the year column follows the range here, so months, days and times outside the range
        // stay selectable and clamp() pulls the result back into it; the library's wheels narrow
        // every column at the range's first and last dates.
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12,
                value.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) {
                continue;
            }
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setWrapSelectorWheel(options.cyclic);
            pickers[i].setValue(i == 1 ? value.get(Calendar.MONTH) + 1 : value.get(FIELDS[i]));
        }
    }

    public void show() {
        dialog.show();
    }
}
